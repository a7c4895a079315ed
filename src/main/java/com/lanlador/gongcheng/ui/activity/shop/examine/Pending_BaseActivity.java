/*
 * Shows a server-defined inspection form as a grouped grid list, lets the user fill it in, and
 * sends it back to the server. reFreshData turns a JSON array into GroupEntity rows, each with its
 * child cells, and chooses which rows `list` shows. Pending_BaseIMPLAdapter, GirdViewSpaceF and
 * the GroupLayoutManager all read that same `list`. After each load, add or delete, CheckCallBack
 * recomputes the score header and enables or disables the title bar's submit action. submit wraps
 * every row's object behind a few EditWorkOrderBean metadata entries and posts it to the
 * workOrderModel endpoint chosen by the inherited `type`. Picked media arrive through LiveDataBus,
 * with a single video uploaded to OSS first, and drawing files requested over EventBus are
 * downloaded or opened.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.iflytek.cloud.SpeechUtility;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.DwgFileBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.service.DownloadReceiver;
import com.lanlador.gongcheng.ui.activity.doorWay.FileSendActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittle;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Pending_BaseIMPLAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.EditWorkOrderBean;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.VerificationModel;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.shop.view.GirdViewSpace;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.activity.webview.LookWebViewActivity;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UpdateOssUtils;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;
import com.lanlador.uilibrary.typeadapter.GroupLayoutManager;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;
import com.lanlador.uilibrary.typeadapter.OnChildClickListener;
import com.tencent.mmkv.MMKV;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class Pending_BaseActivity extends WorkOrderBaseActivity implements IPermisson {


    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    private Pending_BaseIMPLAdapter mAdapter;
    /**
     * Rows currently on screen. The same instance goes to the adapter, GirdViewSpaceF and the
     * layout manager's span lookup, so it must only be changed in place (clear, add, remove) and
     * never reassigned, or those readers would keep the old rows.
     */
    private ArrayList<GroupEntity> list = new ArrayList<>();
    /**
     * Holds every parsed row for the "accept_sound_proof" table, while `list` holds only the
     * filtered subset. reFreshData replaces it with the parsed list itself, so both lists refer to
     * the same GroupEntity objects.
     */
    private ArrayList<GroupEntity> listNoiseOriginal = new ArrayList<>();
    /**
     * Used by CheckCallBack to check each row in turn. One failing row is enough to turn the
     * submit action off.
     */
    private VerificationModel verificationModel = new VerificationModel();
    @BindView(R.id.ll_score)
    LinearLayout llScore;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_sign_pic)
    TextView tvSignPic;
    @BindView(R.id.rl_sign_pic)
    RelativeLayout rlSignPic;
    /**
     * Numeric suffix for the keys of supplier rows added by addCallBack. It starts at 100 and goes
     * up after each add and is never reset, so the keys run "other-100", "other-101", and so on,
     * and stay distinct even after rows are deleted.
     */
    private int addCount = 100;
    /**
     * Both come from intent extras with null replaced by "", so the equals and contains calls made
     * on them later cannot meet a null.
     */
    private String lable, defaultScore;
    /**
     * Used only for the sound-proof table. Position 0 keeps rows with is_watermark 1 and scores
     * them Y/N, while any other value keeps is_watermark 2 rows and sums them.
     */
    private int table_position;
    /**
     * Set in reFreshData when `status` is true and a kept Type33 row has is_watermark 1. It then
     * makes CheckCallBack show a Y/N verdict instead of a numeric sum. It is never cleared back to
     * false.
     */
    private boolean isA = false;
    /**
     * Intent extra. It selects the sound-proof filtering and scoring mode, and for type 1 it
     * decides in initData whether the title view shows its leave dialog.
     */
    private boolean status;
    private Permission permission;
    /**
     * Created on the first video upload and reused for later ones. The upload callbacks dismiss it
     * and feed it progress.
     */
    private UpdateVideoDialog dialog;

    @Override
    protected void initView() {
        // The subscription is needed for reFresh(DwgFileBean) and is undone in onDestroy.
        // Registering twice without unregistering would make EventBus throw.
        EventBus.getDefault().register(this);
        // Initialises the iFlytek speech utility. The audio permission is requested right after,
        // and its results come back through the onSuccess callbacks below.
        SpeechUtility.createUtility(this, "appid=" + "YOUR_IFLYTEK_APPID");
        permission = new Permission(this, this);
        permission.requestAudio();
        lable = getIntent().getStringExtra("lable") == null ? "" : getIntent().getStringExtra("lable");
        table_position = getIntent().getIntExtra("table_position", 0);
        status = getIntent().getBooleanExtra("status", false);
        // input_score is used only to build the header text here, so it stays a local. An empty
        // value hides the score row.
        String input_score = getIntent().getStringExtra("input_score") == null ? "" : getIntent().getStringExtra("input_score");
        defaultScore = getIntent().getStringExtra("default_score") == null ? "" : getIntent().getStringExtra("default_score");
        tittleView.setTxtCenter(lable);
        // With lable "A", input_score "8" and default_score "10", the header reads "A (8 /10)"
        // with 8 in red. Html.fromHtml is what turns the font tag into colour.
        if (!TextUtils.isEmpty(input_score)) {
            llScore.setVisibility(View.VISIBLE);
            tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + input_score + "</font> /" + defaultScore + ")"));

        } else {
            llScore.setVisibility(View.GONE);
        }
        // The "质量类" label always shows the score row in Y over "Y&N" form. This overrides the
        // branch above even when no input_score was passed.
        if (lable.equals("质量类")) {
            llScore.setVisibility(View.VISIBLE);
            tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + "Y" + "</font> /Y&N)"));
        }
        // The user is read back from MMKV under "USERBEAN". A null bean keeps the right action,
        // and the role "investor" hides it.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        if (userBean != null) {
            if (userBean.getRole_code().equals("investor")) {
                tittleView.setRightGone();
            }
        }
        // Message the title view shows when leaving. The callback below maps index 0 to save, 1 to
        // submit and 2 to plain finish.
        tittleView.setMessge("您还有信息未提交，是否保存信息？");
        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int index) {
                // Saving as a draft skips both the verification flag and the double-click guard,
                // so a half-filled form can always be saved.
                if (index == 0) {
                    submit(true);
                } else if (index == 1) {
                    // Submission only proceeds when the last CheckCallBack marked the right action
                    // selected, meaning every row passed verification. Rapid repeat taps are
                    // rejected with a toast.
                    if (!tittleView.isRightSeleted()) {
                        return;
                    }
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        ToastUtils.showShort("请不要连续点击");
                        return;
                    }
                    submit(false);
                } else if (index == 2) {
                    finish();
                }
            }
        });
        // Defaults to 1 when the extra is missing. It must be read before the adapter is built,
        // because the adapter takes it in its constructor.
        project_id = getIntent().getIntExtra(PROJECT_ID, 1);
        mAdapter = new Pending_BaseIMPLAdapter(this, list, project_id);
        // Recomputes the header and the submit state from the current `list`. It is registered on
        // the adapter and also called directly after reFreshData, addCallBack and delCallBack.
        mAdapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
            @Override
            public void CheckCallBack() {
                // `score` adds up numeric input_score values, while `score1` holds the text
                // verdict, which starts as "达标" and flips on the first failing row.
                float score = 0;
                String score1 = "达标";
                // The header text is rewritten inside the loop, so what stays on screen is the
                // text from the last row processed, which holds the full running total for sum
                // modes.
                for (int i = 0; i < list.size(); i++) {
                    GroupEntity groupEntity = list.get(i);
                    Object type = groupEntity.getObjectType();
                    // Scoring for the sound-proof table depends on `status`, then isA or
                    // table_position. Only rows with is_ab 1 count, and reFreshData sets is_ab to
                    // 1 on every row it keeps.
                    if ("accept_sound_proof".equals(table_name)) {
                        if (status) {
                            if (isA) {
                                if (type instanceof Type33) {
                                    Type33 type33 = (Type33) type;
                                    // In Y/N mode each Type33 row overwrites the header, so the
                                    // verdict shown comes from the last Type33 row's is_select.
                                    if (type33.value.is_ab == 1) {
                                        if (type33.value.is_select) {
                                            tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + "Y" + "</font> /" + defaultScore + ")"));
                                        } else {
                                            tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + "N" + "</font> /" + defaultScore + ")"));
                                        }
                                    }
                                }
                            } else {
                                if (type instanceof Type34) {
                                    Type34 type34 = (Type34) type;
                                    if (type34.value.is_ab == 1) {
                                        // Integer.parseInt requires integer text here; a value
                                        // such as "2.5" throws. With rows "2", "3" and "5" the
                                        // float total is 10.0, and concatenation shows it as
                                        // "10.0".
                                        score = score + Integer.parseInt(type34.value.input_score);
                                    }
                                }
                                // Runs for every row, not only Type34 rows, so the header keeps
                                // showing the running total as the loop goes on.
                                tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + score + "</font> /" + defaultScore + ")"));

                            }
                        } else {
                            // With `status` false the mode comes from table_position: 0 gives Y/N
                            // from Type33, 1 gives the Type34 sum, and any other value leaves the
                            // header as it was.
                            if (table_position == 0) {
                                if (type instanceof Type33) {
                                    Type33 type33 = (Type33) type;
                                    if (type33.value.is_ab == 1) {
                                        if (type33.value.is_select) {
                                            tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + "Y" + "</font> /" + defaultScore + ")"));
                                        } else {
                                            tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + "N" + "</font> /" + defaultScore + ")"));
                                        }
                                    }
                                }
                            } else if (table_position == 1) {
                                if (type instanceof Type34) {
                                    Type34 type34 = (Type34) type;
                                    if (type34.value.is_ab == 1) {
                                        score = score + Integer.parseInt(type34.value.input_score);
                                    }
                                }
                                tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + score + "</font> /" + defaultScore + ")"));

                            }
                        }
                    } else {
                        // Other tables add the input_score of Type34, Type35, Type61 and Type63
                        // rows as floats; "2.5" and "3" give 5.5. An empty or non-numeric value
                        // throws NumberFormatException.
                        if (type instanceof Type34) {
                            Type34 type34 = (Type34) type;
                            score = score + Float.parseFloat(type34.value.input_score);

                        }
                        if (type instanceof Type35) {
                            Type35 type35 = (Type35) type;
                            score = score + Float.parseFloat(type35.value.input_score);

                        }
                        if (type instanceof Type61) {
                            Type61 type61 = (Type61) type;
                            score = score + Float.parseFloat(type61.value.input_score);

                        }
                        if (type instanceof Type63) {
                            Type63 type35 = (Type63) type;
                            score = score + Float.parseFloat(type35.value.input_score);

                        }
                        if (type instanceof Type62) {
                            Type62 type62 = (Type62) type;
                            // Type62 rows only matter when defaultScore contains "达标". A single
                            // "不达标" row sets the verdict for the rest of the loop, because nothing
                            // sets it back.
                            if (defaultScore.contains("达标")) {
                                if (type62.value.input_score.equals("不达标")) {
                                    score1 = "不达标";
                                }
                            }

                        }
                        // The kind of defaultScore decides the display: a value containing "达标"
                        // shows the text verdict, and anything else shows the numeric total.
                        if (!defaultScore.contains("达标")) {
                            tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + score + "</font> /" + defaultScore + ")"));

                        } else {
                            tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + score1 + "</font> /" + defaultScore + ")"));

                        }

                    }


                }
                // The "质量类" label gets a second pass that replaces any earlier header. The verdict
                // is Y unless some Type33 row is unselected, so is_select values true, false, true
                // give N.
                if (lable.equals("质量类")) {
                    score1 = "Y";
                    for (int i = 0; i < list.size(); i++) {
                        GroupEntity groupEntity = list.get(i);
                        Object type = groupEntity.getObjectType();
                        if (type instanceof Type33) {
                            Type33 type33 = (Type33) type;
                            if (!type33.value.is_select) {
                                score1 = "N";
                            }
                        }
                    }
                    tvScore.setText(Html.fromHtml(lable + " (<font color=\"#EB594B\">" + score1 + "</font> /Y&N)"));

                }
                // Stops at the first row that fails and turns the right action off. Each passing
                // row turns it on, so it ends on only when every row passes. With an empty list
                // the state is left unchanged.
                for (int i = 0; i < list.size(); i++) {

                    if (!verificationModel.verificationAll(list.get(i), Pending_BaseActivity.this)) {
                        tittleView.setRightSeleted(false);
                        return;
                    }
                    tittleView.setRightSeleted(true);
                }

            }
        });

        // Adds and removes supplier rows of type 46. Both paths refresh the adapter and run
        // CheckCallBack again, so the header and submit state follow the new row set.
        mAdapter.setAddCallBack(new BaseImageAdapter.AddCallBack() {
            @Override
            public void addCallBack() {
                // A new supplier row is refused while any type-46 row still has an empty
                // choice_content, so at most one blank supplier row can exist at a time.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 46) {

                        Type46 type46 = (Type46) list.get(i).getObjectType();
                        if (TextUtils.isEmpty(type46.value.choice_content)) {
                            String hit = type46.lable;
                            ToastUtils.showShort("请先填写新增供应商");
                            return;
                        }
                    }
                }
                // The new row is marked as not required (is_fill 0) and is keyed "other-" plus the
                // current counter, which delCallBack later matches on.
                GroupEntity groupEntity = new GroupEntity();
                Type46 type46 = new Type46();
                type46.value = new Type46.ValueBean();
                groupEntity.setType(46);
                groupEntity.is_fill=0;
                type46.setKey("other-" + addCount);
                groupEntity.setObjectType(type46);

                // Inserted just before the last row so that row stays last. For type 8 that is the
                // local Type100 row appended in reFreshData. The list must not be empty here, or
                // the index would be -1.
                list.add(list.size() - 1, groupEntity);
                mAdapter.notifyDataChanged();
                mAdapter.getCheckCallBack().CheckCallBack();
                ++addCount;
            }

            @Override
            public void delCallBack(String key) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 46) {

                        Type46 type46 = (Type46) list.get(i).getObjectType();
                        if (type46.getKey().equals(key)) {
                            list.remove(i);
                            mAdapter.notifyDataChanged();
                            mAdapter.getCheckCallBack().CheckCallBack();

                        }
                    }
                }
            }
        });
        // Child clicks need no action at activity level. Cell interaction is left to the adapter.
        mAdapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(AbsGroupAdapter adapter, GroupViewHolder viewHolder, int groupPosition, int childPosition) {

            }
        });


        // The grid uses 3 columns with a 10dp gap converted to pixels. The decoration shares
        // `list` with the adapter so it can look up child types by position.
        recycleData.addItemDecoration(new GirdViewSpaceF(3, DisplayUtil.dipTopx(this, 10), mAdapter, list));
        // Children of type 1029 take one of the three spans, so three such cells sit on a row.
        // Every other child spans all three columns. The lookup indexes `list` directly, so `list`
        // must match what the adapter holds.
        GroupLayoutManager layoutManager = new GroupLayoutManager(this, 3, mAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                ChildEntity childEntity = list.get(groupPosition).getChildren().get(childPosition);
                if (childEntity.getChildType() == 1029) {
                    return 1;
                }

                return 3;
            }
        };
        recycleData.setLayoutManager(layoutManager);
        recycleData.setAdapter(mAdapter);

    }

    /**
     * Builds the payload as metadata EditWorkOrderBean entries followed by each row's object, then
     * calls the endpoint for the inherited `type`. A `type` with no matching branch sends nothing.
     * Only a code of 200 closes the screen; any other code leaves the user's edits in place.
     */
    void submit(boolean isSave) {
        // For type 4 the list holds table_name, project_id as an int, is_save and item_id, in that
        // order, followed by every row sent to edit_Completion.
        if (type == 4) {
            List<Object> list1 = new ArrayList<>();

            EditWorkOrderBean workOrderBean1 = new EditWorkOrderBean();
            workOrderBean1.setKey("table_name");
            workOrderBean1.setLable("table_name");
            workOrderBean1.setValue(table_name);

            EditWorkOrderBean workOrderBean = new EditWorkOrderBean();
            workOrderBean.setKey("project_id");
            workOrderBean.setLable("项目ID");
            workOrderBean.setValue(project_id);
            EditWorkOrderBean workOrderBean2 = new EditWorkOrderBean();
            workOrderBean2.setKey("item_id");
            workOrderBean2.setLable("item_id");
            workOrderBean2.setValue(item_id);
            EditWorkOrderBean workOrderBean3 = new EditWorkOrderBean();
            workOrderBean3.setKey("is_save");
            workOrderBean3.setValue(isSave);
            list1.add(workOrderBean1);
            list1.add(workOrderBean);
            list1.add(workOrderBean3);
            list1.add(workOrderBean2);
            // Defaults to the on-screen rows; the sound-proof table switches to the full list
            // below.
            List<GroupEntity> sent = this.list;
            if ("accept_sound_proof".equals(table_name)) {
                // For the sound-proof table, the full unfiltered entity list is sent instead of the
                // filtered one, so the rows hidden by the filter in reFreshData are sent too. They
                // are the same objects, so edits made on screen carry over; the screen keeps its
                // filtered list.
                sent = listNoiseOriginal;
            }
            for (GroupEntity entity : sent) {

                list1.add(entity.getObjectType());
            }
            showLoading();
            // Observing with `this` ties the response to the activity lifecycle. Loading is closed
            // before the code check so it also closes on failure codes.
            workOrderModel.edit_Completion(list1).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> o) {
                    closeLoading();

                    // A draft save only confirms with a toast. A final submit shows the server's
                    // info text and posts a Frament_ShopEvent on EventBus before finishing.
                    if (o.getCode() == 200) {
                        if (isSave) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort(o.getInfo());
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                        }
                        finish();
                    }
                }
            });
        } else if (type == 1) {
            List<Object> list1 = new ArrayList<>();

            EditWorkOrderBean workOrderBean1 = new EditWorkOrderBean();
            workOrderBean1.setKey("table_name");
            workOrderBean1.setLable("table_name");
            workOrderBean1.setValue(table_name);

            EditWorkOrderBean workOrderBean = new EditWorkOrderBean();
            workOrderBean.setKey("project_id");
            workOrderBean.setLable("项目ID");
            workOrderBean.setValue("" + project_id);
            EditWorkOrderBean workOrderBean2 = new EditWorkOrderBean();
            workOrderBean2.setKey("is_save");
            workOrderBean2.setValue(isSave);
            list1.add(workOrderBean1);
            list1.add(workOrderBean);
            list1.add(workOrderBean2);
            for (GroupEntity entity : this.list) {
                list1.add(entity.getObjectType());
            }
            showLoading();
            workOrderModel.editWork_Order(list1).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> o) {
                    closeLoading();

                    if (o.getCode() == 200) {
                        if (isSave) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort(o.getInfo());
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                        }
                        finish();
                    }
                }
            });
        } else if (type == 7 || type == 18) {

            List<Object> list1 = new ArrayList<>();

            EditWorkOrderBean workOrderBean1 = new EditWorkOrderBean();
            workOrderBean1.setKey("table_name");
            workOrderBean1.setLable("table_name");
            workOrderBean1.setValue(table_name);

            EditWorkOrderBean workOrderBean = new EditWorkOrderBean();
            workOrderBean.setKey("project_id");
            workOrderBean.setLable("项目ID");
            workOrderBean.setValue(project_id + "");
            EditWorkOrderBean workOrderBean2 = new EditWorkOrderBean();
            workOrderBean2.setKey("is_save");
            workOrderBean2.setValue(isSave);
            EditWorkOrderBean workOrderBean3 = new EditWorkOrderBean();
            workOrderBean3.setKey("type");
            workOrderBean3.setLable("item_id");
            workOrderBean3.setValue(type);
            list1.add(workOrderBean1);
            list1.add(workOrderBean);
            list1.add(workOrderBean2);
            list1.add(workOrderBean3);
            for (GroupEntity entity : this.list) {
                list1.add(entity.getObjectType());
            }
            showLoading();
            workOrderModel.submitOrder(list1).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> o) {
                    closeLoading();

                    if (o.getCode() == 200) {
                        if (isSave) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort(o.getInfo());
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                        }
                        finish();
                    }
                }
            });
        } else if (type == 5) {
            List<Object> list1 = new ArrayList<>();

            EditWorkOrderBean workOrderBean1 = new EditWorkOrderBean();
            workOrderBean1.setKey("table_name");
            workOrderBean1.setLable("table_name");
            workOrderBean1.setValue(table_name);

            EditWorkOrderBean workOrderBean = new EditWorkOrderBean();
            workOrderBean.setKey("project_id");
            workOrderBean.setLable("项目ID");
            workOrderBean.setValue("" + project_id);
            EditWorkOrderBean workOrderBean2 = new EditWorkOrderBean();
            workOrderBean2.setKey("is_save");
            workOrderBean2.setValue(isSave);
            list1.add(workOrderBean1);
            list1.add(workOrderBean);
            list1.add(workOrderBean2);
            for (GroupEntity entity : this.list) {
                // A type-1 row whose header (its key) and value, both copied at parse time, are
                // empty is left out. Every other row is sent as it is.
                if (entity.getType() == 1 && TextUtils.isEmpty(entity.getHeader()) && TextUtils.isEmpty(entity.getValue())) {
                    continue;
                }
                list1.add(entity.getObjectType());
            }
            showLoading();
            workOrderModel.updateDesign(list1).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> o) {
                    closeLoading();

                    if (o.getCode() == 200) {
                        if (isSave) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                            ToastUtils.showShort(o.getInfo());
                        }
                        finish();
                    }
                }
            });
        } else if (type == 6) {
            List<Object> list1 = new ArrayList<>();
            EditWorkOrderBean workOrderBean1 = new EditWorkOrderBean();
            workOrderBean1.setKey("table_name");
            workOrderBean1.setLable("table_name");
            workOrderBean1.setValue(table_name);

            EditWorkOrderBean workOrderBean = new EditWorkOrderBean();
            workOrderBean.setKey("project_id");
            workOrderBean.setLable("项目ID");
            workOrderBean.setValue("" + project_id);
            EditWorkOrderBean workOrderBean2 = new EditWorkOrderBean();
            workOrderBean2.setKey("is_save");
            workOrderBean2.setValue(isSave);
            list1.add(workOrderBean1);
            list1.add(workOrderBean);
            list1.add(workOrderBean2);
            for (GroupEntity entity : this.list) {
                list1.add(entity.getObjectType());
            }
            showLoading();
            workOrderModel.updateHidden(list1).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> o) {
                    if (o.getCode() == 200) {
                        if (isSave) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort(o.getInfo());
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                        }
                        finish();
                    }
                    closeLoading();


                }
            });


        } else if (type == 8) {
            List<Object> list1 = new ArrayList<>();
            EditWorkOrderBean workOrderBean1 = new EditWorkOrderBean();
            workOrderBean1.setKey("table_name");
            workOrderBean1.setLable("table_name");
            workOrderBean1.setValue(table_name);

            EditWorkOrderBean workOrderBean2 = new EditWorkOrderBean();
            workOrderBean2.setKey("project_id");
            workOrderBean2.setLable("项目ID");
            workOrderBean2.setValue(project_id);
            EditWorkOrderBean workOrderBean3 = new EditWorkOrderBean();
            workOrderBean3.setKey("item_id");
            workOrderBean3.setLable("item_id");
            workOrderBean3.setValue(item_id);
            EditWorkOrderBean workOrderBean4 = new EditWorkOrderBean();
            workOrderBean4.setKey("is_save");
            workOrderBean4.setValue(isSave);
            list1.add(workOrderBean1);
            list1.add(workOrderBean2);
            list1.add(workOrderBean4);
            list1.add(workOrderBean3);
            for (GroupEntity entity : this.list) {
                // The Type100 row exists only on screen, appended in reFreshData, so it is left
                // out of the payload. Type-46 objects get setType(46) first, which also covers
                // rows built in addCallBack, where that was never called.
                if (entity.getType() != 100) {
                    if (entity.getType() == 46) {
                        Type46 type46 = (Type46) entity.getObjectType();
                        type46.setType(46);
                        list1.add(type46);
                    } else {
                        list1.add(entity.getObjectType());
                    }
                }

            }
            showLoading();
            workOrderModel.edit_Completion(list1).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> o) {
                    closeLoading();

                    if (o.getCode() == 200) {
                        if (isSave) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort(o.getInfo());
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                        }
                        finish();
                    }
                }
            });
        } else if (type == 14) {
            List<Object> list1 = new ArrayList<>();

            EditWorkOrderBean workOrderBean1 = new EditWorkOrderBean();
            workOrderBean1.setKey("table_name");
            workOrderBean1.setLable("table_name");
            workOrderBean1.setValue(table_name);

            EditWorkOrderBean workOrderBean2 = new EditWorkOrderBean();
            workOrderBean2.setKey("project_id");
            workOrderBean2.setLable("项目ID");
            workOrderBean2.setValue(project_id);
            EditWorkOrderBean workOrderBean3 = new EditWorkOrderBean();
            workOrderBean3.setKey("type");
            workOrderBean3.setLable("item_id");
            workOrderBean3.setValue(type);
            EditWorkOrderBean workOrderBean4 = new EditWorkOrderBean();
            workOrderBean4.setKey("is_save");
            workOrderBean4.setValue(isSave);
            list1.add(workOrderBean1);
            list1.add(workOrderBean2);
            list1.add(workOrderBean4);
            list1.add(workOrderBean3);
            for (GroupEntity entity : this.list) {
                list1.add(entity.getObjectType());
            }
            // This JSON string is built but never read; the request below takes list1 itself.
            Gson gson = new Gson();
            String s = gson.toJson(list1);
            showLoading();
            workOrderModel.submitOrder(list1).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> o) {
                    closeLoading();

                    if (o.getCode() == 200) {
                        if (isSave) {
                            ToastUtils.showShort("保存成功");
                        } else {
                            ToastUtils.showShort(o.getInfo());
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                        }
                        finish();
                    }

                }
            });

        } else if (type == 16 || type == 17) {
            List<Object> list1 = new ArrayList<>();

            EditWorkOrderBean workOrderBean1 = new EditWorkOrderBean();
            workOrderBean1.setKey("table_name");
            workOrderBean1.setLable("table_name");
            workOrderBean1.setValue(table_name);

            EditWorkOrderBean workOrderBean = new EditWorkOrderBean();
            workOrderBean.setKey("project_id");
            workOrderBean.setLable("项目ID");
            workOrderBean.setValue(project_id);
            EditWorkOrderBean workOrderBean2 = new EditWorkOrderBean();
            workOrderBean2.setKey("item_id");
            workOrderBean2.setLable("item_id");
            workOrderBean2.setValue(item_id);
            EditWorkOrderBean workOrderBean3 = new EditWorkOrderBean();
            workOrderBean3.setKey("type");
            workOrderBean3.setValue(type);

            list1.add(workOrderBean1);
            list1.add(workOrderBean);
            list1.add(workOrderBean2);
            list1.add(workOrderBean3);
            for (GroupEntity entity : this.list) {
                list1.add(entity.getObjectType());
            }
            showLoading();
            workOrderModel.submitOrder(list1).observe(this, new Observer<HttpResponse<String>>() {
                @Override
                public void onChanged(HttpResponse<String> o) {
                    closeLoading();

                    if (o.getCode() == 200) {
                        ToastUtils.showShort(o.getInfo());
                        EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                        finish();
                    }

                }
            });

        }
    }

    /**
     * Only a non-empty file_name shows the signature link, underlined through the paint flags. A
     * tap opens the schedule's url in LookWebViewActivity with the file name as title. An empty
     * name leaves the row's visibility as the layout set it.
     */
    @Override
    protected void reHtmlData(HttpResponse.ScheduleBean schedule) {
        if (!TextUtils.isEmpty(schedule.file_name)) {
            rlSignPic.setVisibility(View.VISIBLE);
            tvSignPic.setText(schedule.file_name);
            tvSignPic.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            tvSignPic.getPaint().setAntiAlias(true);
            rlSignPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Pending_BaseActivity.this, LookWebViewActivity.class);
                    intent.putExtra("url", schedule.url);
                    intent.putExtra("title", schedule.file_name);
                    startActivity(intent);
                }
            });

        }
    }

    @Override
    protected void initData() {
        super.initData();
        // The title view's leave dialog is enabled only for type 1 with `status` false. Every
        // other case leaves without asking.
        if (type == 1) {
            if (status == false) {
                tittleView.setShowDialog(true);
            } else {
                tittleView.setShowDialog(false);
            }
        } else {
            tittleView.setShowDialog(false);
        }

        // Picked photo or video results arrive as KanChaPhotoEvent on LiveDataBus, observed for
        // the activity lifecycle. The event's data must carry a "paths" list, which is read
        // without a null check.
        LiveDataBus.get().with(KanChaPhotoEvent.class.getSimpleName()).observe(this, new Observer<KanChaPhotoEvent>() {
            @Override
            public void onChanged(KanChaPhotoEvent kanChaPhotoEvent) {
                ArrayList<String> stringArrayListExtra = kanChaPhotoEvent.data.getStringArrayListExtra("paths");
                // Only a single path containing ".mp4" is uploaded first. Several paths, or a
                // single image, go straight to the adapter unchanged.
                if (stringArrayListExtra.size() == 1 && stringArrayListExtra.get(0).contains(".mp4")) {
                    if (dialog == null) {
                        dialog = new UpdateVideoDialog(Pending_BaseActivity.this);
                    }
                    dialog.show();
                    String imgUrl = stringArrayListExtra.get(0);
                    // The callback is set on the shared OSS helper before updateFile starts, so
                    // progress and the result reach this dialog and this event.
                    OSSClient oss = UpdateOssUtils.createOss(Pending_BaseActivity.this);
                    UpdateOssUtils ossUtils = UpdateOssUtils.getOssUtils();
                    ossUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                        @Override
                        public void updateSuccess(String data) {
                            // After a successful upload the local video is deleted and its path is
                            // swapped for the returned remote value. A new result Intent marked
                            // "video" then passes that value to the adapter with the original
                            // request and result codes.
                            File file1 = new File(imgUrl);
                            file1.delete();
                            if (dialog.isShowing()) {
                                dialog.dismiss();

                            }
                            stringArrayListExtra.clear();
                            stringArrayListExtra.add(data);
                            Intent intent1 = new Intent();
                            intent1.putExtra("type", "video");
                            intent1.putExtra("paths", stringArrayListExtra);
                            mAdapter.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, intent1);
                        }

                        @Override
                        public void updateFailure() {
                            // On failure the local file is kept and the adapter gets nothing, so
                            // the pick can be tried again.
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtils.showShort("视频上传失败");
                        }

                        @Override
                        public void updateProgress(long currentSize, long totalSize) {
                            // Passes the byte counts to the dialog, which shows upload progress
                            // from them.
                            dialog.setData(currentSize, totalSize);
                        }
                    });
                    ossUtils.updateFile(Pending_BaseActivity.this, oss, imgUrl);
                } else {
                    mAdapter.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, kanChaPhotoEvent.data);

                }

            }
        });

    }

    /**
     * Item decoration for image grids. For each type-1029 child it works out the column within a
     * run that starts at the nearest position-0 child, and uses that column to set the left and
     * right insets.
     */
    public static final class GirdViewSpaceF extends GirdViewSpace {
        /**
         * Index of the current run's first cell. It is a field, so when the backward search finds
         * no position-0 child, the value left from an earlier item is used.
         */
        private int childPosition1;
        private AbsGroupAdapter mAdapter;
        private ArrayList<GroupEntity> list;

        public GirdViewSpaceF(int spanCount, int space, AbsGroupAdapter mAdapter, ArrayList<GroupEntity> list) {
            super(spanCount, space);
            this.mAdapter = mAdapter;
            this.list = list;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Adapter position of the view being laid out; the group and child indexes below are
            // derived from it.
            int position = parent.getChildAdapterPosition(view);
            // 68: child item view type
            if (mAdapter.judgeType(position) == 68) {
                //只有在列表中的才需要
                int groupPosition = mAdapter.getGroupPositionForPosition(position);
                // Index of the child within its group. It indexes the same children list that
                // reFreshData built.
                int childPosition = mAdapter.getChildPositionForPosition(groupPosition, position);

                List<ChildEntity> childEntities = list.get(groupPosition).getChildren();
                ChildEntity childEntity = childEntities.get(childPosition);
                // Only type-1029 cells get horizontal insets. Other children keep only the bottom
                // spacing handled at the end.
                if (childEntity.getChildType() == 1029) {
                    if (childEntity.getPosition() == 0) {
                        childPosition1 = childPosition;
                    } else {
                        ChildEntity childEntit2 = childEntities.get(childPosition);
                        int index = childPosition;
                        // Walks backwards to the nearest position-0 child and stops at index -1.
                        // With a title at 0, the placeholder at 1 and images at 2 to 4, the walk
                        // from 4 stops at 1.
                        while (childEntit2 != null && childEntit2.getPosition() != 0) {
                            index--;
                            if (index < childEntities.size() && index >= 0) {
                                childEntit2 = childEntities.get(index);
                                if (childEntit2.getPosition() == 0) {
                                    childPosition1 = index;
                                    break;
                                }
                            } else {
                                childEntit2 = null;
                            }
                        }
                    }
                    if (childEntity.getPosition() == 0) {
                        outRect.left = space * 2;
                        outRect.right = 0;
                    } else {
                        outRect.left = space;
                        outRect.right = 0;
                    }
                    // With the run starting at 1: index 1 gives (1-1)%3=0, so left is 2*space.
                    // Index 2 gives 1, so left is space. Index 4 gives (4-1)%3=0 and starts a new
                    // row with left 2*space.
                    if ((childPosition - childPosition1) % 3 == 0) {//第一个
                        outRect.left = space * 2;
                        outRect.right = 0;
                    } else {
                        outRect.left = space;
                        outRect.right = 0;
                    }
                    if (childEntity.getPosition()!=0){
                        // Non-placeholder cells in the third column get the wide right edge. Index
                        // 3 gives (3-1+1)%3=0, so right is 2*space and left is 0. The placeholder
                        // never gets this treatment.
                        if ((childPosition - childPosition1 + 1) % 3 == 0) {//最后一个
                            outRect.right = space * 2;
                            outRect.left = 0;
                        } else {
                            outRect.right = 0;
                        }
                    }


                }

            }

            // Only the last adapter item gets bottom spacing, which leaves room under the end of
            // the list.
            if (mAdapter.getItemCount() - 1 == position) {
                outRect.bottom = space;

            }


        }


    }

    /**
     * EventBus delivers this on the main thread. The drawing is stored as Download/工程小助/<name>.dwg
     * under the public storage directory.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(DwgFileBean dwgFileBean) {
        if (dwgFileBean != null) {
            String filePath = dwgFileBean.name;
            String fileUrl = dwgFileBean.url;
            //开始下载
            File externalPublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS + "/工程小助");
            File file = new File(externalPublicDirectory, filePath + ".dwg");
            // A drawing that was already downloaded is opened directly. Otherwise, DownloadManager
            // fetches it into the public "Download/工程小助" folder.
            if (file.exists()) {
                openFile(file, fileUrl, "0", filePath, "dwg");

            } else {
                DownloadManager dm = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                DownloadManager.Request request = new DownloadManager.Request(Uri.parse(fileUrl));
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "工程小助/" + filePath + ".dwg");
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
                request.setMimeType("application/x-autocad");
                // enqueue returns the download id. The file, url, name, size "0", project id and a
                // false standards flag are stored in DownloadReceiver under that id's decimal
                // string.
                long downloadId = dm.enqueue(request);
                DownloadReceiver.setIds(downloadId + "", file);
                DownloadReceiver.setUrl(downloadId + "", fileUrl);
                DownloadReceiver.setName(downloadId + "", filePath);
                DownloadReceiver.setSize(downloadId + "", "0");
                DownloadReceiver.setProjectId(downloadId + "", project_id + "");
                DownloadReceiver.setStandards(downloadId + "", false);
            }

        }
    }

    public void openFile(File file, String url, String size, String name, String type) {
        Intent intent = new Intent();
        //文件类型根据后缀名改变
        //设置intent的所有意操作为action.VIEW
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        //获取文件file的MIME类型
        String mime = getFileType(type);
        //设置intent的data和Type属性
        intent.setDataAndType(Uri.fromFile(file), mime);
        intent.addCategory("android.intent.category.DEFAULT");
        //跳转
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setData(FileProvider.getUriForFile(Pending_BaseActivity.this, "com.lanlador.gongcheng.fileprovider", file));
        } else {
            intent.setData(Uri.fromFile(file));
        }

        // Any failure to start a viewer, such as no app able to handle the intent, falls back to
        // FileSendActivity with the url, name, size and project id, and standard set to false.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent1 = new Intent(Pending_BaseActivity.this, FileSendActivity.class);
            intent1.putExtra("url", url);
            intent1.putExtra("name", name);
            intent1.putExtra("size", size);
            intent1.putExtra("project_id", project_id);
            intent1.putExtra("standard", false);
            startActivity(intent1);

        }
    }


    /**
     * The base class gets the result first, then the adapter, which fills the cell that started
     * the request.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        mAdapter.onActivityResult(requestCode, resultCode, data);

    }

    //得到其mime类型
    public String getFileType(String type) {
        String roger_type = "*/*";
        switch (type.toLowerCase()) {
            case "jpg":
            case "gif":
            case "png":
            case "jpeg":
            case "bmp":
                roger_type = "image/*";
                break;
            case "3gp":
            case "mp4":
            case "m4a":
            case "mp3":
            case "mid":
            case "xmf":
            case "ogg":
            case "wav":
                roger_type = "video/*";
                break;
            case "doc":
            case "docx":
                roger_type = "application/msword";
                break;
            case "xls":
            case "xlsx":
                roger_type = "application/vnd.ms-excel";
                break;
            case "ppt":
                roger_type = "application/vnd.ms-powerpoint";
                break;
            case "txt":
                roger_type = "text/plain";
                break;
            case "htm":
            case "html":
                roger_type = "text/html";
                break;
            case "pdf":
                roger_type = "application/pdf";
                break;
            case "chm":
                roger_type = "application/x-chm";
                break;
        }
        return roger_type;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in initView, so EventBus keeps no reference to the finished
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds the views bound by the @BindView fields.
        return R.layout.activity_peding_datang;
    }

    /**
     * Permission results need no follow-up here, so the outcome of the audio request is ignored.
     */
    @Override
    public void onSuccess(int request) {

    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    protected void reFreshData(JsonArray jsonArray) {
        // Wraps the parsing in an Observable passed to BaseViewModel.toObSubject and subscribes to
        // the result. The row list is only changed in the success consumer.
        BaseViewModel.toObSubject(Observable.create(new ObservableOnSubscribe<ArrayList<GroupEntity>>() {

            @Override
            public void subscribe(ObservableEmitter<ArrayList<GroupEntity>> emitter) throws Exception {
                try {
                    // The Gson JsonArray is turned into a string and re-read as an org.json
                    // JSONArray so each element can be taken as a JSONObject. GsonUtil.getBean
                    // then maps that element's string to a typed class.
                    String s = jsonArray.toString();
                    JSONArray array = new JSONArray(s);
                    ArrayList<GroupEntity> entityList = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject jsonObject = array.getJSONObject(i);
                        GroupEntity groupEntity = new GroupEntity();
                        ArrayList<ChildEntity> childEntities = new ArrayList<>();
                        // A missing "type" field throws JSONException. The catch below then logs
                        // and closes loading without emitting, so `list` keeps its earlier rows.
                        int type = jsonObject.getInt("type");
                        // Each case maps the server type to a Type class and copies lable, key (as
                        // header), placeholder and is_fill into the GroupEntity. A type with no
                        // case still adds a GroupEntity that has only its empty children list.
                        switch (type) {
                            case 1: {
                                Type1 type1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                                groupEntity.setPlaceholder(type1.getPlaceholder());
                                groupEntity.setType(1);
                                groupEntity.is_fill=type1.getIs_fill();
                                groupEntity.max_count = type1.max_count;

                                groupEntity.setLable(type1.getLable());
                                groupEntity.setHeader(type1.getKey());
                                groupEntity.setObjectType(type1);
                                // Only type 1 copies its value into the GroupEntity; submit's
                                // type-5 filter reads that copy.
                                groupEntity.setValue(type1.getValue());


                            }
                            break;
                            case 2: {
                                Type2 type2 = GsonUtil.getBean(jsonObject.toString(), Type2.class);
                                // When the address value has a street, that street is shown in
                                // place of the server placeholder.
                                if (type2.getValue() != null && !TextUtils.isEmpty(type2.getValue().getStreet())) {
                                    groupEntity.setPlaceholder(type2.getValue().getStreet());
                                } else {
                                    groupEntity.setPlaceholder(type2.getPlaceholder());
                                }
                                groupEntity.setType(2);
                                groupEntity.is_fill = type2.is_fill;

                                groupEntity.max_count = type2.max_count;

                                groupEntity.setLable(type2.getLable());
                                groupEntity.setHeader(type2.getKey());
                                groupEntity.setObjectType(type2);
                            }
                            break;
                            case 3: {
                                Type3 type3 = GsonUtil.getBean(jsonObject.toString(), Type3.class);
                                groupEntity.setPlaceholder(type3.getPlaceholder());
                                groupEntity.setType(3);
                                groupEntity.is_fill=type3.getIs_fill();
                                groupEntity.max_count = type3.max_count;
                                groupEntity.setLable(type3.getLable());
                                groupEntity.setHeader(type3.getKey());
                                groupEntity.setObjectType(type3);
                                groupEntity.setChoices(type3.choices);


                            }
                            break;
                            case 4: {
                                // is_fill is set to 0 in the JSON before parsing, so the object
                                // and the row both carry 0 whatever the server sent.
                                jsonObject.put("is_fill", 0);
                                Type1 type1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                                groupEntity.setPlaceholder(type1.getPlaceholder());
                                groupEntity.setType(4);
                                groupEntity.is_fill = type1.getIs_fill();
                                groupEntity.max_count = type1.max_count;

                                groupEntity.setLable(type1.getLable());
                                groupEntity.setHeader(type1.getKey());
                                groupEntity.setObjectType(type1);
                                // Rows on the "design_meeting_summary" table are marked
                                // specific=1; on every other table it is 0.
                                if ("design_meeting_summary".equals(table_name)) {
                                    groupEntity.specific=1;
                                }else {
                                    groupEntity.specific=0;
                                }

                            }
                            break;
                            case 5: {
                                Type1 type1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                                groupEntity.setPlaceholder(type1.getPlaceholder());
                                groupEntity.setType(5);
                                groupEntity.is_fill = type1.getIs_fill();


                                groupEntity.max_count = type1.max_count;

                                groupEntity.setLable(type1.getLable());
                                groupEntity.setHeader(type1.getKey());
                                if (type1.getValue() != null) {
                                    type1.setValue(type1.getValue());
                                }

                                groupEntity.setObjectType(type1);

                            }
                            break;
                            // Children are built in order: a 1030 title cell, a 1029 placeholder
                            // at position 0, one 1029 cell per image URL, then a 1037 cell. The
                            // row is expanded when the value is not selected.
                            case 6: {
                                Type6 type6 = GsonUtil.getBean(jsonObject.toString(), Type6.class);
                                groupEntity.setPlaceholder(type6.getPlaceholder());
                                groupEntity.setType(6);
                                groupEntity.is_fill = type6.is_fill;

                                groupEntity.max_count = type6.max_count;

                                groupEntity.setChecked(type6.getValue().isIs_select());
                                type6.is_contrary = true;
                                groupEntity.setLable(type6.getLable());

                                OneTittlePicEntity oneTittlePicEntity1 = new OneTittlePicEntity();
                                oneTittlePicEntity1.setChildType(1030);
                                oneTittlePicEntity1.setImg_title(type6.getValue().getImg_title());
                                childEntities.add(oneTittlePicEntity1);
                                ChildEntity childEntity = new ChildEntity();
                                childEntity.setChildType(1029);
                                childEntity.setPlaceHoder(true);
                                childEntity.setPosition(0);
                                childEntities.add(childEntity);
                                groupEntity.setHeader(type6.getKey());
                                if (type6.getValue() != null && type6.getValue().getImg() != null) {
                                    // Because i1 starts at 1, every image cell gets position -1.
                                    // GirdViewSpaceF therefore measures columns from the
                                    // placeholder before them.
                                    int i1 = 1;
                                    for (String url : type6.getValue().getImg()) {
                                        ChildEntity childEntity2 = new ChildEntity();
                                        childEntity2.setChildType(1029);
                                        if (i1 == 0) {
                                            childEntity2.setPosition(0);
                                        } else {
                                            childEntity2.setPosition(-1);
                                        }
                                        childEntity2.setPlaceHoder(false);
                                        childEntity2.setImgUrl(url);
                                        childEntities.add(childEntity2);
                                        i1++;
                                    }

                                }
                                groupEntity.setObjectType(type6);
                                ChildEntity childEntity3 = new ChildEntity();
                                childEntity3.setChildType(1037);
                                childEntities.add(childEntity3);
                                groupEntity.setExpand(!type6.getValue().isIs_select());

                                groupEntity.setHeader(type6.getKey());
                                groupEntity.setObjectType(type6);

                            }
                            break;
                            case 11: {
                                Type1 type1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                                groupEntity.setPlaceholder(type1.getPlaceholder());
                                groupEntity.setHeader(type1.getKey());
                                groupEntity.setLable(type1.getLable());
                                groupEntity.setType(11);
                                groupEntity.is_fill = type1.getIs_fill();

                                groupEntity.max_count = type1.max_count;

                                if (type1.getValue() != null) {

                                    // The stored time value is reformatted through
                                    // DateUtil.getFormatTimeHour before the row is shown. Edits,
                                    // and later submits, start from that formatted text.
                                    type1.setValue(DateUtil.getFormatTimeHour(type1.getValue()));
                                }

                                groupEntity.setObjectType(type1);
                            }
                            break;
                            case 14: {
                                Type1 type1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                                groupEntity.setPlaceholder(type1.getPlaceholder());

                                groupEntity.setLable(type1.getLable());
                                groupEntity.setType(14);
                                groupEntity.is_fill = type1.getIs_fill();


                                groupEntity.max_count = type1.max_count;
                                groupEntity.setObjectType(type1);
                            }
                            break;
                            // Images sent by the server are cleared from the parsed object, so the
                            // row has only a 1037 child and submits with an empty image list.
                            case 21: {
                                Type6 type6 = GsonUtil.getBean(jsonObject.toString(), Type6.class);
                                groupEntity.setPlaceholder(type6.getPlaceholder());
                                groupEntity.setType(21);
                                groupEntity.is_fill = type6.is_fill;


                                groupEntity.max_count = type6.max_count;

                                groupEntity.setChecked(type6.getValue().isIs_select());

                                groupEntity.setLable(type6.getLable());
                                if (type6.getValue() != null && type6.getValue().getImg() != null) {

                                    type6.getValue().getImg().clear();
                                }
                                ChildEntity childEntity2 = new ChildEntity();
                                childEntity2.setChildType(1037);
                                childEntities.add(childEntity2);
                                groupEntity.setExpand(!type6.getValue().isIs_select());

                                groupEntity.setHeader(type6.getKey());
                                groupEntity.setObjectType(type6);


                            }
                            break;
                            // Images are cleared as in type 21, leaving only the title cell and
                            // the empty placeholder for new photos.
                            case 12: {
                                Type12 type12 = GsonUtil.getBean(jsonObject.toString(), Type12.class);
                                groupEntity.setHeader(type12.getKey());

                                groupEntity.setPlaceholder(type12.getPlaceholder());
                                groupEntity.setLable(type12.getLable());
                                groupEntity.setType(12);
                                groupEntity.is_fill = type12.is_fill;

                                groupEntity.max_count = type12.max_count;

                                groupEntity.setChecked(type12.getValue().isIs_select());
                                groupEntity.setExpand(false);

                                if (type12.getValue() != null && type12.getValue().getImg() != null) {

                                    type12.getValue().getImg().clear();
                                }
                                OneTittlePicEntity oneTittlePicEntity2 = new OneTittlePicEntity();
                                oneTittlePicEntity2.setChildType(1030);
                                oneTittlePicEntity2.setImg_title(type12.getValue().getImg_title());
                                ChildEntity childEntity = new ChildEntity();
                                childEntity.setChildType(1029);
                                childEntity.setPosition(0);
                                childEntity.setPlaceHoder(true);
                                childEntities.add(oneTittlePicEntity2);
                                childEntities.add(childEntity);
                                groupEntity.setObjectType(type12);

                                groupEntity.setExpand(!type12.getValue().isIs_select());

                            }
                            break;
                            // The only child is a 1031 cell that carries the value's remark.
                            case 13: {
                                Type13 type13 = GsonUtil.getBean(jsonObject.toString(), Type13.class);
                                groupEntity.setHeader(type13.getKey());

                                groupEntity.setPlaceholder(type13.getPlaceholder());
                                groupEntity.setLable(type13.getLable());
                                groupEntity.setType(13);
                                groupEntity.is_fill = type13.is_fill;

                                groupEntity.max_count = type13.max_count;


                                groupEntity.setChecked(type13.getValue().isIs_select());

                                OneTittle oneTittle1 = new OneTittle();
                                oneTittle1.setChildType(1031);
                                oneTittle1.setRemark(type13.getValue().getRemark());

                                childEntities.add(oneTittle1);


                                groupEntity.setObjectType(type13);

                                groupEntity.setExpand(!type13.getValue().isIs_select());

                            }
                            break;
                            // Adds a 1028 cell before the title, placeholder and image cells,
                            // which are built the same way as in type 6.
                            case 10: {
                                Type10 type10 = GsonUtil.getBean(jsonObject.toString(), Type10.class);
                                groupEntity.setPlaceholder(type10.getPlaceholder());

                                groupEntity.setLable(type10.getLable());
                                groupEntity.setType(10);
                                groupEntity.is_fill = type10.is_fill;

                                groupEntity.max_count = type10.max_count;

                                groupEntity.setChecked(type10.getValue().isIs_select());

                                groupEntity.setHeader(type10.getKey());
                                groupEntity.setObjectType(type10);
                                groupEntity.setExpand(!type10.getValue().isIs_select());

                                ChildEntity childEntity1 = new ChildEntity();
                                childEntity1.setChildType(1028);
                                childEntities.add(childEntity1);
                                OneTittlePicEntity oneTittlePicEntity1 = new OneTittlePicEntity();
                                oneTittlePicEntity1.setChildType(1030);
                                oneTittlePicEntity1.setImg_title(type10.getValue().getImg_title());
                                childEntities.add(oneTittlePicEntity1);
                                ChildEntity childEntity = new ChildEntity();
                                childEntity.setChildType(1029);
                                childEntity.setPlaceHoder(true);
                                childEntity.setPosition(0);
                                childEntities.add(childEntity);
                                if (type10.getValue() != null && type10.getValue().getImg() != null) {
                                    int i1 = 1;
                                    for (String url : type10.getValue().getImg()) {
                                        ChildEntity childEntity2 = new ChildEntity();
                                        childEntity2.setChildType(1029);
                                        if (i1 == 0) {
                                            childEntity2.setPosition(0);
                                        } else {
                                            childEntity2.setPosition(-1);
                                        }
                                        childEntity2.setPlaceHoder(false);
                                        childEntity2.setImgUrl(url);
                                        childEntities.add(childEntity2);
                                        i1++;
                                    }

                                }


                            }
                            break;
                            // A null value is replaced with an empty ValueGsonCityBean, so
                            // getContent works and the submitted object has a value. The row is
                            // always expanded.
                            case 9: {
                                Type9 type9 = GsonUtil.getBean(jsonObject.toString(), Type9.class);
                                groupEntity.setPlaceholder(type9.getPlaceholder());

                                groupEntity.setLable(type9.getLable());
                                if (type9.getValue() == null) {
                                    type9.setValue(new Type9.ValueGsonCityBean());
                                }
                                groupEntity.setValue(type9.getValue().getContent());
                                groupEntity.setType(9);
                                groupEntity.is_fill = type9.is_fill;

                                groupEntity.max_count = type9.max_count;
                                groupEntity.setHeader(type9.getKey());
                                groupEntity.setObjectType(type9);
                                groupEntity.setExpand(true);
                            }
                            break;
                            // The checked state comes straight from the boolean value rather than
                            // from an is_select flag.
                            case 7: {
                                Type7 type7 = GsonUtil.getBean(jsonObject.toString(), Type7.class);
                                groupEntity.setPlaceholder(type7.getPlaceholder());
                                groupEntity.setLable(type7.getLable());
                                groupEntity.setType(7);
                                groupEntity.is_fill = type7.is_fill;


                                groupEntity.max_count = type7.max_count;
                                groupEntity.setChecked(type7.isValue());
                                groupEntity.setHeader(type7.getKey());
                                groupEntity.setObjectType(type7);
                            }
                            break;
                            case 71: {
                                Type71 type71 = GsonUtil.getBean(jsonObject.toString(), Type71.class);
                                groupEntity.setPlaceholder(type71.getPlaceholder());
                                groupEntity.setLable(type71.getLable());
                                groupEntity.setType(71);
                                groupEntity.is_fill = type71.getIs_fill();
                                groupEntity.setHeader(type71.getKey());
                                groupEntity.setObjectType(type71);
                            }
                            break;
                            // Server type 90 is parsed with the Type42 class but keeps 90 as the
                            // row type.
                            case 90: {
                                Type42 type42 = GsonUtil.getBean(jsonObject.toString(), Type42.class);
                                groupEntity.setPlaceholder(type42.getPlaceholder());
                                groupEntity.setLable(type42.getLable());
                                groupEntity.setType(90);
                                groupEntity.is_fill = type42.is_fill;


                                groupEntity.setHeader(type42.getKey());
                                groupEntity.setObjectType(type42);

                            }
                            break;
                            case 73: {
                                Type73 type73 = GsonUtil.getBean(jsonObject.toString(), Type73.class);
                                groupEntity.setPlaceholder(type73.getPlaceholder());
                                groupEntity.setLable(type73.getLable());
                                groupEntity.setType(73);
                                groupEntity.is_fill = type73.getIs_fill();
                                groupEntity.setHeader(type73.getKey());
                                groupEntity.setObjectType(type73);
                            }
                            break;
                            // Like type 6 without the title cell: a placeholder followed by one
                            // cell per image, always expanded.
                            case 8: {
                                Type8 type8 = GsonUtil.getBean(jsonObject.toString(), Type8.class);
                                groupEntity.setPlaceholder(type8.getPlaceholder());

                                groupEntity.setLable(type8.getLable());
                                groupEntity.setType(8);
                                groupEntity.is_fill = type8.is_fill;

                                groupEntity.max_count = type8.max_count;

                                ChildEntity childEntity = new ChildEntity();
                                childEntity.setChildType(1029);
                                childEntity.setPosition(0);
                                childEntity.setPlaceHoder(true);
                                childEntities.add(childEntity);
                                groupEntity.setHeader(type8.getKey());
                                if (type8.getValue() != null && type8.getValue().getImg() != null) {
                                    int i1 = 1;
                                    for (String url : type8.getValue().getImg()) {
                                        ChildEntity childEntity2 = new ChildEntity();
                                        childEntity2.setChildType(1029);
                                        if (i1 == 0) {
                                            childEntity2.setPosition(0);
                                        } else {
                                            childEntity2.setPosition(-1);
                                        }
                                        childEntity2.setPlaceHoder(false);
                                        childEntity2.setImgUrl(url);
                                        childEntities.add(childEntity2);
                                        i1++;
                                    }

                                }
                                groupEntity.setObjectType(type8);
                                groupEntity.setExpand(true);

                            }
                            break;
                            case 23: {
                                Type23 type23 = GsonUtil.getBean(jsonObject.toString(), Type23.class);
                                groupEntity.setPlaceholder(type23.getPlaceholder());
                                groupEntity.setType(23);
                                groupEntity.is_fill = type23.is_fill;


                                groupEntity.max_count = type23.max_count;

                                groupEntity.setLable(type23.getLable());
                                ChildEntity childEntity2 = new ChildEntity();
                                childEntity2.setChildType(1038);
                                childEntities.add(childEntity2);
                                try {
                                    Integer.parseInt(type23.max_count);
                                } catch (NumberFormatException e) {
                                    e.printStackTrace();
                                }


                                groupEntity.setExpand(false);
                                groupEntity.setHeader(type23.getKey());
                                groupEntity.setObjectType(type23);

                            }
                            break;
                            case 24: {
                                Type24 type24 = GsonUtil.getBean(jsonObject.toString(), Type24.class);
                                groupEntity.setPlaceholder(type24.getPlaceholder());
                                groupEntity.setType(24);
                                groupEntity.is_fill = type24.is_fill;


                                groupEntity.max_count = type24.max_count;

                                groupEntity.setChecked(type24.getValue().isIs_select());
                                groupEntity.setLable(type24.getLable());
                                ChildEntity childEntity2 = new ChildEntity();
                                childEntity2.setChildType(1039);
                                childEntities.add(childEntity2);


                                groupEntity.setExpand(!type24.getValue().isIs_select());
                                groupEntity.setHeader(type24.getKey());
                                groupEntity.setObjectType(type24);

                            }
                            break;
                            // Images are cleared. The children are a title, a placeholder, then
                            // the 1040, 1041 and 1042 cells in that order.
                            case 25: {
                                Type25 type25 = GsonUtil.getBean(jsonObject.toString(), Type25.class);
                                groupEntity.setPlaceholder(type25.getPlaceholder());

                                groupEntity.setLable(type25.getLable());
                                groupEntity.setType(25);
                                groupEntity.is_fill = type25.is_fill;


                                groupEntity.max_count = type25.max_count;
                                groupEntity.setChecked(type25.getValue().isIs_select());
                                groupEntity.setHeader(type25.getKey());
                                groupEntity.setObjectType(type25);

                                if (type25.getValue() != null && type25.getValue().getImg() != null) {

                                    type25.getValue().getImg().clear();
                                }
                                groupEntity.setExpand(!type25.getValue().isIs_select());

                                OneTittlePicEntity oneTittlePicEntity1 = new OneTittlePicEntity();
                                oneTittlePicEntity1.setChildType(1030);
                                oneTittlePicEntity1.setImg_title(type25.getValue().getImg_title());
                                childEntities.add(oneTittlePicEntity1);

                                ChildEntity childEntity = new ChildEntity();
                                childEntity.setChildType(1029);
                                childEntity.setPlaceHoder(true);
                                childEntity.setPosition(0);
                                childEntities.add(childEntity);

                                ChildEntity childEntity1 = new ChildEntity();
                                childEntity1.setChildType(1040);
                                childEntities.add(childEntity1);
                                ChildEntity childEntity2 = new ChildEntity();
                                childEntity2.setChildType(1041);
                                childEntities.add(childEntity2);

                                ChildEntity childEntity22 = new ChildEntity();
                                childEntity22.setChildType(1042);
                                childEntities.add(childEntity22);

                            }
                            break;
                            // A single 1043 child flagged as placeholder at position 0; the row is
                            // always expanded.
                            case 26: {
                                Type26 type26 = GsonUtil.getBean(jsonObject.toString(), Type26.class);
                                groupEntity.setPlaceholder(type26.getPlaceholder());

                                groupEntity.setLable(type26.getLable());
                                groupEntity.setType(26);
                                groupEntity.is_fill = type26.is_fill;


                                groupEntity.max_count = type26.max_count;
                                groupEntity.setChecked(type26.getValue().isIs_select());
                                groupEntity.setHeader(type26.getKey());
                                groupEntity.setObjectType(type26);
                                groupEntity.setExpand(true);

                                ChildEntity childEntity = new ChildEntity();
                                childEntity.setChildType(1043);
                                childEntity.setPlaceHoder(true);
                                childEntity.setPosition(0);
                                childEntities.add(childEntity);

                            }
                            break;
                            // Five fixed child cells, 1044 to 1048, in order. The row is expanded
                            // when the value is not selected.
                            case 27: {
                                Type27 type27 = GsonUtil.getBean(jsonObject.toString(), Type27.class);
                                groupEntity.setPlaceholder(type27.getPlaceholder());

                                groupEntity.setLable(type27.getLable());
                                groupEntity.setType(27);
                                groupEntity.is_fill = type27.is_fill;


                                groupEntity.max_count = type27.max_count;
                                groupEntity.setChecked(type27.getValue().isIs_select());
                                groupEntity.setHeader(type27.getKey());
                                groupEntity.setObjectType(type27);

                                groupEntity.setExpand(!type27.getValue().isIs_select());

                                ChildEntity childEntity = new ChildEntity();
                                childEntity.setChildType(1044);
                                childEntities.add(childEntity);
                                ChildEntity childEntity1 = new ChildEntity();
                                childEntity1.setChildType(1045);
                                childEntities.add(childEntity1);
                                ChildEntity childEntity2 = new ChildEntity();
                                childEntity2.setChildType(1046);
                                childEntities.add(childEntity2);
                                ChildEntity childEntity3 = new ChildEntity();
                                childEntity3.setChildType(1047);
                                childEntities.add(childEntity3);
                                ChildEntity childEntity4 = new ChildEntity();
                                childEntity4.setChildType(1048);
                                childEntities.add(childEntity4);


                            }
                            break;
                            // Rows of this kind copy their choices list into the GroupEntity, as
                            // types 3, 41, 44, 47 and 48 also do.
                            case 39: {
                                Type39 type39 = GsonUtil.getBean(jsonObject.toString(), Type39.class);
                                groupEntity.setPlaceholder(type39.getPlaceholder());
                                groupEntity.setLable(type39.getLable());
                                groupEntity.setType(39);
                                groupEntity.is_fill = type39.getIs_fill();
                                groupEntity.setHeader(type39.getKey());
                                groupEntity.setObjectType(type39);
                                groupEntity.setChoices(type39.getChoices());
                            }
                            break;
                            case 40: {
                                Type40 type40 = GsonUtil.getBean(jsonObject.toString(), Type40.class);
                                groupEntity.setPlaceholder(type40.getPlaceholder());
                                groupEntity.setLable(type40.getLable());
                                groupEntity.setType(40);
                                groupEntity.is_fill = type40.is_fill;
                                groupEntity.setHeader(type40.getKey());
                                groupEntity.setObjectType(type40);

                            }
                            break;

                            case 45: {
                                Type45 type45 = GsonUtil.getBean(jsonObject.toString(), Type45.class);
                                groupEntity.setLable(type45.getLable());
                                groupEntity.setType(45);
                                groupEntity.is_fill = type45.is_fill;
                                groupEntity.setHeader(type45.getKey());
                                groupEntity.setObjectType(type45);

                            }
                            break;
                            case 46: {
                                Type46 type46 = GsonUtil.getBean(jsonObject.toString(), Type46.class);
                                groupEntity.setPlaceholder(type46.getPlaceholder());
                                groupEntity.setLable(type46.getLable());
                                groupEntity.setType(46);
                                groupEntity.is_fill = type46.getIs_fill();
                                groupEntity.setHeader(type46.getKey());
                                groupEntity.setObjectType(type46);

                            }
                            break;
                            case 41: {
                                Type41 type41 = GsonUtil.getBean(jsonObject.toString(), Type41.class);
                                groupEntity.setPlaceholder(type41.getPlaceholder());
                                groupEntity.setLable(type41.getLable());
                                groupEntity.setType(41);
                                groupEntity.is_fill = type41.is_fill;
                                groupEntity.setHeader(type41.getKey());
                                groupEntity.setObjectType(type41);
                                groupEntity.setChoices(type41.choices);
                            }
                            break;
                            case 43: {
                                Type43 type43 = GsonUtil.getBean(jsonObject.toString(), Type43.class);
                                groupEntity.setPlaceholder(type43.getPlaceholder());
                                groupEntity.setLable(type43.getLable());
                                groupEntity.setType(43);
                                groupEntity.is_fill = type43.is_fill;
                                groupEntity.setHeader(type43.getKey());
                                groupEntity.setObjectType(type43);
                            }
                            break;
                            case 47: {
                                Type47 type47 = GsonUtil.getBean(jsonObject.toString(), Type47.class);
                                groupEntity.setPlaceholder(type47.getPlaceholder());
                                groupEntity.setLable(type47.getLable());
                                groupEntity.setType(47);
                                groupEntity.is_fill = type47.getIs_fill();
                                groupEntity.setHeader(type47.getKey());
                                groupEntity.setObjectType(type47);
                                groupEntity.setChoices(type47.choices);
                            }
                            break;
                            case 48: {
                                Type48 type48 = GsonUtil.getBean(jsonObject.toString(), Type48.class);
                                groupEntity.setPlaceholder(type48.getPlaceholder());
                                groupEntity.setLable(type48.getLable());
                                groupEntity.setType(48);
                                groupEntity.is_fill = type48.is_fill;
                                groupEntity.setHeader(type48.getKey());
                                groupEntity.setObjectType(type48);
                                groupEntity.setChoices(type48.choices);
                            }
                            break;
                            case 44: {
                                Type44 type44 = GsonUtil.getBean(jsonObject.toString(), Type44.class);
                                groupEntity.setPlaceholder(type44.getPlaceholder());
                                groupEntity.setLable(type44.getLable());
                                groupEntity.setType(44);
                                groupEntity.is_fill = type44.is_fill;
                                groupEntity.setHeader(type44.getKey());
                                groupEntity.setObjectType(type44);
                                groupEntity.setChoices(type44.choices);
                            }
                            break;
                            // The checked state is read from value.is_select, which CheckCallBack
                            // also uses for the Y/N verdict.
                            case 33: {
                                Type33 type44 = GsonUtil.getBean(jsonObject.toString(), Type33.class);
                                groupEntity.setPlaceholder(type44.getPlaceholder());
                                groupEntity.setLable(type44.getLable());
                                groupEntity.setType(33);
                                groupEntity.is_fill = type44.is_fill;
                                groupEntity.max_count = type44.max_count;

                                groupEntity.setChecked(type44.value.is_select);
                                groupEntity.setHeader(type44.getKey());
                                groupEntity.setObjectType(type44);
                            }
                            break;
                            case 34: {
                                Type34 type44 = GsonUtil.getBean(jsonObject.toString(), Type34.class);
                                groupEntity.setPlaceholder(type44.getPlaceholder());
                                groupEntity.setLable(type44.getLable());
                                groupEntity.setType(34);
                                groupEntity.is_fill = type44.is_fill;
                                groupEntity.max_count = type44.max_count;

                                groupEntity.setHeader(type44.getKey());
                                groupEntity.setObjectType(type44);
                            }
                            break;
                            case 35: {
                                Type35 type44 = GsonUtil.getBean(jsonObject.toString(), Type35.class);
                                groupEntity.setPlaceholder(type44.getPlaceholder());
                                groupEntity.setLable(type44.getLable());
                                groupEntity.setType(35);
                                groupEntity.is_fill = type44.is_fill;
                                groupEntity.max_count = type44.max_count;

                                groupEntity.setHeader(type44.getKey());
                                groupEntity.setObjectType(type44);
                            }
                            break;
                            case 61: {
                                Type61 type44 = GsonUtil.getBean(jsonObject.toString(), Type61.class);
                                groupEntity.setPlaceholder(type44.getPlaceholder());
                                groupEntity.setLable(type44.getLable());
                                groupEntity.setType(61);
                                groupEntity.is_fill = type44.getIs_fill();
                                groupEntity.setHeader(type44.getKey());
                                groupEntity.setObjectType(type44);
                            }
                            break;
                            case 62: {
                                Type62 type44 = GsonUtil.getBean(jsonObject.toString(), Type62.class);
                                groupEntity.setPlaceholder(type44.getPlaceholder());
                                groupEntity.setLable(type44.getLable());
                                groupEntity.setType(62);
                                groupEntity.is_fill = type44.is_fill;
                                groupEntity.setHeader(type44.getKey());
                                groupEntity.setObjectType(type44);
                            }
                            break;

                            case 63: {
                                Type63 type44 = GsonUtil.getBean(jsonObject.toString(), Type63.class);
                                groupEntity.setPlaceholder(type44.getPlaceholder());
                                groupEntity.setLable(type44.getLable());
                                groupEntity.setType(63);
                                groupEntity.is_fill = type44.is_fill;

                                groupEntity.setHeader(type44.getKey());
                                groupEntity.setObjectType(type44);
                            }
                            break;
                            case 64: {
                                Type64 type44 = GsonUtil.getBean(jsonObject.toString(), Type64.class);
                                groupEntity.setPlaceholder(type44.getPlaceholder());
                                groupEntity.setLable(type44.getLable());
                                groupEntity.setType(64);
                                groupEntity.is_fill = type44.is_fill;

                                groupEntity.setHeader(type44.getKey());
                                groupEntity.setObjectType(type44);
                            }
                            break;
                        }
                        // Children are set even when empty, so the adapter and span lookup never
                        // meet a null children list.
                        groupEntity.setChildren(childEntities);
                        entityList.add(groupEntity);
                    }
                    // The whole list is emitted once; the consumer below replaces the on-screen
                    // rows with it.
                    emitter.onNext(entityList);
                } catch (Exception e) {
                    Log.d("TAG", "reFreshData: " + e.getMessage());
                    // Parse errors end here with a log and closed loading, and nothing is emitted.
                    closeLoading();

                }

            }
        })).subscribe(new Consumer<ArrayList<GroupEntity>>() {
            @Override
            public void accept(ArrayList<GroupEntity> groupEntities) throws Exception {
                // Cleared in place because the adapter and decoration share this instance.
                list.clear();
                // For the sound-proof table the score row is always shown. Only a subset of rows
                // goes to `list`, and each kept Type33 or Type34 gets is_ab 1, which CheckCallBack
                // requires before it counts a row.
                if ("accept_sound_proof".equals(table_name)) {
                    llScore.setVisibility(View.VISIBLE);
                    // With `status` true only Type33 and Type34 rows are kept, with no watermark
                    // filter. Any kept Type33 with is_watermark 1 switches on Y/N scoring through
                    // isA.
                    if (status) {
                        for (int i = 0; i < groupEntities.size(); i++) {
                            Object type = groupEntities.get(i).getObjectType();
                            if (type instanceof Type33) {
                                Type33 type33 = (Type33) type;

                                type33.value.is_ab = 1;

                                list.add(groupEntities.get(i));
                                if (type33.is_watermark == 1) {
                                    isA = true;
                                }


                            } else if (type instanceof Type34) {
                                Type34 type33 = (Type34) type;

                                type33.value.is_ab = 1;

                                list.add(groupEntities.get(i));
                            }


                        }
                    } else {
                        // Position 0 keeps Type33 and Type34 rows with is_watermark 1 and every
                        // row of another class. From [Type1, Type33 wm1, Type34 wm2, Type8] it
                        // keeps Type1, Type33 and Type8.
                        if (table_position == 0) {
                            for (int i = 0; i < groupEntities.size(); i++) {


                                Object type = groupEntities.get(i).getObjectType();
                                if (type instanceof Type33) {
                                    Type33 type33 = (Type33) type;
                                    if (type33.is_watermark == 1) {
                                        type33.value.is_ab = 1;

                                        list.add(groupEntities.get(i));
                                    }
                                } else if (type instanceof Type34) {
                                    Type34 type33 = (Type34) type;
                                    if (type33.is_watermark == 1) {
                                        type33.value.is_ab = 1;
                                        groupEntities.get(i).setType(34);
                                        list.add(groupEntities.get(i));
                                    }
                                } else {
                                    list.add(groupEntities.get(i));
                                }

                            }
                        } else {
                            // Other positions keep Type33 and Type34 rows with is_watermark 2,
                            // plus Type1 rows. From the same input it keeps Type1 and Type34;
                            // Type8 is dropped.
                            for (int i = 0; i < groupEntities.size(); i++) {


                                Object type = groupEntities.get(i).getObjectType();
                                if (type instanceof Type33) {
                                    Type33 type33 = (Type33) type;
                                    if (type33.is_watermark == 2) {
                                        type33.value.is_ab = 1;

                                        list.add(groupEntities.get(i));
                                    }
                                } else if (type instanceof Type34) {
                                    Type34 type33 = (Type34) type;
                                    if (type33.is_watermark == 2) {
                                        type33.value.is_ab = 1;
                                        list.add(groupEntities.get(i));
                                    }
                                } else if (type instanceof Type1) {
                                    list.add(groupEntities.get(i));
                                }

                            }

                        }
                    }

                    // The parsed list itself is stored, not a copy, so edits made on the visible
                    // rows show up in the full list that submit sends.
                    listNoiseOriginal = groupEntities;
                } else {
                    list.addAll(groupEntities);
                    // Type 8 gets a local Type100 row at the end. addCallBack inserts before it,
                    // and submit leaves it out.
                    if (type == 8) {
                        GroupEntity groupEntity = new GroupEntity();
                        Type100 type100 = new Type100();
                        groupEntity.setType(100);
                        groupEntity.is_fill = 0;
                        groupEntity.setObjectType(type100);
                        list.add(groupEntity);
                    }
                }
                // The adapter is refreshed before CheckCallBack so the header and the submit state
                // are computed from the rows just loaded.
                mAdapter.notifyDataChanged();
                closeLoading();
                mAdapter.getCheckCallBack().CheckCallBack();


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Errors from the stream are only logged; loading is closed and the previous rows
                // stay on screen.
                Log.d("TAG", "reFreshData: " + throwable.getMessage());
                closeLoading();

            }
        });
    }

}
