/*
 * Builds a grouped, three-column form from a JSON array of field definitions, lets the user fill
 * it in, and submits it as a work order. reFreshData turns each JSON element, chosen by its
 * integer "type", into a GroupEntity that holds its parsed bean and a list of typed child rows. It
 * then refills the single list that the adapter, the span lookup and the item decoration all read.
 * Whenever the adapter reports a change, the check callback runs every group through
 * VerificationModel and enables the title bar's right button only if all of them pass; that button
 * then triggers submit. Photo and video results arrive through LiveDataBus in initData: a single
 * .mp4 is uploaded to OSS first and its URL handed to the adapter, while any other result goes to
 * the adapter unchanged.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.sdk.android.oss.OSSClient;
import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittle;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Pending_BaseIMPLAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.EditWorkOrderBean;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.VerificationModel;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.shop.view.GirdViewSpace;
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

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for one pending work-order form. The fields project_id, table_name, item_id, type and
 * workOrderModel, and the helpers showLoading and closeLoading, are not declared here and so are
 * inherited from WorkOrderBaseActivity.
 */
public class Pending_CB_BaseActivity extends WorkOrderBaseActivity {
    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    /**
     * Title text taken from the "lable" intent extra. It is never null after initView, since a
     * missing extra becomes an empty string.
     */
    private String lable;
    /**
     * The one group list that the adapter, GirdViewSpaceF and the span lookup all hold by
     * reference. reFreshData clears and refills this same object instead of assigning a new one,
     * so every holder keeps seeing current data.
     */
    private ArrayList<GroupEntity> list = new ArrayList<>();

    /**
     * Created in initView and used later by initData's photo observer and by reFreshData, so
     * initView must run before either of them delivers anything.
     */
    private Pending_BaseIMPLAdapter mAdapter;

