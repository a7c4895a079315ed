package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.SpeechRecognizer;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type2;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type300;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type302;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type33;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type34;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type35;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type61;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type62;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type63;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type73;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type91;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity.Type92;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Pending_BaseIMPLAdapter extends BasePending_Adapter {
    private int seleteGrouption;
    /**
     * Uploads go through this view model, and the returned LiveData is observed with mContext as
     * the lifecycle owner, so mContext must be a LifecycleOwner or the cast fails.
     */
    private BaseViewModel baseViewModel = new BaseViewModel();

    @Override
    public void onActivityResult(final int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //放置图片时
        GroupEntity groupEntity = mGroups.get(requestCode - 1);
        int grouptype = groupEntity.getType();
        // Only these group types take pictures from the picker result; every other request code
        // falls through to the location branch below.
        if (grouptype  == 73 || grouptype  == 302 || grouptype  == 300
                || grouptype  == 33 || grouptype  == 34 || grouptype  == 35 || grouptype  == 61 || grouptype  == 62 || grouptype  == 63 || grouptype  == 91 || grouptype  == 92) {
            // A cancelled picker can return null data, in which case nothing is changed.
            if(data!=null) {
                List<String> pathList = data.getStringArrayListExtra("paths");
                for (String b : pathList) {
                    // 已是网络地址的直接加入，本地图片先上传
                    if (b.contains("http")) {
                        if (grouptype == 33) {
                            Type33 type33 = (Type33) (mGroups.get(requestCode - 1).getObjectType());
                            // The image list may arrive null from the entity, so it is created on
                            // first use before the add.
                            if (type33.value.img == null) {
                                type33.value.img = new ArrayList<>();
                            }
                            type33.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 34) {
                            Type34 type34 = (Type34) (mGroups.get(requestCode - 1).getObjectType());
                            if (type34.value.img == null) {
                                type34.value.img = new ArrayList<>();
                            }
                            type34.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 35) {
                            Type35 type35 = (Type35) (mGroups.get(requestCode - 1).getObjectType());
                            if (type35.value.img == null) {
                                type35.value.img = new ArrayList<>();
                            }
                            type35.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 61) {
                            Type61 type61 = (Type61) (mGroups.get(requestCode - 1).getObjectType());
                            if (type61.value.img == null) {
                                type61.value.img = new ArrayList<>();
                            }
                            type61.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 62) {
                            Type62 type62 = (Type62) (mGroups.get(requestCode - 1).getObjectType());
                            if (type62.value.img == null) {
                                type62.value.img = new ArrayList<>();
                            }
                            type62.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 63) {
                            Type63 type63 = (Type63) (mGroups.get(requestCode - 1).getObjectType());
                            if (type63.value.img == null) {
                                type63.value.img = new ArrayList<>();
                            }
                            type63.value.img.add(b);
                            notifyDataSetChanged();
                        }
                        if (grouptype == 91) {
                            Type91 type91 = (Type91) (mGroups.get(requestCode - 1).getObjectType());
                            if (type91.value.img == null) {
                                type91.value.img = new ArrayList<>();
                            }
                            type91.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 92) {
                            Type92 type92 = (Type92) (mGroups.get(requestCode - 1).getObjectType());
                            if (type92.value.img == null) {
                                type92.value.img = new ArrayList<>();
                            }
                            type92.value.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 300) {
                            Type300 type300 = (Type300) (mGroups.get(requestCode - 1).getObjectType());
                            // Type300 and Type302 hold img directly on the object rather than
                            // under value, unlike the other types in this list.
                            if(type300.img == null){
                                type300.img = new ArrayList<>();
                            }
                            type300.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 302) {
                            Type302 type302 = (Type302) (mGroups.get(requestCode - 1).getObjectType());
                            if(type302.img == null){
                                type302.img = new ArrayList<>();
                            }
                            type302.img.add(b);
                            notifyDataSetChanged();
                        } else if (grouptype == 73) {
                            Type73 type73 = (Type73) (mGroups.get(requestCode - 1).getObjectType());
                            if(type73.value.img == null){
                                type73.value.img = new ArrayList<>();
                            }
                            // Type73 keeps its images as IMGBean objects rather than plain
                            // strings, so the URL is wrapped before it is added.
                            Type73.IMGBean imgBean = new Type73.IMGBean();
                            imgBean.url = b;
                            type73.value.img.add(imgBean);
                            notifyDataSetChanged();
                        }


                        // Fired once per remote path, so picking three remote images notifies the
                        // listener three times.
                        if (checkCallBack != null) {
                            checkCallBack.CheckCallBack();
                        }
                    }else{
                        // Each local path starts its own upload, and the URL is appended only when
                        // that response arrives, so the final image order follows completion
                        // order, not the order in pathList.
                        baseViewModel.upLoadPic(b).observe((LifecycleOwner) mContext, new Observer<HttpResponse<UploadPicBean>>() {
                            @Override
                            public void onChanged(final HttpResponse<UploadPicBean> stringHttpResponse) {
                                // Any code other than 200 drops that picture without notice;
                                // nothing is added and the check callback is not fired.
                                if (stringHttpResponse.getCode() == 200) {
                                    if (grouptype == 33) {
                                        Type33 type33 = (Type33) (groupEntity.getObjectType());
                                        if (type33.value.img == null) {
                                            type33.value.img = new ArrayList<>();
                                        }
                                        type33.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 34) {
                                        Type34 type34 = (Type34) (groupEntity.getObjectType());
                                        if (type34.value.img == null) {
                                            type34.value.img = new ArrayList<>();
                                        }
                                        type34.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 35) {
                                        Type35 type35 = (Type35) (groupEntity.getObjectType());
                                        if (type35.value.img == null) {
                                            type35.value.img = new ArrayList<>();
                                        }
                                        type35.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 61) {
                                        Type61 type61 = (Type61) (groupEntity.getObjectType());
                                        if (type61.value.img == null) {
                                            type61.value.img = new ArrayList<>();
                                        }
                                        type61.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 62) {
                                        Type62 type62 = (Type62) (groupEntity.getObjectType());
                                        if (type62.value.img == null) {
                                            type62.value.img = new ArrayList<>();
                                        }
                                        type62.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 63) {
                                        Type63 type63 = (Type63) (groupEntity.getObjectType());
                                        if (type63.value.img == null) {
                                            type63.value.img = new ArrayList<>();
                                        }
                                        type63.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    }
                                    if (grouptype == 91) {
                                        Type91 type91 = (Type91) (groupEntity.getObjectType());
                                        if (type91.value.img == null) {
                                            type91.value.img = new ArrayList<>();
                                        }
                                        type91.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 92) {
                                        Type92 type92 = (Type92) (groupEntity.getObjectType());
                                        if (type92.value.img == null) {
                                            type92.value.img = new ArrayList<>();
                                        }
                                        type92.value.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    }else if (grouptype == 300) {
                                        Type300 type300 = (Type300) (groupEntity.getObjectType());
                                        if(type300.img == null){
                                            type300.img = new ArrayList<>();
                                        }
                                        type300.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();
                                    } else if (grouptype == 302) {
                                        Type302 type302 = (Type302) (groupEntity.getObjectType());
                                        if(type302.img == null){
                                            type302.img = new ArrayList<>();
                                        }
                                        type302.img.add(stringHttpResponse.getData().getUrl());
                                        notifyDataSetChanged();

                                    } else if (grouptype == 73) {
                                        Type73 type73 = (Type73) (groupEntity.getObjectType());
                                        if(type73.value.img == null){
                                            type73.value.img = new ArrayList<>();
                                        }
                                        // Same wrapping as for already-remote Type73 images, so
                                        // both paths leave the list in one shape.
                                        Type73.IMGBean imgBean = new Type73.IMGBean();
                                        imgBean.url = stringHttpResponse.getData().getUrl();
                                        type73.value.img.add(imgBean);
                                        notifyDataSetChanged();
                                    }
                                    // Fired once per successful upload, after the list has been
                                    // updated and the adapter refreshed.
                                    if (checkCallBack != null) {
                                        checkCallBack.CheckCallBack();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        } else {
            // The location result is accepted only for the group recorded in seleteGrouption; a
            // result for any other request code is ignored.
            if (requestCode == seleteGrouption) {
                if(data!=null) {
                    String address = data.getStringExtra("address");
                    String province = data.getStringExtra("province");
                    String imgUrl = data.getStringExtra("pathUrl");
                    String area = data.getStringExtra("area");
                    String city = data.getStringExtra("city");
                    // Missing coordinates default to 0, which is then stored as the string "0.0".
                    double lat = data.getDoubleExtra("lat", 0);
                    double lng = data.getDoubleExtra("lng", 0);
                    String detailAddress = data.getStringExtra("detailAddress");
                    // An empty or missing address discards the whole result, including the
                    // coordinates and map image.
                    if (!TextUtils.isEmpty(address)) {
                        // seleteGrouption is also position plus one, so the range check guards the
                        // minus-one index before get.
                        if (seleteGrouption - 1 < mGroups.size() && seleteGrouption - 1 >= 0) {
                            final GroupEntity groupEntitys = mGroups.get(seleteGrouption - 1);
                            Type2 type2 = (Type2) groupEntitys.getObjectType();
                            type2.getValue().setLat(String.valueOf(lat));
                            type2.getValue().setLov(String.valueOf(lng));
                            type2.getValue().setProvince(province);
                            type2.getValue().map_img_url = imgUrl;
                            type2.getValue().setCity(city);
                            type2.getValue().setStreet(detailAddress);
                            type2.getValue().setDistract(area);
                            // The placeholder shown is the two strings joined with no separator,
                            // for example "Some Road" and "No. 5" become "Some RoadNo. 5".
                            groupEntitys.setPlaceholder(address + detailAddress);
                            notifyDataChanged();
                            if (checkCallBack != null) {
                                checkCallBack.CheckCallBack();
                            }
                        }
                    }
                }
            }
        }


    }



    /**
     * Callback for passing a chosen date string back to the caller.
     */
    public interface DateCallBack {
        void dateCallBack(String date);
    }

    /**
     * Joins the recognised text from one dictation result: for each entry in "ws" it takes only
     * the first candidate in "cw" and appends its "w" text.
     */
    public static String parseIatResult(String json) {
        // An empty "ws" array gives an empty string.
        StringBuffer ret = new StringBuffer();
        // On malformed JSON the error is printed and the text gathered so far is returned, so a
        // bad result yields a partial or empty string rather than an exception.
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                // 转写结果词，默认使用第一个结果
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                // Only the first candidate is kept; alternative words are ignored.
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }


    //语音听写对象
    public static SpeechRecognizer getSpeech(Context mContext) {
        // The init listener does nothing, so an initialisation error code is not reported to the
        // caller.
        SpeechRecognizer mIat = SpeechRecognizer.createRecognizer(mContext, new InitListener() {
            @Override
            public void onInit(int i) {

            }
        });
        // Returns null when the recognizer cannot be created, so callers must check before use.
        if (mIat == null) {
            return null;
        }

        // Cloud grammar and subject are cleared so plain dictation is used instead of a grammar.
        mIat.setParameter("cloud_grammar", null);
        mIat.setParameter("subject",null);
        // Results come back as JSON, which is the format parseIatResult reads.
        mIat.setParameter("result_type", "json");
        mIat.setParameter("engine_type", "cloud");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // 设置语音前端点:静音超时时间，即用户多长时间不说话则当做超时处理
        mIat.setParameter("vad_bos", "3300");
        // 设置语音后端点:后端点静音检测时间，即用户停止说话多长时间内即认为不再输入， 自动停止录音
        mIat.setParameter("vad_eos", "3300");
        // 设置标点符号,设置为"0"返回结果无标点,设置为"1"返回结果有标点
        mIat.setParameter("asr_ptt", "1");
        return mIat;
    }

}
