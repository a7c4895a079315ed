/*
 * Shows an inspection form for one item, built from a server JSON array, lets the user edit it and
 * sends it back. initView reads name, show_id and item_id from the intent and sets up a
 * three-column grouped grid, and initData loads the form. reFreshData turns each form entry into
 * GroupEntity rows in the shared list, expanding each type-70 entry into one type-300 row per
 * material item. The adapter's callbacks add or remove type-300 rows and re-run validation, which
 * switches the submit button on or off. Submitting folds the type-300 rows back into the type-70
 * entry before upload.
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
import com.lanlador.gongcheng.LanladorApplication;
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

public class PendingInspectionActivity extends BaseActivity {
    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    private Pending_BaseIMPLAdapter mAdapter;
    /**
     * Flat row model shared by the adapter, the item decoration, the layout manager and every
     * callback. It is mutated in place, so all of them always see the same rows and the adapter
     * must be notified after each change.
     */
    private ArrayList<GroupEntity> list = new ArrayList<>();
    /**
     * show_id and item_id arrive as strings and are parsed to int wherever an int is needed, so a
     * non-numeric value throws NumberFormatException as soon as initView builds the adapter.
     */
    private String show_id;
    private String item_id;
    protected WorkOrderModel workOrderModel = new WorkOrderModel();
    private String name;
    private VerificationModel verificationModel = new VerificationModel();
    /**
     * Index of the last type-70 group in list, set by reFreshData and used by addCallBack to place
     * new type-300 rows; it stays 0 if the form has no type-70 entry.
     */
    private int type70Position = 0;
    /**
     * Upload progress dialog, created on the first video and reused for later ones.
     */
    private UpdateVideoDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_inspection;
    }

    @Override
    protected void initView() {
        super.initView();
        // The extras must be read before the adapter is built, because show_id is parsed there.
        name = getIntent().getStringExtra("name");
        show_id = getIntent().getStringExtra("show_id");
        item_id = getIntent().getStringExtra("item_id");
        tittleView.setTxtCenter(name);
        tittleView.setShowDialog(false);
        tittleView.setright_txtColor(LanladorApplication.getAppContext().getColor(R.color.color_000000));
        tittleView.setright_BackGround(R.drawable.bg_empty);
        tittleView.setRightGone();
        mAdapter = new Pending_BaseIMPLAdapter(this, list, Integer.parseInt(show_id));
        // The decoration uses the same three columns and a 10dp gap, and gets the adapter and list
        // so it can tell rows apart.
        recycleData.addItemDecoration(new Pending_BaseActivity.GirdViewSpaceF(3, DisplayUtil.dipTopx(this, 10), mAdapter, list));
        // Each row in the grid spans a number of its three columns; getChildSpanSize resolves a
        // child through list by group and child position.
        GroupLayoutManager gridLayoutManager = new GroupLayoutManager(this, 3, mAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                ChildEntity childEntity = list.get(groupPosition).getChildren().get(childPosition);
                // image children take one column, everything else the full row
                if (childEntity.getChildType() == 1029) {
                    return 1;
                }
                return 3;
            }
        };
        recycleData.setLayoutManager(gridLayoutManager);
        recycleData.setAdapter(mAdapter);
        initListener();
    }

    private void initListener() {
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First pass over list: each type-300 row, in list order, becomes a fresh
                // ItemsBean. Its images are copied into a new list, so the bean never shares
                // type300's image list.
                List<Object> data = new ArrayList<>();
                List<WorkOrderBaseActivity.Type70.ValueBean.ItemsBean> items = new ArrayList<>();
                for (GroupEntity groupEntity : list) {
                    if (groupEntity.getType() == 300) {
                        WorkOrderBaseActivity.Type70.ValueBean.ItemsBean itemsBean = new WorkOrderBaseActivity.Type70.ValueBean.ItemsBean();
                        WorkOrderBaseActivity.Type300 type300 = (WorkOrderBaseActivity.Type300) groupEntity.getObjectType();
                        itemsBean.img = new ArrayList<>();
                        if (type300.img != null && !type300.img.isEmpty()) {
                            itemsBean.img.addAll(type300.img);
                        }
                        itemsBean.material_name = type300.material_name;
                        itemsBean.used_part = type300.used_part;
                        itemsBean.specs = type300.specs;
                        itemsBean.unit = type300.unit;
                        itemsBean.amount = type300.amount;
                        itemsBean.place = type300.place;
                        items.add(itemsBean);
                    }
                }
                // Second pass: every type-70 entry has its items replaced by the collected beans,
                // and each non-300 row's object goes into the payload. Example: rows [Type1,
                // Type70, 300a, 300b] give data [Type1, Type70 with items a and b].
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 70) {
                        WorkOrderBaseActivity.Type70 type70 = (WorkOrderBaseActivity.Type70) list.get(i).getObjectType();
                        type70.value.items.clear();
                        type70.value.items.addAll(items);
                    }
                    if (list.get(i).getType() != 300) {
                        data.add(list.get(i).getObjectType());
                    }
                }
                UpdateInspectionBean updateInspectionBean = new UpdateInspectionBean();
                updateInspectionBean.list = new ArrayList<>();
                updateInspectionBean.item_id = item_id;
                updateInspectionBean.show_id = show_id;
                updateInspectionBean.list.addAll(data);
                // The loading indicator is cleared at the start of onChanged, before the response
                // code is checked, so it also closes on failure.
                showLoading();
                // On a 200 response the form reopens as InspectionActivity and this screen
                // finishes; otherwise the server message is shown and the edits stay.
                workOrderModel.updateInspection_Order(updateInspectionBean).observe(PendingInspectionActivity.this, new Observer<HttpResponse<String>>() {
                    @Override
                    public void onChanged(HttpResponse<String> stringHttpResponse) {
                        closeLoading();
                        if (stringHttpResponse == null || stringHttpResponse.getCode() != 200) {
                            if (stringHttpResponse != null) {
                                ToastUtils.showShort(stringHttpResponse.getInfo());
                            }
                            return;
                        }
                        // The refresh event tagged "inspection" is posted before navigating, so
                        // listening screens can reload the changed inspection.
                        EventBus.getDefault().post(new RefreshBannerEvent("inspection"));
                        Intent intent = new Intent(PendingInspectionActivity.this, InspectionActivity.class);
                        // Here the ids are passed as int extras, not as the strings this screen
                        // reads from its own intent.
                        intent.putExtra("show_id", Integer.parseInt(show_id));
                        intent.putExtra("name", name);
                        intent.putExtra("item_id", Integer.parseInt(item_id));
                        startActivity(intent);
                        finish();
                    }
                });
            }
        });
        // Validation walks list in order. The first group that verificationAll rejects greys out
        // the submit button, makes it unclickable and stops the walk. The button ends up enabled
        // only when every group passes. With an empty list the button is left as it was.
        mAdapter.setCheckCallBack(new BaseImageAdapter.CheckCallBack() {
            @Override
            public void CheckCallBack() {
                for (int i = 0; i < list.size(); i++) {
                    if (!verificationModel.verificationAll(list.get(i), PendingInspectionActivity.this)) {
                        tvSubmit.setClickable(false);
                        tvSubmit.setBackgroundColor(Color.parseColor("#B3B3B3"));
                        return;
                    }
                    tvSubmit.setClickable(true);
                    tvSubmit.setBackgroundColor(Color.parseColor("#FD6835"));
                }
            }
        });
        // Confirming in the title bar requests the preview document with a fixed type of 10. On
        // code 200 it opens the web view route with the file URL, title, signature data and item
        // id; on any other code it shows the server message.
        tittleView.setCallBack(new TittleView.CallBack() {
            @Override
            public void confirm(int position) {
                workOrderModel.getPreviewDesign(show_id, 10, item_id).observe(PendingInspectionActivity.this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileBean) {
                        closeLoading();
                        if (previewReportFileBean.getCode() == 200) {
                            ARouter.getInstance().build("/lanlador/webview")
                                    .withString("url", previewReportFileBean.getData().file_url)
                                    .withString("project_id", show_id + "")
                                    .withString("title", previewReportFileBean.getData().title)
                                    .withString("type", previewReportFileBean.getData().type_desc)
                                    .withString("sign_pic", previewReportFileBean.getData().sign_pic)
                                    .withBoolean("is_signed", previewReportFileBean.getData().is_signed)
                                    .withInt("from_type", 10).withInt("item_id", Integer.parseInt(item_id)).withString("from", "preBtn").navigation();
                        } else {
                            ToastUtils.showShort(previewReportFileBean.getInfo());
                        }
                    }
                });
            }
        });
        // A new empty type-300 row is added only when every existing type-300 row already has at
        // least one image; otherwise a toast asks the user to finish the current one.
        mAdapter.setAddCallBack(new BaseImageAdapter.AddCallBack() {
            @Override
            public void addCallBack() {
                boolean isAdd = true;
                // position ends as the count of type-300 rows in the whole list.
                int position = 0;
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getType() == 300) {
                        position++;
                        WorkOrderBaseActivity.Type300 type300 = (WorkOrderBaseActivity.Type300) list.get(i).getObjectType();
                        if (type300.img == null || type300.img.isEmpty()) {
                            isAdd = false;
                        }
                    }
                }
                if (isAdd) {
                    GroupEntity groupEntity = new GroupEntity();
                    WorkOrderBaseActivity.Type300 type300 = new WorkOrderBaseActivity.Type300();
                    groupEntity.setPlaceholder(type300.getPlaceholder());
                    groupEntity.setType(300);
                    groupEntity.is_fill = type300.getIs_fill();
                    groupEntity.setLable(type300.getLable());
                    groupEntity.setHeader(type300.getKey());
                    groupEntity.setObjectType(type300);
                    // The insertion index places the new row after the existing type-300 rows when
                    // they directly follow the type-70 row, which is how reFreshData lays them
                    // out. Example: type-70 at index 2 with rows at 3 and 4 gives 2 + 2 + 1 = 5.
                    list.add(position + type70Position + 1, groupEntity);
                    mAdapter.notifyDataChanged();
                    // Validation re-runs because the new empty row can change whether the form may
                    // be submitted.
                    mAdapter.getCheckCallBack().CheckCallBack();
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.has_not_bean_submitted));
                }
            }

            @Override
            public void delCallBack(String data) {
                // data is a list index in string form. A non-numeric value throws
                // NumberFormatException, and an index outside the list throws
                // IndexOutOfBoundsException.
                int index = Integer.parseInt(data);
                list.remove(index);
                mAdapter.notifyDataChanged();
                mAdapter.getCheckCallBack().CheckCallBack();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        showLoading();
        // Rows are built only on code 200. The loading indicator is closed whatever the code is.
        workOrderModel.getInspection(Integer.parseInt(show_id), Integer.parseInt(item_id)).observe(this, new Observer<HttpResponse<JsonArray>>() {
            @Override
            public void onChanged(HttpResponse<JsonArray> jsonArrayHttpResponse) {
                if (jsonArrayHttpResponse.getCode() == 200) {
                    reFreshData(jsonArrayHttpResponse.getData());
                }
                closeLoading();
            }
        });
        // Picked media arrive over LiveDataBus on the channel named after KanChaPhotoEvent and are
        // observed for this activity's lifecycle.
        LiveDataBus.get()
                .with(KanChaPhotoEvent.class.getSimpleName())
                .observe(this, new Observer<KanChaPhotoEvent>() {
                    @Override
                    public void onChanged(KanChaPhotoEvent kanChaPhotoEvent) {
                        ArrayList<String> photoPaths = kanChaPhotoEvent.data.getStringArrayListExtra("paths");
                        // A single path containing ".mp4" is treated as a video and uploaded
                        // before the adapter sees it. Anything else goes straight to the adapter
                        // with the original request and result codes.
                        if (photoPaths.size() == 1 && photoPaths.get(0).contains(".mp4")) {
                            if (dialog == null) {
                                dialog = new UpdateVideoDialog(PendingInspectionActivity.this);
                            }
                            dialog.show();
                            String path = photoPaths.get(0);
                            OSSClient oss = UpdateOssUtils.createOss(PendingInspectionActivity.this);
                            UpdateOssUtils ossUtils = UpdateOssUtils.getOssUtils();
                            // The callback is registered before updateFile is called, so progress
                            // and the result reach this dialog.
                            ossUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                                @Override
                                public void updateProgress(long currentSize, long totalSize) {
                                    // Progress is passed to the dialog as bytes sent and total
                                    // bytes.
                                    dialog.setData(currentSize, totalSize);
                                }

                                @Override
                                public void updateSuccess(String urlPath) {
                                    // The local video is deleted only after a successful upload;
                                    // on failure it is kept.
                                    File file = new File(path);
                                    file.delete();
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // The same photoPaths list is reused: the local path is
                                    // replaced by the uploaded URL. The list is then sent in a new
                                    // Intent marked "video" with the original codes, so the
                                    // adapter stores the remote URL instead of the local file.
                                    photoPaths.clear();
                                    photoPaths.add(urlPath);
                                    Intent data = new Intent();
                                    data.putExtra("type", "video");
                                    data.putExtra("paths", photoPaths);
                                    mAdapter.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, data);
                                }

                                @Override
                                public void updateFailure() {
                                    // On failure the dialog closes and a toast is shown. Nothing
                                    // is forwarded to the adapter, so the picked video is not
                                    // added.
                                    if (dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    ToastUtils.showShort("视频上传失败");
                                }
                            });
                            ossUtils.updateFile(PendingInspectionActivity.this, oss, path);
                        } else {
                            mAdapter.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, kanChaPhotoEvent.data);
                        }
                    }
                });
    }


    /**
     * Converts the Gson array to an org.json array through its string form and switches on each
     * entry's "type". Types 1 and 5 both map to Type1; only type 1 also copies the value onto the
     * group. Type 70 adds its group, then one type-300 row per item carrying that item's fields
     * and the shared material_name_list. Other types add nothing. Rows are appended to list
     * without clearing it. A JSONException stops parsing at the failing entry and keeps the rows
     * already added.
     */
    private void reFreshData(JsonArray data) {
        closeLoading();
        try {
            JSONArray jsonArray = new JSONArray(data.toString());
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                GroupEntity groupEntity = new GroupEntity();
                switch (jsonObject.getInt("type")) {
                    case 1:
                        WorkOrderBaseActivity.Type1 type1 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type1.class);
                        groupEntity.setPlaceholder(type1.getPlaceholder());
                        groupEntity.setType(1);
                        groupEntity.is_fill = type1.getIs_fill();
                        groupEntity.max_count = type1.max_count;
                        groupEntity.setLable(type1.getLable());
                        groupEntity.setHeader(type1.getKey());
                        groupEntity.setObjectType(type1);
                        groupEntity.setValue(type1.getValue());
                        list.add(groupEntity);
                        break;
                    case 5:
                        type1 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type1.class);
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
                        list.add(groupEntity);
                        break;
                    case 70:
                        WorkOrderBaseActivity.Type70 type70 = GsonUtil.getBean(jsonObject.toString(), WorkOrderBaseActivity.Type70.class);
                        groupEntity.setPlaceholder(type70.getPlaceholder());
                        groupEntity.setLable(type70.getLable());
                        groupEntity.setType(70);
                        groupEntity.is_fill = type70.getIs_fill();
                        groupEntity.setHeader(type70.getKey());
                        groupEntity.setObjectType(type70);
                        list.add(groupEntity);
                        for (int j = 0; j < type70.value.items.size(); j++) {
                            groupEntity = new GroupEntity();
                            WorkOrderBaseActivity.Type300 type300 = new WorkOrderBaseActivity.Type300();
                            groupEntity.setPlaceholder(type300.getPlaceholder());
                            groupEntity.setType(300);
                            groupEntity.is_fill = type300.getIs_fill();
                            groupEntity.setLable(type300.getLable());
                            groupEntity.setHeader(type300.getKey());
                            type300.img = type70.value.items.get(j).img;
                            type300.unit = type70.value.items.get(j).unit;
                            type300.material_name = type70.value.items.get(j).material_name;
                            type300.used_part = type70.value.items.get(j).used_part;
                            type300.specs = type70.value.items.get(j).specs;
                            type300.amount = type70.value.items.get(j).amount;
                            type300.place = type70.value.items.get(j).place;
                            type300.material_name_list = type70.value.material_name_list;
                            groupEntity.setObjectType(type300);
                            list.add(groupEntity);
                        }
                        break;
                }
                // After each entry, type70Position is rescanned to the last type-70 index. The
                // adapter is then refreshed and validation re-run, so the submit button reflects
                // the rows added so far.
                for (int j = 0; j < list.size(); j++) {
                    if (list.get(j).getType() == 70) {
                        type70Position = j;
                    }
                }
                mAdapter.notifyDataChanged();
                mAdapter.getCheckCallBack().CheckCallBack();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