    /**
     * Checks one GroupEntity at a time. The adapter's check callback uses it to decide whether the
     * form may be submitted.
     */
    private VerificationModel verificationModel = new VerificationModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pending_c_b__base;
    }

    @Override
    protected void initView() {
        // A missing extra is turned into "" so that setTxtCenter never receives null.
        lable = getIntent().getStringExtra("lable") == null ? "" : getIntent().getStringExtra("lable");
        tittleView.setTxtCenter(lable);
        tittleView.setMessge("是否退出");
        tittleView.setShowDialog(true);
        // Index 0 closes the screen without saving. Index 1 submits, but only when the right
        // button is marked selected and the tap is not a rapid repeat.
        tittleView.setCallBack(index -> {
            if (index == 0) {
                finish();
            } else if (index == 1) {
                // The right button's selected state is set only by the check callback below, so
                // this test is the gate that keeps an invalid form from being sent.
                if (!tittleView.isRightSeleted()) {
                    return;
                }
                // Drops a second tap that comes in quickly, so submit is not fired twice while the
                // first request is still running.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    ToastUtils.showShort("请不要连续点击");
                    return;
                }
                submit();
            }
        });
        // Falls back to 1 when the intent carries no PROJECT_ID. The same value is passed to the
        // adapter and later sent as a string in submit.
        project_id = getIntent().getIntExtra("PROJECT_ID", 1);
        // The adapter gets the same list object that reFreshData refills later, so it must not be
        // given a copy.
        mAdapter = new Pending_BaseIMPLAdapter(this, list, project_id);
        // Stops at the first group that fails and turns the right button off. It turns the button
        // on only when every group passes. With an empty list the loop does nothing, so the button
        // is turned on.
        mAdapter.setCheckCallBack(() -> {
            for (GroupEntity entity : list) {
                if (!verificationModel.verificationAll(entity, this)) {
                    tittleView.setRightSeleted(false);
                    return;
                }
            }
            tittleView.setRightSeleted(true);
        });
        mAdapter.setOnChildClickListener((absGroupAdapter, holder, position, childIndex) -> {
        });
        // Three columns with a 10dp gap converted to pixels. The decoration reads the same adapter
        // and list to place each image cell.
        recycleData.addItemDecoration(new GirdViewSpaceF(3, DisplayUtil.dipTopx(this, 10), mAdapter, list));
        // The span count of 3 must match the column count given to GirdViewSpaceF, or the
        // decoration's column arithmetic will not line up with the real layout.
        GroupLayoutManager layoutManager = new GroupLayoutManager(this, 3, mAdapter) {

            @Override
            public int getChildSpanSize(int position, int childIndex) {
                // Child rows of type 1029 take one of the three spans, so three of them sit side
                // by side. Every other child type takes all three spans and fills a whole row. For
                // example, a placeholder followed by four images gives rows of 3 and 2.
                if (list.get(position).getChildren().get(childIndex).getChildType() == 1029) {
                    return 1;
                } else {
                    return 3;
                }
            }
        };
        recycleData.setLayoutManager(layoutManager);
        recycleData.setAdapter(mAdapter);

    }


    /**
     * The request body is a mixed list: four key/value beans first, then one parsed field object
     * per group, in the same order as the groups appear on screen.
     */
    void submit() {
        List<Object> requestL = new ArrayList<>();
        EditWorkOrderBean table_name = new EditWorkOrderBean();
        table_name.setKey("table_name");
        table_name.setValue(this.table_name);
        // These locals share names with the inherited fields, so the fields are reached through
        // this. The int project_id is sent as a string.
        EditWorkOrderBean project_id = new EditWorkOrderBean();
        project_id.setKey("project_id");
        project_id.setValue(this.project_id + "");
        EditWorkOrderBean item_id = new EditWorkOrderBean();
        item_id.setKey("item_id");
        item_id.setValue(this.item_id);
        EditWorkOrderBean type = new EditWorkOrderBean();
        type.setKey("type");
        type.setValue(this.type);
        requestL.add(table_name);
        requestL.add(project_id);
        requestL.add(item_id);
        requestL.add(type);
        // Each group contributes the bean it was parsed into (Type1, Type6 and so on) as it is.
        // That means changes made to these beans while parsing, such as cleared image lists or
        // reformatted dates, are sent too.
        for (GroupEntity entity : list) {
            requestL.add(entity.getObjectType());
        }
        // The loading indicator is closed in onChanged for every response code. On a non-200 code
        // the screen simply stays open and shows nothing.
        showLoading();
        workOrderModel.submitOrder(requestL).observe(this, new Observer<HttpResponse<String>>() {
                    @Override
                    public void onChanged(HttpResponse<String> response) {
                        // Only code 200 counts as success: it shows the server's message,
                        // broadcasts the refresh event and finishes. closeLoading still runs
                        // afterwards, because finish() does not return early from this method.
                        if (response.getCode() == 200) {
                            ToastUtils.showShort(response.getInfo());
                            // Any EventBus subscriber of Frament_ShopEvent receives this after a
                            // successful submit.
                            EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                            finish();
                        }
                        closeLoading();
                    }
                }
        );
    }


    @Override
    protected void initData() {
        // The parent's setup runs before this screen's observer is registered.
        super.initData();
        // The channel is keyed by the event's simple class name and tied to this activity's
        // lifecycle, so results stop arriving once the activity is destroyed.
        LiveDataBus.get().with(KanChaPhotoEvent.class.getSimpleName()).observe(this, new Observer<KanChaPhotoEvent>() {
            @Override
            public void onChanged(KanChaPhotoEvent kanChaPhotoEvent) {
                // The paths list is read directly. A result without a "paths" extra would fail on
                // the size() call.
                ArrayList<String> stringArrayListExtra = kanChaPhotoEvent.data.getStringArrayListExtra("paths");
                // Only a result with exactly one path that contains ".mp4" anywhere in it is
                // treated as a video and uploaded. Several paths, or one path without ".mp4", go
                // to the adapter as delivered.
                if (stringArrayListExtra.size() == 1 && stringArrayListExtra.get(0).contains(".mp4")) {
                    // The progress dialog is created on the first video and reused for later ones.
                    if (dialog == null)
                        dialog = new UpdateVideoDialog(Pending_CB_BaseActivity.this);
                    dialog.show();
                    String path = stringArrayListExtra.get(0);
                    OSSClient ossClient = UpdateOssUtils.createOss(Pending_CB_BaseActivity.this);
                    UpdateOssUtils ossUtils = UpdateOssUtils.getOssUtils();
                    // The callback is set before updateFile starts, so progress and the final
                    // result come back to this dialog and this event.
                    ossUtils.setOnUpdateCallback(new UpdateOssUtils.onUpdateCallback() {
                        @Override
                        public void updateSuccess(String url) {
                            // After a successful upload the local video file is deleted, and only
                            // the remote URL is kept from then on.
                            File file = new File(path);
                            file.delete();
                            if (dialog.isShowing())
                                dialog.dismiss();
                            // The same list object is reused: the local path is replaced by the
                            // returned URL, so the adapter receives exactly one entry.
                            stringArrayListExtra.clear();
                            stringArrayListExtra.add(url);
                            // A fresh Intent marked as "video" is built, but it keeps the original
                            // request and result codes so the adapter can route it to the right
                            // row.
                            Intent intent = new Intent();
                            intent.putExtra("type", "video");
                            intent.putExtra("paths", stringArrayListExtra);
                            mAdapter.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, intent);
                        }

                        @Override
                        public void updateFailure() {
                            // On failure the adapter is never called, so the row keeps whatever it
                            // showed before the pick.
                            if (dialog.isShowing())
                                dialog.dismiss();
                            ToastUtils.showShort("视频上传失败");
                        }

                        @Override
                        public void updateProgress(long progress, long total) {
                            // Passes raw byte counts on; the dialog does its own conversion to a
                            // display value.
                            dialog.setData(progress, total);
                        }
                    });
                    ossUtils.updateFile(Pending_CB_BaseActivity.this, ossClient, path);
                } else {
                    mAdapter.onActivityResult(kanChaPhotoEvent.requestCode, kanChaPhotoEvent.resultCode, kanChaPhotoEvent.data);
                }
            }
        });
    }

    @Override
    protected void reFreshData(JsonArray list) {
        //解析数据
        BaseViewModel.toObSubject(Observable.create((ObservableEmitter<ArrayList<GroupEntity>> emitter) -> {
            // Any exception here ends the parse: it is logged, loading is closed, and onNext never
            // runs. The on-screen list keeps its previous content, and the emitter neither
            // completes nor reports an error.
            try {
                // The Gson JsonArray is written out as text and read back as an org.json JSONArray
                // so each element can be read with getInt and changed with put.
                JSONArray jsonArray = new JSONArray(list.toString());
                ArrayList<GroupEntity> gList = new ArrayList<>();
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                    GroupEntity entity = new GroupEntity();
                    // Every group gets its own child list. It is attached after the switch, even
                    // when a case adds nothing to it.
                    ArrayList<ChildEntity> childEntities = new ArrayList<>();
                    // getInt throws when "type" is missing or not a number, which drops the whole
                    // refresh through the catch below.
                    switch (jsonObject.getInt("type")) {
                        // Types 1, 3, 4, 5, 11 and 14 all parse into Type1 and differ only in the
                        // type number and a few extra fields. Of these, only type 1 copies the
                        // bean's value onto the entity.
                        case 1:
                            Type1 type1 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                            entity.setPlaceholder(type1.getPlaceholder());
                            entity.setType(1);
                            entity.setLable(type1.getLable());
                            entity.setHeader(type1.getKey());
                            entity.is_fill = type1.getIs_fill();
                            entity.max_count = (type1.max_count);
                            entity.setObjectType(type1);
                            entity.setValue(type1.getValue());
                            break;
                        case 2:
                            Type2 type2 = GsonUtil.getBean(jsonObject.toString(), Type2.class);
                            entity.setPlaceholder(type2.getPlaceholder());
                            entity.setType(2);
                            entity.setLable(type2.getLable());
                            entity.setHeader(type2.getKey());
                            entity.is_fill = type2.is_fill;
                            entity.max_count = type2.max_count;
                            entity.setObjectType(type2);
                            break;
                        // Like type 1, but also copies the choices list onto the entity, and does
                        // not copy the value.
                        case 3:
                            Type1 t2 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                            entity.setPlaceholder(t2.getPlaceholder());
                            entity.setType(3);
                            entity.setLable(t2.getLable());
                            entity.setHeader(t2.getKey());
                            entity.is_fill = t2.getIs_fill();
                            entity.max_count = (t2.max_count);
                            entity.setObjectType(t2);
                            entity.setChoices(t2.getChoices());
                            break;
                        case 4:
                            // is_fill is overwritten with 0 in the JSON before parsing. Whatever
                            // the server sent, a type 4 group therefore carries is_fill 0.
                            jsonObject.put("is_fill", 0);
                            Type1 t4 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                            entity.setPlaceholder(t4.getPlaceholder());
                            entity.setType(4);
                            entity.setLable(t4.getLable());
                            entity.setHeader(t4.getKey());
                            entity.is_fill = t4.getIs_fill();
                            entity.max_count = t4.max_count;
                            entity.setObjectType(t4);
                            break;
                        case 5:
                            Type1 t5 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                            entity.setPlaceholder(t5.getPlaceholder());
                            entity.setType(5);
                            entity.setLable(t5.getLable());
                            entity.setHeader(t5.getKey());
                            entity.max_count = t5.max_count;
                            entity.is_fill = t5.getIs_fill();
                            entity.setObjectType(t5);
                            t5.setValue(t5.getValue());
                            break;
                        // Type 6 builds its children only when the value is present: a 1030 title
                        // row, a 1029 placeholder at position 0, one 1029 cell per existing image,
                        // and a closing 1037 row.
                        case 6:
                            Type6 t6 = GsonUtil.getBean(jsonObject.toString(), Type6.class);
                            entity.setPlaceholder(t6.getPlaceholder());
                            entity.setType(6);
                            entity.is_fill = t6.is_fill;
                            entity.setLable(t6.getLable());
                            // With a null value only checked is set to false. No children are
                            // built, no header is set and expand is left at its default.
                            if (t6.getValue() != null) {
                                entity.setChecked(t6.getValue().isIs_select());
                                OneTittlePicEntity oneTittlePicEntity = new OneTittlePicEntity();
                                oneTittlePicEntity.setChildType(1030);
                                oneTittlePicEntity.setImg_title(t6.getValue().getImg_title());
                                childEntities.add(oneTittlePicEntity);
                                ChildEntity c0 = new ChildEntity();
                                c0.setChildType(1029);
                                c0.setPosition(0);
                                c0.setPlaceHoder(true);
                                childEntities.add(c0);
                                entity.setHeader(t6.getKey());
                                if (t6.getValue() != null && t6.getValue().getImg() != null) {
                                    // Because the counter starts at 1, the position == 0 branch is
                                    // never taken here. Every existing image gets -1, and the
                                    // placeholder is the only cell marked 0. For two images the
                                    // children are 1030, 1029 placeholder(0), 1029(-1), 1029(-1),
                                    // 1037.
                                    int position = 1;
                                    for (String s : t6.getValue().getImg()) {
                                        ChildEntity c3 = new ChildEntity();
                                        c3.setChildType(1029);
                                        if (position == 0) {
                                            c3.setPosition(0);
                                        } else {
                                            c3.setPosition(-1);
                                        }
                                        c3.setPlaceHoder(false);
                                        c3.setImgUrl(s);
                                        childEntities.add(c3);
                                        position++;
                                    }
                                }
                                ChildEntity addRecord = new ChildEntity();
                                addRecord.setChildType(1037);
                                childEntities.add(addRecord);
                                // is_contrary flips the rule: the group expands when the option is
                                // not selected. Otherwise it expands when the option is selected.
                                if (t6.is_contrary) {
                                    entity.setExpand(!t6.getValue().isIs_select());
                                } else {
                                    entity.setExpand(t6.getValue().isIs_select());
                                }
                            } else {
                                entity.setChecked(false);
                            }


                            entity.setObjectType(t6);
                            break;
                        // A plain checked field with no child rows. The boolean value becomes the
                        // checked state.
                        case 7:
                            Type7 t7 = GsonUtil.getBean(jsonObject.toString(), Type7.class);
                            entity.setPlaceholder(t7.getPlaceholder());
                            entity.setLable(t7.getLable());
                            entity.setType(7);
                            entity.is_fill = t7.is_fill;
                            entity.max_count = t7.max_count;
                            entity.setChecked(t7.isValue());
                            entity.setHeader(t7.getKey());
                            entity.setObjectType(t7);
                            break;
                        // An always-expanded photo group: the 1029 placeholder comes first, then
                        // existing images at position -1, counting from 1 in the same way as type
                        // 6.
                        case 8:
                            Type8 t8 = GsonUtil.getBean(jsonObject.toString(), Type8.class);
                            entity.setPlaceholder(t8.getPlaceholder());
                            entity.setLable(t8.getLable());
                            entity.setType(8);
                            entity.is_fill = t8.is_fill;
                            entity.max_count = t8.max_count;
                            {
                                ChildEntity c0 = new ChildEntity();
                                c0.setChildType(1029);
                                c0.setPosition(0);
                                c0.setPlaceHoder(true);
                                childEntities.add(c0);
                            }
                            entity.setHeader(t8.getKey());
                            if (t8.getValue() != null && t8.getValue().getImg() != null) {
                                int position = 1;
                                for (String s : t8.getValue().getImg()) {
                                    ChildEntity c3 = new ChildEntity();
                                    c3.setChildType(1029);
                                    if (position == 0) {
                                        c3.setPosition(0);
                                    } else {
                                        c3.setPosition(-1);
                                    }
                                    c3.setPlaceHoder(false);
                                    c3.setImgUrl(s);
                                    childEntities.add(c3);
                                    position++;
                                }
                            }
                            entity.setObjectType(t8);
                            entity.setExpand(true);
                            break;
                        case 9:
                            Type9 t9 = GsonUtil.getBean(jsonObject.toString(), Type9.class);
                            entity.setPlaceholder(t9.getPlaceholder());
                            entity.setLable(t9.getLable());
                            // A type 9 field without a value gets an empty one, which the row's
                            // text watcher then fills.
                            if (t9.getValue() == null) {
                                t9.setValue(new Type9.ValueGsonCityBean());
                            }
                            // Copies the content only after the guard above has ensured a value
                            // exists, so this dereference cannot hit null.
                            entity.setValue(t9.getValue().getContent());
                            entity.setType(9);
                            entity.is_fill = t9.is_fill;
                            entity.max_count = t9.max_count;
                            entity.setHeader(t9.getKey());
                            entity.setObjectType(t9);
                            entity.setExpand(true);
                            break;
                        case 10:
                            Type10 t10 = GsonUtil.getBean(jsonObject.toString(), Type10.class);
                            entity.setPlaceholder(t10.getPlaceholder());
                            entity.setLable(t10.getLable());
                            entity.setType(10);
                            entity.is_fill = t10.is_fill;
                            entity.max_count = t10.max_count;
                            // Types 10, 12, 13, 21, 24–29, 37 and 90 dereference getValue()
                            // before any null check. A missing value there drops the whole
                            // refresh.
                            entity.setChecked(t10.getValue().isIs_select());
                            entity.setHeader(t10.getKey());
                            entity.setObjectType(t10);
                            entity.setExpand(!t10.getValue().isIs_select());
                            {
                                ChildEntity c0 = new ChildEntity();
                                c0.setChildType(1028);
                                childEntities.add(c0);
                                ChildEntity c1 = new OneTittlePicEntity();
                                c1.setChildType(1030);
                                ((OneTittlePicEntity) c1).setImg_title(t10.getValue().getImg_title());
                                childEntities.add(c1);
                                ChildEntity c2 = new ChildEntity();
                                c2.setChildType(1029);
                                c2.setPosition(0);
                                int position = 0;
                                if (t10.getValue() != null && t10.getValue().getImg() != null) {
                                    for (String s : t10.getValue().getImg()) {
                                        ChildEntity c3 = new ChildEntity();
                                        c3.setChildType(1029);
                                        if (position == 0) {
                                            c3.setPosition(0);
                                        } else {
                                            c3.setPosition(-1);
                                        }
                                        c3.setPlaceHoder(false);
                                        c3.setImgUrl(s);
                                        childEntities.add(c3);
                                        position++;
                                    }
                                }
                                c2.setPlaceHoder(true);
                                childEntities.add(c2);
                            }
                            break;
                        case 11:
                            Type1 t11 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                            entity.setPlaceholder(t11.getPlaceholder());
                            entity.setHeader(t11.getKey());
                            entity.setLable(t11.getLable());
                            entity.setType(11);
                            entity.is_fill = t11.getIs_fill();
                            entity.max_count = t11.max_count;
                            if (t11.getValue() != null) {
                                String value = t11.getValue();
                                // The date string is reformatted and written back into the bean
                                // itself, so the reformatted value is what submit sends later.
                                value = DateUtil.getFormatTimeHour(value);
                                t11.setValue(value);
                            }
                            entity.setObjectType(t11);
                            break;
                        case 12:
                            Type12 t12 = GsonUtil.getBean(jsonObject.toString(), Type12.class);
                            entity.setHeader(t12.getKey());
                            entity.setPlaceholder(t12.getPlaceholder());
                            entity.setLable(t12.getLable());
                            entity.setType(12);
                            entity.is_fill = t12.is_fill;
                            entity.max_count = t12.max_count;
                            // The expand value set just below is replaced at the end of this case
                            // by the inverse of is_select.
                            entity.setChecked(t12.getValue().isIs_select());
                            entity.setExpand(false);
                            if (t12.getValue() != null && t12.getValue().getImg() != null) {
                                // Server-side images are cleared from the bean, so the group
                                // starts with only a title and an empty placeholder. Since the
                                // bean is what submit sends, it holds only images added
                                // afterwards.
                                t12.getValue().getImg().clear();
                            }
                            {
                                ChildEntity c1 = new OneTittlePicEntity();
                                c1.setChildType(1030);
                                ((OneTittlePicEntity) c1).setImg_title(t12.getValue().getImg_title());
                                ChildEntity c2 = new ChildEntity();
                                c2.setChildType(1029);
                                c2.setPosition(0);
                                c2.setPlaceHoder(true);
                                childEntities.add(c1);
                                childEntities.add(c2);
                            }
                            entity.setObjectType(t12);
                            entity.setExpand(!t12.getValue().isIs_select());
                            break;
                        // A single 1031 row carrying the value's remark. The group expands when
                        // the option is not selected.
                        case 13:
                            Type13 t13 = GsonUtil.getBean(jsonObject.toString(), Type13.class);
                            entity.setHeader(t13.getKey());
                            entity.setPlaceholder(t13.getPlaceholder());
                            entity.setLable(t13.getLable());
                            entity.setType(13);
                            entity.is_fill = t13.is_fill;
                            entity.max_count = t13.max_count;
                            entity.setChecked(t13.getValue().isIs_select());
                            {
                                ChildEntity o1 = new OneTittle();
                                ((OneTittle) o1).setRemark(t13.getValue().getRemark());
                                o1.setChildType(1031);
                                childEntities.add(o1);
                            }
                            entity.setObjectType(t13);
                            entity.setExpand(!t13.getValue().isIs_select());
                            break;
                        // Unlike the other Type1 cases, no header is set here, so the group keeps
                        // the entity's default header.
                        case 14:
                            Type1 t14 = GsonUtil.getBean(jsonObject.toString(), Type1.class);
                            entity.setPlaceholder(t14.getPlaceholder());
                            entity.setLable(t14.getLable());
                            entity.setType(14);
                            entity.is_fill = t14.getIs_fill();
                            entity.max_count = t14.max_count;
                            entity.setObjectType(t14);
                            break;
                        // Reuses the Type6 bean but clears its images and builds only one 1037
                        // row. It ignores is_contrary and always expands when not selected.
                        case 21:
                            Type6 t21 = GsonUtil.getBean(jsonObject.toString(), Type6.class);
                            entity.setPlaceholder(t21.getPlaceholder());
                            entity.setType(21);
                            entity.is_fill = t21.is_fill;
                            entity.max_count = t21.max_count;
                            entity.setChecked(t21.getValue().isIs_select());
                            entity.setLable(t21.getLable());
                            if (t21.getValue() != null && t21.getValue().getImg() != null) {
                                t21.getValue().getImg().clear();
                            }
                            {
                                ChildEntity c0 = new ChildEntity();
                                c0.setChildType(1037);
                                childEntities.add(c0);
                            }
                            entity.setExpand(!t21.getValue().isIs_select());
                            entity.setHeader(t21.getKey());
                            entity.setObjectType(t21);
                            break;
                        // max_count is a string for this type; it is parsed only to log a
                        // malformed value and is copied to the entity as the raw string. The
                        // single 1038 row starts collapsed.
                        case 23:
                            Type23 type23 = GsonUtil.getBean(jsonObject.toString(), Type23.class);
                            entity.setPlaceholder(type23.getPlaceholder());
                            entity.setType(23);
                            entity.is_fill = type23.is_fill;
                            entity.max_count = type23.max_count;
                            entity.setLable(type23.getLable());
                            ChildEntity childEntity = new ChildEntity();
                            childEntity.setChildType(1038);
                            childEntities.add(childEntity);
                            try {
                                Integer.parseInt(type23.max_count);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            entity.setExpand(false);
                            entity.setHeader(type23.getKey());
                            entity.setObjectType(type23);
                            break;
                        // A single 1039 row, shown when the option is not selected.
                        case 24:
                            Type24 type24 = GsonUtil.getBean(jsonObject.toString(), Type24.class);
                            entity.setPlaceholder(type24.getPlaceholder());
                            entity.setType(24);
                            entity.is_fill = type24.is_fill;
                            entity.max_count = type24.max_count;
                            entity.setChecked(type24.getValue().isIs_select());
                            entity.setLable(type24.getLable());
                            {
                                ChildEntity c0 = new ChildEntity();
                                c0.setChildType(1039);
                                childEntities.add(c0);
                            }
                            entity.setExpand(!type24.getValue().isIs_select());
                            entity.setHeader(type24.getKey());
                            entity.setObjectType(type24);
                            break;
                        // The bean is attached before its images are cleared. Since it is the same
                        // object, the cleared list is what submit sends. The children are a title,
                        // a placeholder and rows 1040, 1041 and 1042.
                        case 25:
                            Type25 type25 = GsonUtil.getBean(jsonObject.toString(), Type25.class);
                            entity.setPlaceholder(type25.getPlaceholder());
                            entity.setLable(type25.getLable());
                            entity.setType(25);
                            entity.is_fill = type25.is_fill;
                            entity.max_count = type25.max_count;
                            entity.setChecked(type25.getValue().isIs_select());
                            entity.setHeader(type25.getKey());
                            entity.setObjectType(type25);
                            if (type25.getValue() != null && type25.getValue().getImg() != null) {
                                type25.getValue().getImg().clear();
                            }
                            entity.setExpand(!type25.getValue().isIs_select());
                            {
                                OneTittlePicEntity c1 = new OneTittlePicEntity();
                                c1.setChildType(1030);
                                c1.setImg_title(type25.getValue().getImg_title());
                                childEntities.add(c1);
                                ChildEntity c2 = new ChildEntity();
                                c2.setChildType(1029);
                                c2.setPlaceHoder(true);
                                c2.setPosition(0);
                                childEntities.add(c2);
                                ChildEntity c3 = new ChildEntity();
                                c3.setChildType(1040);
                                childEntities.add(c3);
                                ChildEntity c4 = new ChildEntity();
                                c4.setChildType(1041);
                                childEntities.add(c4);
                                ChildEntity c5 = new ChildEntity();
                                c5.setChildType(1042);
                                childEntities.add(c5);
                            }
                            break;
                        // Always expanded, with a single 1043 placeholder row at position 0.
                        case 26:
                            Type26 type26 = GsonUtil.getBean(jsonObject.toString(), Type26.class);
                            entity.setPlaceholder(type26.getPlaceholder());
                            entity.setLable(type26.getLable());
                            entity.setType(26);
                            entity.is_fill = type26.is_fill;
                            entity.max_count = type26.max_count;
                            entity.setChecked(type26.getValue().isIs_select());
                            entity.setHeader(type26.getKey());
                            entity.setObjectType(type26);
                            entity.setExpand(true);
                            {
                                ChildEntity c1 = new ChildEntity();
                                c1.setChildType(1043);
                                c1.setPlaceHoder(true);
                                c1.setPosition(0);
                                childEntities.add(c1);
                            }
                            break;
                        // Five fixed rows, 1044 through 1048, shown when the option is not
                        // selected.
                        case 27:
                            Type27 type27 = GsonUtil.getBean(jsonObject.toString(), Type27.class);
                            entity.setPlaceholder(type27.getPlaceholder());
                            entity.setLable(type27.getLable());
                            entity.setType(27);
                            entity.is_fill = type27.is_fill;
                            entity.max_count = type27.max_count;
                            entity.setChecked(type27.getValue().isIs_select());
                            entity.setHeader(type27.getKey());
                            entity.setObjectType(type27);
                            entity.setExpand(!type27.getValue().isIs_select());
                            {
                                ChildEntity c11 = new ChildEntity();
                                c11.setChildType(1044);
                                childEntities.add(c11);
                                ChildEntity c22 = new ChildEntity();
                                c22.setChildType(1045);
                                childEntities.add(c22);
                                ChildEntity c3 = new ChildEntity();
                                c3.setChildType(1046);
                                childEntities.add(c3);
                                ChildEntity c4 = new ChildEntity();
                                c4.setChildType(1047);
                                childEntities.add(c4);
                                ChildEntity c5 = new ChildEntity();
                                c5.setChildType(1048);
                                childEntities.add(c5);
                            }
                            break;
                        // Unlike most selectable types, this one expands when the option is
                        // selected. Its single row is of child type 490.
                        case 28:
                            Type28 type28 = GsonUtil.getBean(jsonObject.toString(), Type28.class);
                            entity.setPlaceholder(type28.getPlaceholder());
                            entity.setLable(type28.getLable());
                            entity.setType(28);
                            entity.is_fill = type28.is_fill;
                            entity.max_count = type28.max_count;
                            entity.setChecked(type28.getValue().isIs_select());
                            entity.setHeader(type28.getKey());
                            entity.setObjectType(type28);
                            entity.setExpand(type28.getValue().isIs_select());
                            ChildEntity c011 = new ChildEntity();
                            c011.setChildType(490);
                            childEntities.add(c011);
                            break;
                        // Expands when the option is selected. The rows are 1037 and 520, a title,
                        // a placeholder at 0, then existing images at -1 (counting from 1 as in
                        // type 6). The break inside the block still leaves the switch.
                        case 29:
                            Type29 type29 = GsonUtil.getBean(jsonObject.toString(), Type29.class);
                            entity.setPlaceholder(type29.getPlaceholder());
                            entity.setLable(type29.getLable());
                            entity.setType(29);
                            entity.is_fill = type29.is_fill;
                            entity.max_count = type29.max_count;
                            entity.setChecked(type29.getValue().isIs_select());
                            entity.setHeader(type29.getKey());
                            entity.setObjectType(type29);
                            entity.setExpand(type29.getValue().isIs_select());
                            {
                                ChildEntity c0 = new ChildEntity();
                                c0.setChildType(1037);
                                childEntities.add(c0);
                                ChildEntity c01 = new ChildEntity();
                                c01.setChildType(520);
                                childEntities.add(c01);
                                ChildEntity c1 = new OneTittlePicEntity();
                                c1.setChildType(1030);
                                ((OneTittlePicEntity) c1).setImg_title(type29.getValue().getImg_title());
                                childEntities.add(c1);
                                ChildEntity c2 = new ChildEntity();
                                c2.setChildType(1029);
                                c2.setPlaceHoder(true);
                                c2.setPosition(0);
                                childEntities.add(c2);
                                int position = 1;
                                if (type29.getValue() != null && type29.getValue().getImg() != null) {
                                    for (String s : type29.getValue().getImg()) {
                                        ChildEntity c3 = new ChildEntity();
                                        c3.setChildType(1029);
                                        if (position == 0) {
                                            c3.setPosition(0);
                                        } else {
                                            c3.setPosition(-1);
                                        }
                                        c3.setPlaceHoder(false);
                                        c3.setImgUrl(s);
                                        childEntities.add(c3);
                                        position++;
                                    }
                                }

                                break;
                            }
                        // Neither header nor max_count is set for this type. It is always
                        // expanded, with one row of child type 510.
                        case 30:
                            Type30 type30 = GsonUtil.getBean(jsonObject.toString(), Type30.class);
                            entity.setPlaceholder(type30.getPlaceholder());
                            entity.setLable(type30.getLable());
                            entity.setType(30);
                            entity.is_fill = type30.getIs_fill();
                            entity.setObjectType(type30);
                            entity.setExpand(true);
                            {
                                ChildEntity c1 = new ChildEntity();
                                c1.setChildType(510);
                                childEntities.add(c1);
                            }
                            break;
                        // Types 31, 32, 61, 62, 63 and 91 to 93 are copied as plain groups with no
                        // child rows. Type 63 also leaves max_count unset.
                        case 31:
                            Type31 type31 = GsonUtil.getBean(jsonObject.toString(), Type31.class);
                            entity.setPlaceholder(type31.getPlaceholder());
                            entity.setType(31);
                            entity.is_fill = type31.getIs_fill();
                            entity.max_count = type31.max_count;
                            entity.setLable(type31.getLable());
                            entity.setHeader(type31.getKey());
                            entity.setObjectType(type31);
                            break;
                        case 32:
                            Type32 type32 = GsonUtil.getBean(jsonObject.toString(), Type32.class);
                            entity.setPlaceholder(type32.getPlaceholder());
                            entity.setType(32);
                            entity.is_fill = type32.getIs_fill();
                            entity.max_count = type32.max_count;
                            entity.setLable(type32.getLable());
                            entity.setHeader(type32.getKey());
                            entity.setObjectType(type32);
                            break;
                        case 61:
                            Type61 type61 = GsonUtil.getBean(jsonObject.toString(), Type61.class);
                            entity.setPlaceholder(type61.getPlaceholder());
                            entity.setLable(type61.getLable());
                            entity.setType(61);
                            entity.is_fill = type61.is_fill;
                            entity.max_count = type61.max_count;
                            entity.setHeader(type61.getKey());
                            entity.setObjectType(type61);
                            break;
                        case 62:
                            Type62 type62 = GsonUtil.getBean(jsonObject.toString(), Type62.class);
                            entity.setPlaceholder(type62.getPlaceholder());
                            entity.setLable(type62.getLable());
                            entity.setType(62);
                            entity.is_fill = type62.is_fill;
                            entity.max_count = type62.max_count;
                            entity.setHeader(type62.getKey());
                            entity.setObjectType(type62);
                            break;
                        case 63:
                            Type63 type63 = GsonUtil.getBean(jsonObject.toString(), Type63.class);
                            entity.setPlaceholder(type63.getPlaceholder());
                            entity.setLable(type63.getLable());
                            entity.setType(63);
                            entity.is_fill = type63.is_fill;
                            entity.setHeader(type63.getKey());
                            entity.setObjectType(type63);
                            break;
                        // Type 90 parses into Type42. Its images are cleared, it expands according
                        // to is_contrary like type 6, and its rows are a title, a placeholder,
                        // 1037, 1046 and 521.
                        case 90:
                            Type42 questionType42 = GsonUtil.getBean(jsonObject.toString(), Type42.class);
                            entity.setPlaceholder(questionType42.getPlaceholder());
                            entity.setType(90);
                            entity.is_fill = questionType42.getIs_fill();
                            entity.max_count = questionType42.max_count;
                            entity.setLable(questionType42.getLable());
                            entity.setHeader(questionType42.getKey());
                            entity.setObjectType(questionType42);
                            entity.setChecked(questionType42.getValue().isIs_select());
                            if (questionType42.getValue() != null && questionType42.getValue().getImg() != null) {
                                questionType42.getValue().getImg().clear();
                            }
                            if (questionType42.isIs_contrary()) {
                                entity.setExpand(!questionType42.getValue().isIs_select());
                            } else {
                                entity.setExpand(questionType42.getValue().isIs_select());
                            }
                            {
                                ChildEntity c1 = new OneTittlePicEntity();
                                c1.setChildType(1030);
                                ((OneTittlePicEntity) c1).setImg_title(questionType42.getValue().getImg_title());
                                childEntities.add(c1);
                                ChildEntity c2 = new ChildEntity();
                                c2.setChildType(1029);
                                c2.setPlaceHoder(true);
                                c2.setPosition(0);
                                childEntities.add(c2);
                                ChildEntity c3 = new ChildEntity();
                                c3.setChildType(1037);
                                childEntities.add(c3);
                                ChildEntity c4 = new ChildEntity();
                                c4.setChildType(1046);
                                childEntities.add(c4);
                                ChildEntity c5 = new ChildEntity();
                                c5.setChildType(521);
                                childEntities.add(c5);
                            }
                            break;
                        case 91:
                            Type91 questionType91 = GsonUtil.getBean(jsonObject.toString(), Type91.class);
                            entity.setPlaceholder(questionType91.getPlaceholder());
                            entity.setLable(questionType91.getLable());
                            entity.setType(91);
                            entity.is_fill = questionType91.is_fill;
                            entity.max_count = questionType91.max_count;
                            entity.setHeader(questionType91.getKey());
                            entity.setObjectType(questionType91);
                            break;
                        case 92:
                            Type92 questionType92 = GsonUtil.getBean(jsonObject.toString(), Type92.class);
                            entity.setPlaceholder(questionType92.getPlaceholder());
                            entity.setLable(questionType92.getLable());
                            entity.setType(92);
                            entity.is_fill = questionType92.is_fill;
                            entity.max_count = questionType92.max_count;
                            entity.setHeader(questionType92.getKey());
                            entity.setObjectType(questionType92);
                            break;
                        case 93:
                            Type93 questionType93 = GsonUtil.getBean(jsonObject.toString(), Type93.class);
                            entity.setPlaceholder(questionType93.getPlaceholder());
                            entity.setLable(questionType93.getLable());
                            entity.setType(93);
                            entity.is_fill = questionType93.is_fill;
                            entity.max_count = questionType93.max_count;
                            entity.setHeader(questionType93.getKey());
                            entity.setObjectType(questionType93);
                            break;
                        // This bean uses isSelect, getImgList, getImgTitle and isContrary instead
                        // of the is_-prefixed accessors. Its placeholder also carries the value's
                        // image count as the cell's maximum.
                        case 37:
                            Type37 type37 = GsonUtil.getBean(jsonObject.toString(), Type37.class);
                            entity.setPlaceholder(type37.getPlaceholder());
                            entity.setType(37);
                            entity.is_fill = type37.getIs_fill();
                            entity.max_count = type37.max_count;
                            entity.setLable(type37.getLable());
                            entity.setHeader(type37.getKey());
                            entity.setObjectType(type37);
                            entity.setChecked(type37.getValue().isSelect());
                            if (type37.getValue() != null && type37.getValue().getImgList() != null) {
                                type37.getValue().getImgList().clear();
                            }
                            {
                                ChildEntity c0 = new ChildEntity();
                                c0.setChildType(1037);
                                childEntities.add(c0);
                                if (type37.isContrary()) {
                                    entity.setExpand(!type37.getValue().isSelect());
                                } else {
                                    entity.setExpand(type37.getValue().isSelect());
                                }
                                ChildEntity c5 = new ChildEntity();
                                c5.setChildType(1046);
                                childEntities.add(c5);
                                ChildEntity c1 = new OneTittlePicEntity();
                                c1.setChildType(1030);
                                ((OneTittlePicEntity) c1).setImg_title(type37.getValue().getImgTitle());
                                childEntities.add(c1);
                                ChildEntity c2 = new ChildEntity();
                                c2.setChildType(1029);
                                c2.setPlaceHoder(true);
                                c2.setPosition(0);
                                c2.setImageMaxCount(type37.getValue().getImgCount());
                                childEntities.add(c2);
                                break;
                            }
                    }
                    // Runs for every element, including types with no case, so the number of
                    // groups always equals the number of array elements.
                    entity.setChildren(childEntities);
                    gList.add(entity);
                }
                Log.i("aassdddddf", gList.size() + ",,");
                // Emits the whole list once and never calls onComplete. The subscriber below does
                // the actual swap.
                emitter.onNext(gList);
            } catch (Exception e) {
                Log.d("TAG", "reFreshData: " + e.getMessage());
                closeLoading();
            }

        }))
                .subscribe(arrayList -> {
                    // Clearing and refilling the shared list, rather than replacing it, keeps the
                    // adapter, the decoration and the span lookup pointed at the new data. The
                    // list must be filled before notify and before the check runs.
                    this.list.clear();
                    this.list.addAll(arrayList);
                    mAdapter.notifyDataChanged();
                    closeLoading();
                    // Re-runs validation on the fresh data, so the right button's state matches
                    // the newly loaded values without waiting for user input.
                    mAdapter.getCheckCallBack().CheckCallBack();
                }, e -> {
                    // An error signalled by the stream only logs and closes loading; the list and
                    // the adapter stay as they were.
                    Log.d("TAG", "reFreshData: " + e.getMessage());
                    closeLoading();
                });
    }

    /**
     * Created the first time a video is picked and reused for later uploads. It is null until
     * then.
     */
    private UpdateVideoDialog dialog;

    /**
     * Extends GirdViewSpace so that image cells (child type 1029) line up in three columns, each
     * run measured from its first cell at position 0. The outer cells of a row get twice the space
     * that inner edges get. The last adapter item also gets bottom space.
     */
    public static final class GirdViewSpaceF extends GirdViewSpace {
        /**
         * The same adapter and list the activity uses. They are read on every layout pass to map
         * an adapter position back to its child row.
         */
        private AbsGroupAdapter mAdapter;
        private ArrayList<GroupEntity> list;

        public GirdViewSpaceF(int spanCount, int space, AbsGroupAdapter mAdapter, ArrayList<GroupEntity> list) {
            super(spanCount, space);
            this.mAdapter = mAdapter;
            this.list = list;
        }

        /**
         * Index of the first cell (position 0) of the run the current cell belongs to. When the
         * backward search reaches index -1 without finding one, this keeps the value an earlier
         * call left in it.
         */
        private int childPosition1;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only adapter items for which judgeType returns 68 are adjusted. All others get only
            // the bottom-space rule below.
            if (mAdapter.judgeType(parent.getChildAdapterPosition(view)) == 68) {
                // Turns the flat adapter position into a group index and then into a child index
                // within that group, so the child row can be read from the list.
                int parentadaterposition = mAdapter.getGroupPositionForPosition(parent.getChildAdapterPosition(view));
                int childposition = mAdapter.getChildPositionForPosition(parentadaterposition, parent.getChildAdapterPosition(view));
                List<ChildEntity> mList = list.get(parentadaterposition).getChildren();
                ChildEntity childEntity = mList.get(childposition);

                if (childEntity.getChildType() == 1029) {
                    // find the first image cell of this run to align columns from it
                    if (childEntity.getPosition() != 0) {
                        // Walks backward from the current cell until it finds a cell whose
                        // position is 0. That cell marks the start of the run that this cell's
                        // column is counted from.
                        ChildEntity childEntity1 = mList.get(childposition);
                        int i = childposition;
                        while (true) {
                            if (!(childEntity1 != null && childEntity1.getPosition() != 0)) {
                                break;
                            }
                            --i;
                            // Stops once the index falls below 0, and sets childEntity1 to null to
                            // end the loop.
                            if (i >= mList.size() || i < 0) {
                                childEntity1 = null;
                                break;
                            } else {
                                childEntity1 = mList.get(i);
                                if (childEntity1.getPosition() == 0) {
                                    childPosition1 = i;
                                    break;
                                }
                            }
                        }
                    } else {
                        childPosition1 = childposition;
                    }
                    if (childEntity.getPosition() == 0) {
                        outRect.left = space * 2;
                        outRect.right = 0;
                    } else {
                        outRect.left = space;
                        outRect.right = 0;
                    }
                    // The column is (child index - run start) % 3. Column 0 gets left = 2 * space,
                    // other columns get left = space. These values replace the ones set just
                    // above. With space 10 and a run starting at index 1, index 4 gives (4-1)%3 =
                    // 0, so left is 20.
                    if ((childposition - childPosition1) % 3 == 0) {
                        outRect.left = space * 2;
                        outRect.right = 0;
                    } else {
                        outRect.left = space;
                        outRect.right = 0;
                    }
                    // For cells after the run start, the third column ((distance + 1) % 3 == 0)
                    // swaps to right = 2 * space and left = 0. With a start of 1, index 3 gives
                    // right 20 and left 0, and index 2 keeps left 10 and right 0.
                    if (childEntity.getPosition() != 0) {
                        if ((childposition - childPosition1 + 1) % 3 == 0) {
                            outRect.right = space * 2;
                            outRect.left = 0;
                        } else {
                            outRect.right = 0;
                        }
                    }
                }
            }
            // Only the last adapter item gets bottom space, so the form ends with a gap below its
            // final row.
            if (mAdapter.getItemCount() - 1 == parent.getChildAdapterPosition(view)) {
                outRect.bottom = space;
            }
        }
    }

}
