/*
 * Shows a form loaded from the server as a JSON array of typed fields, flattened into the shared
 * `list` of GroupEntity rows and drawn by Pending_BaseIMPLAdapter in a three-column grouped grid.
 * Each type-72 row is followed by one type-302 row per item in its value; the adapter's add and
 * delete callbacks insert or remove 302 rows, and the check callback enables the submit button
 * only when every row passes VerificationModel. On submit, all 302 rows are folded back into the
 * type-72 object's items and every non-302 object is sent through updateNegotiate; success opens
 * ProjectSayAlreadyActivity and finishes this screen. Photo and video picks arrive over
 * LiveDataBus, and a single video is uploaded to OSS before the adapter receives its URL.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.Pending_BaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.BaseImageAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Pending_BaseIMPLAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.VerificationModel;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.dialog.UpdateVideoDialog;
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent;
import com.lanlador.gongcheng.ui.fragment.main.bean.UpdateInspectionBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.utils.UpdateOssUtils;
import com.lanlador.uilibrary.typeadapter.GroupLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectSayActivity extends BaseActivity {

    @BindView(R.id.tittle_control)
    TittleView tittleView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    private Pending_BaseIMPLAdapter mAdapter;
    /**
     * The one backing list shared by the adapter, the item decoration and the layout manager; it
     * is changed in place and each change is followed by notifyDataChanged.
     */
    private ArrayList<GroupEntity> list = new ArrayList<>();
    protected WorkOrderModel workOrderModel = new WorkOrderModel();
    private VerificationModel verificationModel = new VerificationModel();
    private String name;
    private String show_id;
    private String item_id;
    /**
     * Created on the first video upload and reused for later ones.
     */
    private UpdateVideoDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_project_say;
    }

    @Override
    protected void initView() {
        super.initView();
        name = getIntent().getStringExtra("name");
        // show_id and item_id are later passed to Integer.parseInt, so a missing or non-numeric
        // extra throws NumberFormatException.
        show_id = getIntent().getStringExtra("show_id");
        item_id = getIntent().getStringExtra("item_id");
        tittleView.setTxtCenter(name);
        tittleView.setShowDialog(false);
        tittleView.setRightGone();
        mAdapter = new Pending_BaseIMPLAdapter(this, list, Integer.parseInt(show_id));
        recycleData.addItemDecoration(new Pending_BaseActivity.GirdViewSpaceF(3, DisplayUtil.dipTopx(this, 10), mAdapter, list));
        // Children of type 1029 take one of the three spans, so three of them share a row; every
        // other child takes all three spans and fills a row.
        GroupLayoutManager manager = new GroupLayoutManager(this, 3, mAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                // groupPosition indexes `list` directly, so this relies on the manager seeing the
                // same list the adapter holds.
                ChildEntity item = (ChildEntity) list.get(groupPosition).getChildren().get(childPosition);
                if (item.getChildType() == 1029) {
                    return 1;
                }
                return 3;
            }
        };
        recycleData.setLayoutManager(manager);
        recycleData.setAdapter(mAdapter);
        initListener();
    }

    /**
     * Index in `list` of the last type-72 row; it stays 0 until data is loaded, and new 302 rows
     * are inserted relative to it.
     */
    private int type72Position = 0;

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // Rows are built only for code 200, and loading is closed either way, so a non-200 reply
        // leaves the list empty with no message.
        workOrderModel.getNegotiate(Integer.parseInt(show_id), Integer.parseInt(item_id)).observe(this, new Observer<HttpResponse<JsonArray>>() {
            @Override
            public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                if (jsonArrayHttpResponse.getCode() == 200) {
                    reFreshData(jsonArrayHttpResponse.getData());
                }
                closeLoading();
            }
        });

        //拍照回调
        LiveDataBus.get().with(KanChaPhotoEvent.class.getSimpleName()).observe(this, new Observer<KanChaPhotoEvent>() {
            @Override
            public void onChanged(KanChaPhotoEvent kanChaPhotoEvent) {
                ArrayList<String> paths = kanChaPhotoEvent.data.getStringArrayListExtra("paths");
                // A pick counts as a video only when it is exactly one path containing ".mp4";
                // anything else goes to the adapter unchanged.
                if (paths.size() == 1 && paths.get(0).contains(".mp4")) {
                    if (dialog == null) {
                        dialog = new UpdateVideoDialog(ProjectSayActivity.this);
                    }
                    dialog.show();
                    String path = paths.get(0);
                    OSSClient ossClient = UpdateOssUtils.createOss(ProjectSayActivity.this);
                    UpdateOssUtils ossUtils = UpdateOssUtils.getOssUtils();
                    ossUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                        @Override
                        public void updateProgress(long currentSize, long totalSize) {
                            dialog.setData(currentSize, totalSize);
                        }

                        @Override
                        public void updateSuccess(String imageUrl) {
                            // After a successful upload, the local video file is deleted. The same
                            // paths list is reused to carry the uploaded URL instead of the local
                            // path, tagged with type "video".
                            File file = new File(path);
                            file.delete();
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            paths.clear();
                            paths.add(imageUrl);
                            Intent intent = new Intent();
                            intent.putExtra("type", "video");
                            intent.putExtra("paths", paths);
                            // The original request and result codes are passed through so the
                            // adapter can match this result to the picker that started it.
                            mAdapter.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, intent);
                        }

                        @Override
                        public void updateFailure() {
                            if (dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            ToastUtils.showShort("视频上传失败");
                        }
                    });
                    ossUtils.updateFile(ProjectSayActivity.this, ossClient, path);
                } else {
                    mAdapter.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, kanChaPhotoEvent.data);
                }
            }
        });
    }

    private void initListener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Two passes: the first collects every 302 row in list order as items, and the
                // second builds the payload, leaving out the 302 rows themselves.
                List<Object> dataList = new ArrayList<>();
                List<WorkOrderBaseActivity.Type72.ValueBean.ItemsBean> items = new ArrayList<>();
                for (GroupEntity vo : list) {
                    //添加的洽谈内容
                    if (vo.getType() == 302) {
                        WorkOrderBaseActivity.Type72.ValueBean.ItemsBean itemsBean = new WorkOrderBaseActivity.Type72.ValueBean.ItemsBean();
                        WorkOrderBaseActivity.Type302 type302 = (WorkOrderBaseActivity.Type302) vo.getObjectType();
                        // img is always a non-null list, even for a row without images.
                        itemsBean.img = new ArrayList<>();
                        if (type302.img != null && !type302.img.isEmpty()) {
                            itemsBean.img.addAll(type302.img);
                        }
                        itemsBean.negotiate_id = type302.negotiate_id;
                        itemsBean.no = type302.no;
                        itemsBean.content = type302.content;
                        items.add(itemsBean);
                    }
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 302) {
                        //不添加洽谈内容
                    } else if (list.get(i).getType() == 72) {
                        WorkOrderBaseActivity.Type72 type72 = (WorkOrderBaseActivity.Type72) list.get(i).getObjectType();
                        // The type-72 object inside `list` is changed in place; if several 72 rows
                        // exist, each one receives the same full set of items.
                        type72.value.items.clear();
                        type72.value.items.addAll(items);
                        dataList.add(list.get(i).getObjectType());
                    } else {
                        dataList.add(list.get(i).getObjectType());
                    }
                }
                // The payload carries the string ids plus every non-302 row object in list order.
                UpdateInspectionBean updateInspectionBean = new UpdateInspectionBean();
                updateInspectionBean.list = new ArrayList<>();
                updateInspectionBean.item_id = item_id;
                updateInspectionBean.show_id = show_id;
                updateInspectionBean.list.addAll(dataList);
                showLoading();
                workOrderModel.updateNegotiate(updateInspectionBean).observe(ProjectSayActivity.this, new Observer<HttpResponse<String>>() {
                    @Override
                    public void onChanged(HttpResponse<String> jsonArrayHttpResponse) {
                        // The loading indicator is always closed. Only a 200 code posts the
                        // refresh event and opens the done screen; otherwise the server message is
                        // shown. The ids are passed on as ints, not strings.
                        closeLoading();
                        if (jsonArrayHttpResponse.getCode() != 200) {
                            ToastUtils.showShort(jsonArrayHttpResponse.getInfo());
                            return;
                        }
                        EventBus.getDefault().post(new RefreshBannerEvent("negotiate"));
                        Intent intent = new Intent(ProjectSayActivity.this, ProjectSayAlreadyActivity.class);
                        // The next screen receives the ids as ints rather than the strings read
                        // here.
                        intent.putExtra("show_id", Integer.parseInt(show_id));
                        intent.putExtra("name", name);
                        intent.putExtra("item_id", Integer.parseInt(item_id));
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
        mAdapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
            @Override
            public void CheckCallBack() {
                // Submit is enabled only if every row passes: the first failing row greys the
                // button and stops the loop. With an empty list, the button keeps its current
                // state.
                for (int i = 0; i < list.size(); i++) {
                    if (!verificationModel.verificationAll(list.get(i), ProjectSayActivity.this)) {
                        tvSubmit.setClickable(false);
                        tvSubmit.setBackgroundColor(Color.parseColor("#B3B3B3"));
                        return;
                    } else {
                        tvSubmit.setClickable(true);
                        tvSubmit.setBackgroundColor(Color.parseColor("#FD6835"));
                    }
                }
            }
        });
        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int status) {
                // The number 15 is passed both to the request and, below, as from_type; the
                // reply's fields become string and boolean extras for the web-view route.
                workOrderModel.getPreviewDesign(show_id, 15, item_id).observe(ProjectSayActivity.this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                        closeLoading();
                        if (previewReportFileBeanHttpResponse.getCode() == 200) {
                            ARouter.getInstance().build("/lanlador/webview")
                                    .withString("url", previewReportFileBeanHttpResponse.getData().file_url)
                                    .withString("project_id", show_id + "")
                                    .withString("title", previewReportFileBeanHttpResponse.getData().title)
                                    .withString("type", previewReportFileBeanHttpResponse.getData().type_desc)
                                    .withString("sign_pic", previewReportFileBeanHttpResponse.getData().sign_pic)
                                    .withBoolean("is_signed", previewReportFileBeanHttpResponse.getData().is_signed)
                                    .withInt("from_type", 15)
                                    .withInt("item_id", Integer.parseInt(item_id))
                                    .withString("from", "preBtn")
                                    .navigation();
                        } else {
                            ToastUtils.showShort(previewReportFileBeanHttpResponse.getInfo());
                        }
                    }
                });
            }
        });
        mAdapter.setAddCallBack(new BaseImageAdapter.AddCallBack() {
            @Override
            public void addCallBack() {
                // Counts the 302 rows and checks that each has at least one image; a new row is
                // added only when none lacks images.
                int size = 0;
                boolean is_add = true;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 302) {
                        size++;
                        WorkOrderBaseActivity.Type302 type302 = (WorkOrderBaseActivity.Type302) list.get(i).getObjectType();
                        if (type302.img == null || type302.img.isEmpty()) {
                            is_add = false;
                        }
                    }
                }
                if (is_add) {
                    GroupEntity customerVo = new GroupEntity();
                    WorkOrderBaseActivity.Type302 textView = new WorkOrderBaseActivity.Type302();
                    customerVo.setPlaceholder(textView.getPlaceholder());
                    customerVo.setType(302);
                    customerVo.is_fill = textView.getIs_fill();
                    customerVo.setLable(textView.getLable());
                    customerVo.setHeader(textView.getKey());
                    customerVo.setObjectType(textView);
                    // The insert index assumes the 302 rows sit directly after the type-72 row.
                    // For example, with the 72 row at 2 and 302 rows at 3 and 4, the index is 2 +
                    // 2 + 1 = 5, just after the last one.
                    list.add(size + type72Position + 1, customerVo);
                    mAdapter.notifyDataChanged();
                    // Validation is re-run so the new, still-empty row can disable submit.
                    mAdapter.getCheckCallBack().CheckCallBack();
                } else {
                    ToastUtils.showShort("您有为完成的洽商内容");
                }
            }

            @Override
            public void delCallBack(String message) {
                // message carries the row's index in `list` as a decimal string.
                int position = Integer.parseInt(message);
                list.remove(position);
                mAdapter.notifyDataChanged();
                mAdapter.getCheckCallBack().CheckCallBack();
            }
        });
    }

    /**
     * Appends one row per parsed element without clearing `list` first, so a second call would
     * duplicate rows. Elements whose type is not 1, 5 or 72 add nothing.
     */
    private void reFreshData(JsonArray jsonArray) {
        closeLoading();
        JSONArray result = null;
        try {
            result = new JSONArray(jsonArray.toString());
            for (int i = 0; i < result.length(); i++) {
                JSONObject object = result.getJSONObject(i);
                GroupEntity bean = new GroupEntity();
                // A missing or non-integer "type" throws JSONException, which ends parsing; rows
                // added before it stay in the list.
                int type = object.getInt("type");
                switch (type) {
                    case 1:
                        WorkOrderBaseActivity.Type1 type10 = GsonUtil.getBean(object.toString(), WorkOrderBaseActivity.Type1.class);
                        bean.setPlaceholder(type10.getPlaceholder());
                        bean.setType(1);
                        bean.is_fill = type10.getIs_fill();
                        bean.max_count = type10.max_count;
                        bean.setLable(type10.getLable());
                        bean.setHeader(type10.getKey());
                        bean.setObjectType(type10);
                        // Type 1 copies its value onto the row as well as keeping the object; type
                        // 5 below keeps the value only inside its object.
                        bean.setValue(type10.getValue());
                        list.add(bean);
                        break;
                    case 5:
                        WorkOrderBaseActivity.Type1 type11 = GsonUtil.getBean(object.toString(), WorkOrderBaseActivity.Type1.class);
                        bean.setPlaceholder(type11.getPlaceholder());
                        bean.setType(5);
                        bean.is_fill = type11.getIs_fill();
                        bean.max_count = type11.max_count;
                        bean.setLable(type11.getLable());
                        bean.setHeader(type11.getKey());
                        if (type11.getValue() != null) {
                            type11.setValue(type11.getValue());
                        }
                        bean.setObjectType(type11);
                        list.add(bean);
                        break;
                    //洽商内容
                    case 72:
                        WorkOrderBaseActivity.Type72 type72 = GsonUtil.getBean(object.toString(), WorkOrderBaseActivity.Type72.class);
                        bean.setPlaceholder(type72.getPlaceholder());
                        bean.setLable(type72.getLable());
                        bean.setType(72);
                        bean.is_fill = type72.getIs_fill();
                        bean.setHeader(type72.getKey());
                        bean.setObjectType(type72);
                        list.add(bean);
                        // Each item becomes a 302 row placed right after its 72 row, in item
                        // order. The img list is shared by reference with the item rather than
                        // copied.
                        for (int j = 0; j < type72.value.items.size(); j++) {
                            GroupEntity s = new GroupEntity();
                            WorkOrderBaseActivity.Type302 textView = new WorkOrderBaseActivity.Type302();
                            s.setPlaceholder(textView.getPlaceholder());
                            s.setType(302);
                            s.is_fill = textView.getIs_fill();
                            s.setLable(textView.getLable());
                            s.setHeader(textView.getKey());
                            textView.img = type72.value.items.get(j).img;
                            textView.no = type72.value.items.get(j).no;
                            textView.content = type72.value.items.get(j).content;
                            textView.negotiate_id = type72.value.items.get(j).negotiate_id;
                            s.setObjectType(textView);
                            list.add(s);
                        }
                        break;
                }
                // Rescanned after every element, so it ends at the index of the last type-72 row
                // in the list.
                for (int i1 = 0; i1 < list.size(); i1++) {
                    if (list.get(i1).getType() == 72) {
                        type72Position = i1;
                    }
                }
                // The adapter is refreshed and validation re-run after each element, not once at
                // the end.
                mAdapter.notifyDataChanged();
                mAdapter.getCheckCallBack().CheckCallBack();
            }
        } catch (JSONException e) {
            // Parse errors are only logged; the screen shows whatever rows were built before the
            // error.
            e.printStackTrace();
        }
    }

}
