/*
 * Shows one project's details as a list of collapsible groups and opens an edit page for them.
 * Each time the screen resumes, getBaseInfo asks the view model for the project named by
 * project_id. On a 200 response it rebuilds listBaseInforBean with one header item per group, and
 * each header also keeps its own rows in baseInforBeanChild. The rows of collapsed groups are then
 * taken out of the flat list. BaseInForAdapter puts them back after their header, or removes them
 * again, when the header's arrow is tapped. The last accepted response is kept in entity so the
 * top-bar image can pass its sections to the edit page.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.bean.EngineerUpBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.BaseProjectInfoEntity;
import com.lanlador.gongcheng.ui.activity.projectkanban.BaseBean;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.BaseInfoActivityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen for one project's details. The flat list, the adapter and the last response are fields,
 * so the observer callback, the edit button and the adapter's tap handlers all work on the same
 * state. LiveData delivers on the main thread and click listeners run there too, so these fields
 * are only touched from that thread.
 */
public class BaseInfoActivity extends BaseTopBarActivity {

    /**
     * Multi-type adapter over BaseInforBean items. Each item's getType() picks a layout registered
     * in the constructor, and convert fills that layout. Header taps insert into and remove from
     * the adapter's own data list. That list must therefore be the same object the activity clears
     * and refills, or the two would show different rows.
     */
    private static final class BaseInForAdapter extends BaseMultiItemQuickAdapter<BaseInforBean, BaseViewHolder> {
        /**
         * Holds the type of the item most recently bound by convert; it is overwritten on every
         * bind.
         */
        private int cuurentType;
        /**
         * Points at the nested adapter made for the most recently bound type-4 block. Each such
         * bind replaces it with a new instance, so it never refers to more than one block at a
         * time.
         */
        private BaseInfoRoomAdapter roomAdapter;

        /**
         * Registers four view types. Type 1 is a group header with an arrow, 2 a title and value
         * row, and 3 a title and value row with a description line and a green marker. Type 4 is a
         * block that shows its own children in an inner RecyclerView.
         */
        public BaseInForAdapter(List<BaseInforBean> data) {
            super(data);
            addItemType(1, R.layout.baseinfor_itemheader);
            addItemType(2, R.layout.baseinfor_itemcontent);
            addItemType(3, R.layout.baseinfor_itemcontent2);
            addItemType(4, R.layout.baseinfor_itemcontent4);
        }

        /**
         * Binds one item to a recycled holder. Every branch sets each view it controls in both
         * states, such as visible and hidden or up and down, because the holder may still show
         * another item's state from an earlier bind.
         */
        @Override
        protected void convert(BaseViewHolder helper, final BaseInforBean item) {
            // The type is set when getBaseInfo builds the item, and it chooses both the layout and
            // the branch below.
            int type = item.getType();
            switch (type) {
                // Group header: the arrow mirrors isExpend, and tapping it adds or removes the
                // group's children in the flat list itself.
                case 1:
                    helper.setText(R.id.tittle_name, item.getTittle_Name());
                    // Drawn from the saved flag on every bind, not from the view, since a recycled
                    // header view can still show another header's arrow.
                    if (item.isExpend()) {
                        helper.setImageResource(R.id.change_img, R.drawable.up);
                    } else {
                        helper.setImageResource(R.id.change_img, R.drawable.down);
                    }
                    // The listener captures this bind's item, so a tap toggles the header that is
                    // now shown. It is set again on every bind, replacing the one from the view's
                    // earlier item.
                    helper.setOnClickListener(R.id.change_img, view -> {
                        // The flag flips before the branch, so the branch does what the new state
                        // asks for.
                        item.setExpend(!item.isExpend());
                        if (item.isExpend()) {
                            // Children go in directly after their header. After a load the list is
                            // the basic-info header, its 6 rows, and then the supplementary, room
                            // and fire headers. The supplementary header therefore sits at index
                            // 7, its rows are inserted from index 8, and the room and fire headers
                            // move down behind them. This throws if baseInforBeanChild is null, so
                            // every tappable header needs a child list.
                            getData().addAll(getData().indexOf(item) + 1, item.getBaseInforBeanChild());
                        } else {
                            // Collapsing removes every entry equal to one of the children,
                            // wherever it sits, not a fixed range after the header.
                            getData().removeAll(item.getBaseInforBeanChild());
                        }
                        // A full refresh, because inserting or removing a block shifts the
                        // position of every row below the header.
                        notifyDataSetChanged();
                    });
                    // The view_dow view shows only when this header is the last entry in the flat
                    // list. An example is the fire header while its group is collapsed; once the
                    // group expands, its last row is the last entry instead.
                    if (mData.indexOf(item) != mData.size() - 1) {
                        helper.setVisible(R.id.view_dow, false);
                    } else {
                        helper.setVisible(R.id.view_dow, true);
                    }
                    break;
                // Plain row: the title goes in type_name and the value in zhenshi_name, with an
                // optional red marker and verification icon.
                case 2:
                    ImageView img_red2 = helper.getView(R.id.img_red);
                    // The red marker uses GONE when off, so the row closes up. Type 3 uses
                    // INVISIBLE instead and keeps the space.
                    if (item.isRed) {
                        img_red2.setVisibility(View.VISIBLE);
                    } else {
                        img_red2.setVisibility(View.GONE);
                    }
                    ImageView img_check = helper.getView(R.id.img_check);
                    // In getBaseInfo only the address-verification row sets isPic. Its value is
                    // one of three status labels built from street_verified, and each label
                    // selects its own drawable. A value matching none of the three leaves the
                    // image view's current drawable unchanged.
                    if (item.isPic) {
                        img_check.setVisibility(View.VISIBLE);
                        // equals is called on the value itself, so a row with isPic true must have
                        // a non-null value. The verification row always assigns one of the three
                        // labels.
                        if (item.getReally_Name().equals("未核验")) {
                            img_check.setImageResource(R.drawable.ic_no_check);
                        } else if (item.getReally_Name().equals("核验通过")) {
                            img_check.setImageResource(R.drawable.ic_check_ok);
                        } else if (item.getReally_Name().equals("核验不通过")) {
                            img_check.setImageResource(R.drawable.ic_check_pass);
                        }
                    } else {
                        img_check.setVisibility(View.GONE);
                    }
                    helper.setText(R.id.type_name, item.getTittle_Name());
                    helper.setText(R.id.zhenshi_name, item.getReally_Name());
                    break;
                // Row with a description: besides title and value it shows desc in tv_desc and may
                // show a green marker.
                case 3:
                    ImageView img_red = helper.getView(R.id.img_red);
                    ImageView img_green = helper.getView(R.id.img_green);

                    if (item.isRed) {
                        img_red.setVisibility(View.VISIBLE);
                    } else {
                        img_red.setVisibility(View.INVISIBLE);
                    }

                    // The green marker appears when desc contains the text of the clean_rooms
                    // string resource. desc is dereferenced here, so any type-3 item needs a
                    // non-null desc or binding throws.
                    if (item.desc.contains(mContext.getResources().getString(R.string.clean_rooms))) {
                        img_green.setVisibility(View.VISIBLE);
                    } else {
                        img_green.setVisibility(View.GONE);
                    }
                    helper.setText(R.id.type_name, item.getTittle_Name());
                    helper.setText(R.id.zhenshi_name, item.getReally_Name());

                    helper.setText(R.id.tv_desc, item.desc);
                    break;
                // Nested block: a title line plus an inner list of item.baseInforBeanChild,
                // expanded or collapsed on its own without changing the outer flat list.
                case 4:
                    View view4 = helper.getView(R.id.view_Id_Up);
                    RecyclerView recyclerView4 = helper.getView(R.id.rv_room);
                    // The view_Id_Up view is hidden for the block titled with the scene string and
                    // shown for any other title. Of the two room blocks built in getBaseInfo, the
                    // scene block therefore hides it and the design block shows it.
                    if (item.getTittle_Name().equals(mContext.getResources().getString(R.string.scene))) {
                        view4.setVisibility(View.GONE);
                    } else {
                        view4.setVisibility(View.VISIBLE);
                    }
                    helper.setText(R.id.tittle_name, item.getTittle_Name());
                    // A new BaseInfoRoomAdapter is made on every bind over this item's own child
                    // list. A recycled inner RecyclerView therefore always shows the rows of the
                    // block it is now bound to, never the rows of the block it last showed.
                    roomAdapter = new BaseInfoRoomAdapter(R.layout.base_info_room_item, item.baseInforBeanChild);
                    recyclerView4.setAdapter(roomAdapter);


                    // Unlike the type-1 header, this toggle only changes this row's views and its
                    // saved flag. The outer list keeps the same entries and is not refreshed, so
                    // no other row moves.
                    helper.setOnClickListener(R.id.change_img, view -> {
                        // Keeping the state in the item lets the checks after this listener
                        // restore it when the row is bound again after scrolling.
                        item.setExpend(!item.isExpend());
                        if (item.isExpend()) {
                            recyclerView4.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView4.setVisibility(View.GONE);
                        }
                        if (item.isExpend()) {
                            helper.setImageResource(R.id.change_img, R.drawable.up);
                        } else {
                            helper.setImageResource(R.id.change_img, R.drawable.down);
                        }
                    });
                    // Applies the saved state on every bind. Room blocks never have setExpend
                    // called, so isExpend starts false and their inner list stays hidden until the
                    // arrow is tapped.
                    if (item.isExpend()) {
                        recyclerView4.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView4.setVisibility(View.GONE);
                    }
                    if (item.isExpend()) {
                        helper.setImageResource(R.id.change_img, R.drawable.up);
                    } else {
                        helper.setImageResource(R.id.change_img, R.drawable.down);
                    }
                    break;
            }
            cuurentType = type;
        }

    }

    /**
     * Filled by ARouter.inject in init from the route's extras. It is the id sent with every
     * getBaseInfo request.
     */
    @Autowired
    String project_id;
    /**
     * Bound through the BindView annotation to the list view in activity_base_info.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Created in initView over listBaseInforBean and notified once at the end of each rebuild.
     */
    private BaseInForAdapter baseInForAdapter;
    /**
     * Obtained in initData. getBaseInfo calls it without a null check, so initData must have run
     * before the first onResume.
     */
    private BaseInfoActivityViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_info;
    }

    /**
     * Turns the top bar's right image into the edit button and attaches the adapter to the list
     * view.
     */
    @Override
    protected void initView() {
        super.initView();
        // The base class's right control is hidden, and right_image is shown in its place as the
        // way into the edit page.
        setRightVisiable(false);
        right_image.setVisibility(View.VISIBLE);
        right_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // entity is only set after a response with code 200. Taps before the first load,
                // or after only failed loads, do nothing.
                if (null == entity) {
                    return;
                }
                // Each section of the last response goes as its own Serializable extra.
                // room_design_data and room_scene_data are sent under the shorter keys design and
                // scene.
                ARouter.getInstance()
                        .build("/lanlador/edit_base_info_page")
                        .withSerializable("base", entity.base)
                        .withSerializable("info", entity.info)
                        .withSerializable("fas_room", entity.fas_room)
                        .withSerializable("room_data", entity.room_data)
                        .withSerializable("user", entity.user)
                        .withSerializable("design", entity.room_design_data)
                        .withSerializable("scene", entity.room_scene_data)
                        .navigation();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built around listBaseInforBean itself. BaseQuickAdapter keeps the list it
        // is given, so getBaseInfo's in-place clear and refill, and the header taps, all edit what
        // the adapter shows. The field initializer has already run when this executes, so the list
        // is non-null even though it is declared further down.
        baseInForAdapter = new BaseInForAdapter(listBaseInforBean);
        recyclerView.setAdapter(baseInForAdapter);
    }

    /**
     * Reloads on every resume, so coming back from the edit page shows fresh data. Each load
     * builds new items, which puts every group back to its starting state: basic info expanded and
     * the rest collapsed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getBaseInfo();
    }

    @Override
    protected String getTopBarTitle() {
        return getResources().getString(R.string.base_information);
    }

    /**
     * Injection runs after the base class's init and fills project_id from the route extras.
     */
    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        ARouter.getInstance().inject(this);
    }

    /**
     * The provider returns the same view model for this activity across calls, so getBaseInfo
     * always talks to one instance.
     */
    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(BaseInfoActivityViewModel.class);
    }

    /**
     * Last accepted response, or null until one arrives. The edit button checks it for null before
     * using it.
     */
    private BaseProjectInfoEntity entity;
    /**
     * Flat list the adapter displays: group headers, each followed by its rows when the group is
     * expanded.
     */
    private ArrayList<BaseInforBean> listBaseInforBean = new ArrayList<>();

    /**
     * Fetches the project and rebuilds four groups: basic info, supplementary info, room counts
     * and standards inspection. Items are first appended in display order with every row inline,
     * and each header also collects its own rows. At the end, the rows of collapsed groups are
     * removed from the flat list and the adapter is notified once.
     */
    private void getBaseInfo() {
        // Observed with the activity as lifecycle owner, so results are delivered only while it is
        // at least started and stop when it is destroyed.
        viewModel.getBaseInfo(project_id).observe(this, new Observer<HttpResponse<BaseProjectInfoEntity>>() {
            @Override
            public void onChanged(HttpResponse<BaseProjectInfoEntity> entityHttpResponse) {
                // On any code other than 200 the response's info text is shown in a toast, and the
                // current list and entity stay as they were.
                if (entityHttpResponse.getCode() != 200) {
                    ToastUtils.showShort(entityHttpResponse.getInfo());
                    return;
                }

                // The sections are read without null checks, so a 200 response must carry every
                // section used below.
                BaseProjectInfoEntity baseProjectInfoEntity = entityHttpResponse.getData();
                BaseProjectInfoEntity.BaseBean base = baseProjectInfoEntity.base;
                BaseProjectInfoEntity.UserBean user = baseProjectInfoEntity.user;
                BaseProjectInfoEntity.InfoBean info = baseProjectInfoEntity.info;
                BaseProjectInfoEntity.FasRoomBean fas_room = baseProjectInfoEntity.fas_room;
                BaseProjectInfoEntity.RoomDataBean room_data = baseProjectInfoEntity.room_data;
                RoomDesignBean design = baseProjectInfoEntity.room_design_data;
                RoomSceneBean scene = baseProjectInfoEntity.room_scene_data;

                // Stored as soon as the response is accepted, so the edit button sends this
                // response's sections.
                entity = baseProjectInfoEntity;

                // Cleared in place rather than replaced, because the adapter holds this exact list
                // object.
                listBaseInforBean.clear();

                //基本信息
                BaseInforBean itemBaseInfoFather = new BaseInforBean();
                // Collects the group's rows alongside the flat list; the header's tap handler
                // inserts and removes exactly this list.
                ArrayList<BaseInforBean> itemBaseInfoChild = new ArrayList<>();
                itemBaseInfoFather.setType(1);
                // This is the only group that starts expanded, so its six rows stay in the flat
                // list after the final removals.
                itemBaseInfoFather.setExpend(true);
                itemBaseInfoFather.setTittle_Name(getResources().getString(R.string.base_information));
                // Stored on the header only. Expanding and collapsing use the size of
                // baseInforBeanChild, not this number.
                itemBaseInfoFather.setChildCount(6);
                listBaseInforBean.add(itemBaseInfoFather);
                // Six fixed rows, numbered 0 to 5: brand, store name, city path, street, manager
                // and phone. Each one gets the red marker.
                for (int i = 0; i < 6; i++) {
                    BaseInforBean itemBaseInfoeChild = new BaseInforBean();
                    itemBaseInfoeChild.setType(2);
                    itemBaseInfoeChild.isRed = true;
                    // Index 0 is tested in its own if, while 1 to 5 share an else-if chain. Each
                    // index still matches exactly one branch.
                    if (i == 0) {
                        itemBaseInfoeChild.setTittle_Name(getResources().getString(R.string.brand));
                        itemBaseInfoeChild.setReally_Name(base.brand);
                    }

                    if (i == 1) {
                        itemBaseInfoeChild.setTittle_Name(getResources().getString(R.string.store_name));
                        itemBaseInfoeChild.setReally_Name(base.project_name);
                    } else if (i == 2) {
                        itemBaseInfoeChild.setTittle_Name(getResources().getString(R.string.store_city));
                        // Joined with slashes, for example province A, city B and district C give
                        // A/B/C. A null part is printed as the text null.
                        itemBaseInfoeChild.setReally_Name(base.province + "/" + base.city + "/" + base.district);
                    } else if (i == 3) {
                        itemBaseInfoeChild.setTittle_Name(getResources().getString(R.string.physical_address));
                        itemBaseInfoeChild.setReally_Name(base.street);
                    } else if (i == 4) {
                        itemBaseInfoeChild.setTittle_Name("酒店负责人");
                        itemBaseInfoeChild.setReally_Name(info.manager_user);
                    } else if (i == 5) {
                        itemBaseInfoeChild.setTittle_Name("联系方式");
                        itemBaseInfoeChild.setReally_Name(info.manager_user_phone);
                    }
                    // Each row goes into both the header's list and the flat list, so it shows now
                    // and later removeAll calls can match it.
                    itemBaseInfoChild.add(itemBaseInfoeChild);
                    listBaseInforBean.add(itemBaseInfoeChild);
                }
                itemBaseInfoFather.setBaseInforBeanChild(itemBaseInfoChild);
                //补充信息
                BaseInforBean itemSupplyInforFather = new BaseInforBean();
                // Rows of the supplementary group, including every extra row that the list-valued
                // passes produce.
                ArrayList<BaseInforBean> itemSupplyInforChild = new ArrayList<>();
                itemSupplyInforFather.setFather(true);
                itemSupplyInforFather.setType(1);
                // Starts collapsed. Its rows are still appended here so they sit in display order,
                // and they are removed again at the end.
                itemSupplyInforFather.setExpend(false);
                itemSupplyInforFather.setTittle_Name(getResources().getString(R.string.supplementary_information));
                // Set to 40, one per loop pass, although the list-valued passes add one row per
                // entry. With 2 development users, 1 follower, 3 engineers and no special
                // approvals, the rows number 36 + 2 + 1 + 3 + 1 = 43.
                itemSupplyInforFather.setChildCount(40);
                listBaseInforBean.add(itemSupplyInforFather);

                // The index runs from -18 to 21, 40 passes, and each value selects one field.
                // Passes -15, -14, -13 and 21 read lists and add their own rows inside their
                // branches. Every other pass leaves its single row to be added at the bottom of
                // the loop.
                for (int i = -18; i < 22; i++) {
                    // A fresh item is made every pass. The list-valued passes use it only when
                    // their list is empty.
                    BaseInforBean itemSupplyInfor = new BaseInforBean();

                    itemSupplyInfor.setType(2);
                    if (i == -18) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.store_id));
                        itemSupplyInfor.setReally_Name(base.p_id);
                    } else if (i == -17) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.signing_time));
                        // Timestamps go through DateUtil.getFormatTime before display, here and in
                        // every later time row.
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(base.sign_time));
                    } else if (i == -16) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.development_department));
                        itemSupplyInfor.setReally_Name(base.department_name);
                    } else if (i == -15) {
                        // Adds one row per development user, and only the first row gets the
                        // title, so later rows leave it unset and their names line up under it.
                        // With no users, a single titled row with an empty value is added instead,
                        // so the label still appears. The list itself is read without a null
                        // check.
                        List<BaseProjectInfoEntity.UserBean.DevolopmentBean> devolopment = user.devolopment;
                        if (!devolopment.isEmpty()) {
                            for (int j = 0; j < devolopment.size(); j++) {
                                BaseInforBean itemSupplyInforChildSpeical = new BaseInforBean();
                                itemSupplyInforChildSpeical.setType(2);
                                if (j == 0) {
                                    itemSupplyInforChildSpeical.setTittle_Name(getResources().getString(R.string.development_manager));
                                    // The red marker is turned off on the first row of the list.
                                    // Later rows are never given it, so they keep the default
                                    // false.
                                    itemSupplyInforChildSpeical.isRed = false;
                                }
                                itemSupplyInforChildSpeical.setReally_Name(devolopment.get(j).username);
                                itemSupplyInforChild.add(itemSupplyInforChildSpeical);
                                listBaseInforBean.add(itemSupplyInforChildSpeical);
                            }
                        } else {
                            itemSupplyInfor.setTittle_Name(getResources().getString(R.string.development_manager));
                            itemSupplyInfor.setReally_Name("");
                            itemSupplyInfor.isRed = false;
                            itemSupplyInforChild.add(itemSupplyInfor);
                            listBaseInforBean.add(itemSupplyInfor);
                        }
                    } else if (i == -14) {
                        // Same pattern as the development users, applied to the follower list.
                        List<BaseProjectInfoEntity.UserBean.DevolopmentBean> devolopment2 = user.devolopment2;
                        if (!devolopment2.isEmpty()) {
                            for (int j = 0; j < devolopment2.size(); j++) {
                                BaseInforBean itemSupplyInforChildSpeical = new BaseInforBean();
                                itemSupplyInforChildSpeical.setType(2);
                                if (j == 0) {
                                    itemSupplyInforChildSpeical.setTittle_Name(getResources().getString(R.string.follower));
                                    itemSupplyInforChildSpeical.isRed = false;
                                }
                                itemSupplyInforChildSpeical.setReally_Name(devolopment2.get(j).username);
                                itemSupplyInforChild.add(itemSupplyInforChildSpeical);
                                listBaseInforBean.add(itemSupplyInforChildSpeical);
                            }
                        } else {
                            itemSupplyInfor.setTittle_Name(getResources().getString(R.string.follower));
                            itemSupplyInfor.isRed = false;
                            itemSupplyInfor.setReally_Name("");
                            itemSupplyInforChild.add(itemSupplyInfor);
                            listBaseInforBean.add(itemSupplyInfor);
                        }
                    } else if (i == -13) {
                        // Same one-row-per-entry pattern for engineers. Each value is the name and
                        // mobile joined by a space, for example name X and mobile 123 give X 123.
                        List<EngineerUpBean> engineer = info.engineer;
                        if (!engineer.isEmpty()) {
                            for (int j = 0; j < engineer.size(); j++) {
                                BaseInforBean itemSupplyInforChildSpeical = new BaseInforBean();
                                itemSupplyInforChildSpeical.setType(2);
                                if (j == 0) {
                                    itemSupplyInforChildSpeical.setTittle_Name(getResources().getString(R.string.engineering_manager));
                                    itemSupplyInfor.isRed = false;
                                }
                                itemSupplyInforChildSpeical.setReally_Name(engineer.get(j).username + " " + engineer.get(j).mobile);
                                itemSupplyInforChild.add(itemSupplyInforChildSpeical);
                                listBaseInforBean.add(itemSupplyInforChildSpeical);
                            }
                        } else {
                            itemSupplyInfor.setTittle_Name(getResources().getString(R.string.engineering_manager));
                            itemSupplyInfor.setReally_Name("");
                            itemSupplyInfor.isRed = false;
                            itemSupplyInforChild.add(itemSupplyInfor);
                            listBaseInforBean.add(itemSupplyInfor);
                        }
                    } else if (i == -12) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.number_of_rooms_approved));
                        itemSupplyInfor.setReally_Name(base.project_room_volume);
                    } else if (i == -11) {
                        itemSupplyInfor.setTittle_Name("开业时间");
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.real_open_time));
                    } else if (i == -10) {
                        itemSupplyInfor.setTittle_Name("审核人");
                        itemSupplyInfor.setReally_Name(info.reviewer);
                    } else if (i == -9) {
                        itemSupplyInfor.setTittle_Name("联系方式");
                        itemSupplyInfor.isRed = false;
                        itemSupplyInfor.setReally_Name(info.reviewer_phone);
                    } else if (i == -8) {
                        itemSupplyInfor.setTittle_Name("审核时间");
                        itemSupplyInfor.isRed = false;
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.reviewer_time));
                    } else if (i == -7) {
                        itemSupplyInfor.setTittle_Name("在营房量");
                        itemSupplyInfor.isRed = false;
                        itemSupplyInfor.setReally_Name(info.operating_num);
                    } else if (i == -6) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.product_standards));
                        itemSupplyInfor.setReally_Name(base.product_standards);
                    } else if (i == -5) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.category));
                        itemSupplyInfor.setReally_Name(base.type);
                    } else if (i == -4) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.property_status));
                        itemSupplyInfor.setReally_Name(base.property_status);
                    } else if (i == -3) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.contract_stage));
                        itemSupplyInfor.setReally_Name(base.contract_status);
                        itemSupplyInfor.setReally_Name(base.contract_status);
                    } else if (i == -2) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.project_initiation_address));
                        itemSupplyInfor.setReally_Name(base.plan_street);
                    } else if (i == -1) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.address_verification));
                        itemSupplyInfor.isPic = true;
                        // street_verified 1 gives the passed label and 2 the failed label. Any
                        // other value, 0 included, gives the not-verified label. isPic makes the
                        // adapter show the icon that matches the chosen label.
                        itemSupplyInfor.setReally_Name(base.street_verified == 1 ? "核验通过" : base.street_verified == 2 ? "核验不通过" : "未核验");
                    } else if (i == 0) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.quantity_of_rooms_to_be_designed));
                        itemSupplyInfor.setReally_Name(info.code);
                    } else if (i == 1) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.quantity_of_rooms_to_be_built));
                        itemSupplyInfor.setReally_Name(info.design_room_num);
                    } else if (i == 2) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.built_room_quantity));
                        itemSupplyInfor.setReally_Name(base.build_room_num);
                    } else if (i == 3) {
                        // The category follows which construction name is filled. A non-empty
                        // construction gives the on-line label, and a non-empty other_construction
                        // gives the offline label. The second check runs last, so with both filled
                        // the row shows offline. With neither filled the value stays unset.
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.category_of_construction));
                        if (!TextUtils.isEmpty(info.construction)) {
                            itemSupplyInfor.setReally_Name(getResources().getString(R.string.on_line));
                        }
                        if (!TextUtils.isEmpty(info.other_construction)) {
                            itemSupplyInfor.setReally_Name(getResources().getString(R.string.offline));
                        }
                    } else if (i == 4) {
                        // The name follows the same order, so other_construction wins when both
                        // are non-empty.
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.name_of_construction));
                        if (!TextUtils.isEmpty(info.construction)) {
                            itemSupplyInfor.setReally_Name(info.construction);
                        }
                        if (!TextUtils.isEmpty(info.other_construction)) {
                            itemSupplyInfor.setReally_Name(info.other_construction);
                        }
                    } else if (i == 5) {
                        // These three rows switch on construction alone. When it is non-empty, the
                        // director is construction_engineer_name and the phone and e-mail rows are
                        // blank. Otherwise all three come from the other_construction fields.
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.construction_director));
                        if (!TextUtils.isEmpty(info.construction)) {
                            itemSupplyInfor.setReally_Name(info.construction_engineer_name);
                        } else {
                            itemSupplyInfor.setReally_Name(info.other_construction_manager);
                        }
                    } else if (i == 6) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.contact_phone));
                        if (!TextUtils.isEmpty(info.construction)) {
                            itemSupplyInfor.setReally_Name("");
                        } else {

                            itemSupplyInfor.setReally_Name(info.other_construction_phone);
                        }
                    } else if (i == 7) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.e_mail));
                        if (!TextUtils.isEmpty(info.construction)) {
                            itemSupplyInfor.setReally_Name("");
                        } else {
                            itemSupplyInfor.setReally_Name(info.other_construction_email);
                        }
                    } else if (i == 8) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.category_of_design));
                        // Boolean fields become labels: is_design_online picks on-line or offline,
                        // and is_report, further down, picks yes or no.
                        itemSupplyInfor.setReally_Name(info.is_design_online ? getResources().getString(R.string.on_line) : getResources().getString(R.string.offline));
                    } else if (i == 9) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.name_of_design));
                        itemSupplyInfor.setReally_Name(info.name);
                    } else if (i == 10) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.store_manager));//酒店经理
                        itemSupplyInfor.setReally_Name(info.manager_name);
                    } else if (i == 11) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.contact));
                        itemSupplyInfor.setReally_Name(info.manager_phone);
                    } else if (i == 12) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.support_cost));
                        itemSupplyInfor.setReally_Name(info.support_fee);
                    } else if (i == 13) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.inspection_assessment_report));
                        itemSupplyInfor.setReally_Name(info.is_report ? getResources().getString(R.string.yes) : getResources().getString(R.string.no));
                    } else if (i == 14) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.site_mobilization_time));
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.enter_time));
                    } else if (i == 15) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.planned_completion_time));
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.success_plan_time));
                    } else if (i == 16) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.actual_completion_time));
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.completion_time));
                    } else if (i == 17) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.preparation_time_for_the_first_time_in_store));
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.check_in_time));
                    } else if (i == 18) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.planned_opening_time));
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.plan_open_time));
                    } else if (i == 19) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.actual_opening_time));
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.open_time));
                    } else if (i == 20) {
                        itemSupplyInfor.setTittle_Name(getResources().getString(R.string.drawing_review_confirmation_time));
                        itemSupplyInfor.setReally_Name(DateUtil.getFormatTime(info.drawing_confirmation_time));
                    } else if (i == 21) {
                        // One row per special-approval string, with the title on the first row
                        // only. An empty list gives one titled row with an empty value, as with
                        // the user lists. None of these rows set isRed.
                        List<String> is_speical = info.is_speical;
                        if (!is_speical.isEmpty()) {
                            for (int j = 0; j < is_speical.size(); j++) {
                                BaseInforBean itemSupplyInforChildSpeical = new BaseInforBean();
                                itemSupplyInforChildSpeical.setType(2);
                                if (j == 0) {
                                    itemSupplyInforChildSpeical.setTittle_Name(getResources().getString(R.string.specially_approved_projects));
                                }
                                itemSupplyInforChildSpeical.setReally_Name(is_speical.get(j));
                                itemSupplyInforChild.add(itemSupplyInforChildSpeical);
                                listBaseInforBean.add(itemSupplyInforChildSpeical);
                            }
                        } else {
                            itemSupplyInfor.setTittle_Name(getResources().getString(R.string.specially_approved_projects));
                            itemSupplyInfor.setReally_Name("");
                            itemSupplyInforChild.add(itemSupplyInfor);
                            listBaseInforBean.add(itemSupplyInfor);
                        }
                    }
                    // The list-valued passes already added their rows inside their branches,
                    // including itemSupplyInfor itself when the list was empty. They are skipped
                    // here so that item is never added twice.
                    if (i != 21 && i != -13 && i != -14 && i != -15) {
                        itemSupplyInforChild.add(itemSupplyInfor);
                        listBaseInforBean.add(itemSupplyInfor);
                    }
                }
                // The header now holds every row added in the loop, in display order, which is
                // what a tap inserts later.
                itemSupplyInforFather.setBaseInforBeanChild(itemSupplyInforChild);


                //房间信息
                BaseInforBean itemRoomFather = new BaseInforBean();
                // Holds the two type-4 blocks, design and scene. They are not appended to the flat
                // list here and only appear when the header is expanded.
                ArrayList<BaseInforBean> itemRoomChild = new ArrayList<>();

                itemRoomFather.setType(1);
                itemRoomFather.setExpend(false);
                itemRoomFather.setTittle_Name(getResources().getString(R.string.room_type_bed_quantity));
                itemRoomFather.setChildCount(2);
                listBaseInforBean.add(itemRoomFather);
                // Pass 0 builds the design block and pass 1 the scene block. Both are built the
                // same way from different sources.
                for (int i = 0; i < 2; i++) {
                    if (i == 0) {
                        BaseInforBean itemRoomChildChild1 = new BaseInforBean();
                        List<BaseInforBean> itemRoomChildChildList1 = new ArrayList<>();
                        // Type 4 makes the outer adapter draw this item as a nested block. Its own
                        // rows collect in itemRoomChildChildList1 and are handed to
                        // BaseInfoRoomAdapter.
                        itemRoomChildChild1.setType(4);
                        itemRoomChildChild1.setTittle_Name(getResources().getString(R.string.design_word));

                        itemRoomChildChild1.setReally_Name("");
                        itemRoomChildChild1.desc = "";

                        // The first two inner rows carry a ratio in desc and the block name as
                        // their value. These inner rows are displayed by BaseInfoRoomAdapter, not
                        // by the switch in convert.
                        BaseInforBean itemRoomChildChild1A = new BaseInforBean();
                        itemRoomChildChild1A.setType(1);
                        itemRoomChildChild1A.setTittle_Name(getResources().getString(R.string.single_to_double_ratio));
                        itemRoomChildChild1A.setReally_Name(getResources().getString(R.string.design_word));
                        itemRoomChildChild1A.desc = design.quality;
                        itemRoomChildChildList1.add(itemRoomChildChild1A);

                        BaseInforBean itemRoomChildChild1B = new BaseInforBean();
                        itemRoomChildChild1B.setType(1);
                        itemRoomChildChild1B.setTittle_Name(getResources().getString(R.string.percentage_of_darkroom));
                        itemRoomChildChild1B.setReally_Name(getResources().getString(R.string.design_word));
                        itemRoomChildChild1B.desc = design.hide_quality;
                        itemRoomChildChildList1.add(itemRoomChildChild1B);

                        BaseInforBean itemRoomChildChild1_1 = new BaseInforBean();
                        itemRoomChildChild1_1.setType(2);
                        itemRoomChildChild1_1.setTittle_Name(getResources().getString(R.string.total_number_of_rooms));
                        itemRoomChildChild1_1.setReally_Name("");
                        // The total is computed, not read. The design and pure_design totals are
                        // parsed and added, and empty ones are skipped. For example, 12 and 3 give
                        // desc 15, and 12 with an empty second value gives 12. A value that is not
                        // a whole number makes Integer.parseInt throw NumberFormatException.
                        int a1 = 0;
                        if (!TextUtils.isEmpty(design.total_room_num.design)) {
                            a1 += Integer.parseInt(design.total_room_num.design);
                        }
                        if (!TextUtils.isEmpty(design.total_room_num.pure_design)) {
                            a1 += Integer.parseInt(design.total_room_num.pure_design);
                        }
                        itemRoomChildChild1_1.desc = (Integer.toString(a1));
                        itemRoomChildChildList1.add(itemRoomChildChild1_1);

                        // From here the rows come in pairs, one pair per room category. The first
                        // row of each pair has the category title and the routine label, and the
                        // second has an empty title and the clean label, so the pair reads as one
                        // entry with two counts. These values are shown as received, without
                        // parsing.
                        BaseInforBean itemRoomChildChild1_2 = new BaseInforBean();
                        itemRoomChildChild1_2.setType(2);
                        itemRoomChildChild1_2.setTittle_Name(getResources().getString(R.string.total_number_of_rooms));
                        itemRoomChildChild1_2.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_2.desc = design.total_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_2);
                        BaseInforBean itemRoomChildChild1_3 = new BaseInforBean();
                        itemRoomChildChild1_3.setType(2);
                        itemRoomChildChild1_3.setTittle_Name("");
                        itemRoomChildChild1_3.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_3.desc = design.total_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_3);


                        BaseInforBean itemRoomChildChild1_4 = new BaseInforBean();
                        itemRoomChildChild1_4.setType(2);
                        itemRoomChildChild1_4.setTittle_Name(getResources().getString(R.string.total_number_of_king_rooms));
                        itemRoomChildChild1_4.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_4.desc = design.big_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_4);
                        BaseInforBean itemRoomChildChild1_5 = new BaseInforBean();
                        itemRoomChildChild1_5.setType(2);
                        itemRoomChildChild1_5.setTittle_Name("");
                        itemRoomChildChild1_5.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_5.desc = design.big_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_5);


                        BaseInforBean itemRoomChildChild1_6 = new BaseInforBean();
                        itemRoomChildChild1_6.setType(2);
                        // The bed-width prefixes are literal text placed before the localized room
                        // word.
                        itemRoomChildChild1_6.setTittle_Name("1.5m" + getResources().getString(R.string.king_rooms));
                        itemRoomChildChild1_6.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_6.desc = design.big_s_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_6);

                        BaseInforBean itemRoomChildChild1_7 = new BaseInforBean();
                        itemRoomChildChild1_7.setType(2);
                        itemRoomChildChild1_7.setTittle_Name("");
                        itemRoomChildChild1_7.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_7.desc = design.big_s_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_7);

                        BaseInforBean itemRoomChildChild1_8 = new BaseInforBean();
                        itemRoomChildChild1_8.setType(2);
                        itemRoomChildChild1_8.setTittle_Name("1.8m" + getResources().getString(R.string.king_rooms));
                        itemRoomChildChild1_8.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_8.desc = design.big_m_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_8);

                        BaseInforBean itemRoomChildChild1_9 = new BaseInforBean();
                        itemRoomChildChild1_9.setType(2);
                        itemRoomChildChild1_9.setTittle_Name("");
                        itemRoomChildChild1_9.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_9.desc = design.big_m_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_9);


                        BaseInforBean itemRoomChildChild1_10 = new BaseInforBean();
                        itemRoomChildChild1_10.setType(2);
                        itemRoomChildChild1_10.setTittle_Name("2.0m" + getResources().getString(R.string.king_rooms));
                        itemRoomChildChild1_10.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_10.desc = design.big_l_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_10);

                        BaseInforBean itemRoomChildChild1_11 = new BaseInforBean();
                        itemRoomChildChild1_11.setType(2);
                        itemRoomChildChild1_11.setTittle_Name("");
                        itemRoomChildChild1_11.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_11.desc = design.big_l_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_11);


                        BaseInforBean itemRoomChildChild1_12 = new BaseInforBean();
                        itemRoomChildChild1_12.setType(2);
                        itemRoomChildChild1_12.setTittle_Name(getResources().getString(R.string.total_number_of_double_rooms));
                        itemRoomChildChild1_12.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_12.desc = design.double_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_12);

                        BaseInforBean itemRoomChildChild1_13 = new BaseInforBean();
                        itemRoomChildChild1_13.setType(2);
                        itemRoomChildChild1_13.setTittle_Name("");
                        itemRoomChildChild1_13.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_13.desc = design.double_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_13);

                        BaseInforBean itemRoomChildChild1_14 = new BaseInforBean();
                        itemRoomChildChild1_14.setType(2);
                        itemRoomChildChild1_14.setTittle_Name("1.2m" + getResources().getString(R.string.double_bed_room));
                        itemRoomChildChild1_14.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_14.desc = design.double_s_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_14);

                        BaseInforBean itemRoomChildChild1_15 = new BaseInforBean();
                        itemRoomChildChild1_15.setType(2);
                        itemRoomChildChild1_15.setTittle_Name("");
                        itemRoomChildChild1_15.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_15.desc = design.double_s_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_15);

                        BaseInforBean itemRoomChildChild1_16 = new BaseInforBean();
                        itemRoomChildChild1_16.setType(2);
                        itemRoomChildChild1_16.setTittle_Name("1.35m" + getResources().getString(R.string.double_bed_room));
                        itemRoomChildChild1_16.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_16.desc = design.double_m_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_16);

                        BaseInforBean itemRoomChildChild1_17 = new BaseInforBean();
                        itemRoomChildChild1_17.setType(2);
                        itemRoomChildChild1_17.setTittle_Name("");
                        itemRoomChildChild1_17.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_17.desc = design.double_m_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_17);


                        BaseInforBean itemRoomChildChild1_18 = new BaseInforBean();
                        itemRoomChildChild1_18.setType(2);
                        itemRoomChildChild1_18.setTittle_Name(getResources().getString(R.string.total_number_of_suites));
                        itemRoomChildChild1_18.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_18.desc = design.deluxe_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_18);

                        BaseInforBean itemRoomChildChild1_19 = new BaseInforBean();
                        itemRoomChildChild1_19.setType(2);
                        itemRoomChildChild1_19.setTittle_Name("");
                        itemRoomChildChild1_19.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_19.desc = design.deluxe_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_19);

                        BaseInforBean itemRoomChildChild1_20 = new BaseInforBean();
                        itemRoomChildChild1_20.setType(2);
                        itemRoomChildChild1_20.setTittle_Name("1.8m " + getResources().getString(R.string.suite));
                        itemRoomChildChild1_20.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_20.desc = design.deluxe_s_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_20);

                        BaseInforBean itemRoomChildChild1_21 = new BaseInforBean();
                        itemRoomChildChild1_21.setType(2);
                        itemRoomChildChild1_21.setTittle_Name("");
                        itemRoomChildChild1_21.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_21.desc = design.deluxe_s_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_21);

                        BaseInforBean itemRoomChildChild1_22 = new BaseInforBean();
                        itemRoomChildChild1_22.setType(2);
                        itemRoomChildChild1_22.setTittle_Name("2.0m " + getResources().getString(R.string.suite));
                        itemRoomChildChild1_22.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_22.desc = design.deluxe_m_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_22);

                        BaseInforBean itemRoomChildChild1_23 = new BaseInforBean();
                        itemRoomChildChild1_23.setType(2);
                        itemRoomChildChild1_23.setTittle_Name("");
                        itemRoomChildChild1_23.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_23.desc = design.deluxe_m_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_23);

                        BaseInforBean itemRoomChildChild1_24 = new BaseInforBean();
                        itemRoomChildChild1_24.setType(2);
                        itemRoomChildChild1_24.setTittle_Name(getResources().getString(R.string.total_number_of_darkrooms));
                        itemRoomChildChild1_24.setReally_Name(getResources().getString(R.string.routine_design_rooms));
                        itemRoomChildChild1_24.desc = design.hide_room_num.design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_24);
                        BaseInforBean itemRoomChildChild1_25 = new BaseInforBean();
                        itemRoomChildChild1_25.setType(2);
                        itemRoomChildChild1_25.setTittle_Name("");
                        itemRoomChildChild1_25.setReally_Name(getResources().getString(R.string.clean_design_rooms));
                        itemRoomChildChild1_25.desc = design.hide_room_num.pure_design;
                        itemRoomChildChildList1.add(itemRoomChildChild1_25);

                        // The block's children are 27 rows: two ratio rows, the computed total,
                        // and 24 count rows forming 12 category pairs.
                        itemRoomChildChild1.setBaseInforBeanChild(itemRoomChildChildList1);
                        itemRoomChild.add(itemRoomChildChild1);
                    } else if (i == 1) {

                        // The scene block mirrors the design block field for field. It reads scene
                        // and pure_scene from room_scene_data and uses the site-room labels.
                        BaseInforBean itemRoomChildChild2 = new BaseInforBean();
                        List<BaseInforBean> itemRoomChildChildList2 = new ArrayList<>();
                        itemRoomChildChild2.setType(4);
                        itemRoomChildChild2.setTittle_Name(getResources().getString(R.string.scene));

                        itemRoomChildChild2.setReally_Name("");
                        itemRoomChildChild2.desc = ("");

                        BaseInforBean itemRoomChildChild2A = new BaseInforBean();
                        itemRoomChildChild2A.setType(1);
                        itemRoomChildChild2A.setTittle_Name(getResources().getString(R.string.single_to_double_ratio));
                        itemRoomChildChild2A.setReally_Name(getResources().getString(R.string.scene));
                        itemRoomChildChild2A.desc = scene.quality;
                        itemRoomChildChildList2.add(itemRoomChildChild2A);

                        BaseInforBean itemRoomChildChild2B = new BaseInforBean();
                        itemRoomChildChild2B.setType(1);
                        itemRoomChildChild2B.setTittle_Name(getResources().getString(R.string.percentage_of_darkroom));
                        itemRoomChildChild2B.setReally_Name(getResources().getString(R.string.scene));
                        itemRoomChildChild2B.desc = scene.hide_quality;
                        itemRoomChildChildList2.add(itemRoomChildChild2B);

                        BaseInforBean itemRoomChildChild2_1 = new BaseInforBean();
                        itemRoomChildChild2_1.setType(2);
                        itemRoomChildChild2_1.setTittle_Name(getResources().getString(R.string.total_number_of_rooms));
                        itemRoomChildChild2_1.setReally_Name("");
                        // Same sum as the design total, for example scene 20 and pure_scene 5 give
                        // 25, and an empty value counts as 0.
                        int b = 0;
                        if (!TextUtils.isEmpty(scene.total_room_num.scene)) {
                            b += Integer.parseInt(scene.total_room_num.scene);
                        }
                        if (!TextUtils.isEmpty(scene.total_room_num.pure_scene)) {
                            b += Integer.parseInt(scene.total_room_num.pure_scene);
                        }
                        itemRoomChildChild2_1.desc = (Integer.toString(b));
                        itemRoomChildChildList2.add(itemRoomChildChild2_1);


                        BaseInforBean itemRoomChildChild2_2 = new BaseInforBean();
                        itemRoomChildChild2_2.setType(2);
                        itemRoomChildChild2_2.setTittle_Name(getResources().getString(R.string.total_number_of_rooms));
                        itemRoomChildChild2_2.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_2.desc = scene.total_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_2);
                        BaseInforBean itemRoomChildChild2_3 = new BaseInforBean();
                        itemRoomChildChild2_3.setType(2);
                        itemRoomChildChild2_3.setTittle_Name("");
                        itemRoomChildChild2_3.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_3.desc = scene.total_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_3);


                        BaseInforBean itemRoomChildChild2_4 = new BaseInforBean();
                        itemRoomChildChild2_4.setType(2);
                        itemRoomChildChild2_4.setTittle_Name(getResources().getString(R.string.total_number_of_king_rooms));
                        itemRoomChildChild2_4.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_4.desc = scene.big_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_4);
                        BaseInforBean itemRoomChildChild2_5 = new BaseInforBean();
                        itemRoomChildChild2_5.setType(2);
                        itemRoomChildChild2_5.setTittle_Name("");
                        itemRoomChildChild2_5.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_5.desc = scene.big_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_5);


                        BaseInforBean itemRoomChildChild2_6 = new BaseInforBean();
                        itemRoomChildChild2_6.setType(2);
                        itemRoomChildChild2_6.setTittle_Name("1.5m " + getResources().getString(R.string.king_rooms));
                        itemRoomChildChild2_6.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_6.desc = scene.big_s_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_6);

                        BaseInforBean itemRoomChildChild2_7 = new BaseInforBean();
                        itemRoomChildChild2_7.setType(2);
                        itemRoomChildChild2_7.setTittle_Name("");
                        itemRoomChildChild2_7.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_7.desc = scene.big_s_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_7);

                        BaseInforBean itemRoomChildChild2_8 = new BaseInforBean();
                        itemRoomChildChild2_8.setType(2);
                        itemRoomChildChild2_8.setTittle_Name("1.8m " + getResources().getString(R.string.king_rooms));
                        itemRoomChildChild2_8.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_8.desc = scene.big_m_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_8);

                        BaseInforBean itemRoomChildChild2_9 = new BaseInforBean();
                        itemRoomChildChild2_9.setType(2);
                        itemRoomChildChild2_9.setTittle_Name("");
                        itemRoomChildChild2_9.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_9.desc = scene.big_m_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_9);


                        BaseInforBean itemRoomChildChild2_10 = new BaseInforBean();
                        itemRoomChildChild2_10.setType(2);
                        itemRoomChildChild2_10.setTittle_Name("2.0m " + getResources().getString(R.string.king_rooms));
                        itemRoomChildChild2_10.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_10.desc = scene.big_l_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_10);

                        BaseInforBean itemRoomChildChild2_11 = new BaseInforBean();
                        itemRoomChildChild2_11.setType(2);
                        itemRoomChildChild2_11.setTittle_Name("");
                        itemRoomChildChild2_11.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_11.desc = scene.big_l_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_11);


                        BaseInforBean itemRoomChildChild2_12 = new BaseInforBean();
                        itemRoomChildChild2_12.setType(2);
                        itemRoomChildChild2_12.setTittle_Name(getResources().getString(R.string.total_number_of_double_rooms));
                        itemRoomChildChild2_12.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_12.desc = scene.double_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_12);

                        BaseInforBean itemRoomChildChild2_13 = new BaseInforBean();
                        itemRoomChildChild2_13.setType(2);
                        itemRoomChildChild2_13.setTittle_Name("");
                        itemRoomChildChild2_13.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_13.desc = scene.double_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_13);

                        BaseInforBean itemRoomChildChild2_14 = new BaseInforBean();
                        itemRoomChildChild2_14.setType(2);
                        itemRoomChildChild2_14.setTittle_Name("1.2m " + getResources().getString(R.string.double_bed_room));
                        itemRoomChildChild2_14.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_14.desc = scene.double_s_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_14);

                        BaseInforBean itemRoomChildChild2_15 = new BaseInforBean();
                        itemRoomChildChild2_15.setType(2);
                        itemRoomChildChild2_15.setTittle_Name("");
                        itemRoomChildChild2_15.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_15.desc = scene.double_s_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_15);

                        BaseInforBean itemRoomChildChild2_16 = new BaseInforBean();
                        itemRoomChildChild2_16.setType(2);
                        itemRoomChildChild2_16.setTittle_Name("1.35m " + getResources().getString(R.string.double_bed_room));
                        itemRoomChildChild2_16.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_16.desc = scene.double_m_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_16);

                        BaseInforBean itemRoomChildChild2_17 = new BaseInforBean();
                        itemRoomChildChild2_17.setType(2);
                        itemRoomChildChild2_17.setTittle_Name("");
                        itemRoomChildChild2_17.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_17.desc = scene.double_m_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_17);


                        BaseInforBean itemRoomChildChild2_18 = new BaseInforBean();
                        itemRoomChildChild2_18.setType(2);
                        itemRoomChildChild2_18.setTittle_Name(getResources().getString(R.string.total_number_of_suites));
                        itemRoomChildChild2_18.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_18.desc = scene.deluxe_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_18);

                        BaseInforBean itemRoomChildChild2_19 = new BaseInforBean();
                        itemRoomChildChild2_19.setType(2);
                        itemRoomChildChild2_19.setTittle_Name("");
                        itemRoomChildChild2_19.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_19.desc = scene.deluxe_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_19);

                        BaseInforBean itemRoomChildChild2_20 = new BaseInforBean();
                        itemRoomChildChild2_20.setType(2);
                        itemRoomChildChild2_20.setTittle_Name("1.8m " + getResources().getString(R.string.suite));
                        itemRoomChildChild2_20.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_20.desc = scene.deluxe_s_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_20);

                        BaseInforBean itemRoomChildChild2_21 = new BaseInforBean();
                        itemRoomChildChild2_21.setType(2);
                        itemRoomChildChild2_21.setTittle_Name("");
                        itemRoomChildChild2_21.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_21.desc = scene.deluxe_s_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_21);

                        BaseInforBean itemRoomChildChild2_22 = new BaseInforBean();
                        itemRoomChildChild2_22.setType(2);
                        itemRoomChildChild2_22.setTittle_Name("2.0m " + getResources().getString(R.string.suite));
                        itemRoomChildChild2_22.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_22.desc = scene.deluxe_m_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_22);

                        BaseInforBean itemRoomChildChild2_23 = new BaseInforBean();
                        itemRoomChildChild2_23.setType(2);
                        itemRoomChildChild2_23.setTittle_Name("");
                        itemRoomChildChild2_23.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_23.desc = scene.deluxe_m_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_23);

                        BaseInforBean itemRoomChildChild2_24 = new BaseInforBean();
                        itemRoomChildChild2_24.setType(2);
                        itemRoomChildChild2_24.setTittle_Name(getResources().getString(R.string.total_number_of_darkrooms));
                        itemRoomChildChild2_24.setReally_Name(getResources().getString(R.string.number_of_regular_site_rooms));
                        itemRoomChildChild2_24.desc = scene.hide_room_num.scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_24);
                        BaseInforBean itemRoomChildChild2_25 = new BaseInforBean();
                        itemRoomChildChild2_25.setType(2);
                        itemRoomChildChild2_25.setTittle_Name("");
                        itemRoomChildChild2_25.setReally_Name(getResources().getString(R.string.number_of_clean_site_rooms));
                        itemRoomChildChild2_25.desc = scene.hide_room_num.pure_scene;
                        itemRoomChildChildList2.add(itemRoomChildChild2_25);

                        itemRoomChildChild2.setBaseInforBeanChild(itemRoomChildChildList2);
                        itemRoomChild.add(itemRoomChildChild2);
                    }
                }
                // The room header holds only the two blocks; their inner rows are never part of
                // the outer flat list.
                itemRoomFather.setBaseInforBeanChild(itemRoomChild);

                //消防安检信息
                BaseInforBean itemFireCheckFather = new BaseInforBean();
                ArrayList<BaseInforBean> itemFireCheckChild = new ArrayList<>();

                // Standards-inspection group, collapsed at first, with 13 fixed type-2 rows.
                itemFireCheckFather.setType(1);
                itemFireCheckFather.setExpend(false);
                itemFireCheckFather.setTittle_Name(getResources().getString(R.string.standard_execution_inspection));
                itemFireCheckFather.setChildCount(13);
                listBaseInforBean.add(itemFireCheckFather);
                // Indexes 6 to 18 give exactly 13 passes, matching childCount. Each branch adds
                // its own row to both lists, so every index in range contributes one row. The
                // index only picks the branch and appears in no label.
                for (int i = 6; i < 19; i++) {
                    BaseInforBean itemFireChildChild = new BaseInforBean();

                    if (i == 6) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.outdoor_vi_sign_review));
                        itemFireChildChild.setReally_Name(fas_room.outdoor_vi_logo_audit);
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 7) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.description_of_water_supply_capacity_increase));
                        itemFireChildChild.setReally_Name(fas_room.water_supply_desc);
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 8) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.description_of_power_supply_capacity_increase));
                        itemFireChildChild.setReally_Name(fas_room.electricity_supply_desc);
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 9) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.structural_reinforcement_description));
                        itemFireChildChild.setReally_Name(fas_room.property_structure_desc);
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 10) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.description_of_expansion_addition));
                        itemFireChildChild.setReally_Name(fas_room.external_project_desc);
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 11) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.connection_of_original_weak_current));
                        itemFireChildChild.setReally_Name(fas_room.weak_current_connection);
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 12) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.surrounding_relationship_and_others));
                        itemFireChildChild.setReally_Name(fas_room.surrounding_desc);
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 13) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.time_of_application_for_fire_protection));
                        // From index 13 on the values are timestamps formatted with
                        // DateUtil.getFormatTime.
                        itemFireChildChild.setReally_Name(DateUtil.getFormatTime(fas_room.fire_report_construction_time));
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 14) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.review_opinions_on_fire_protection_design_acquisition_time));
                        itemFireChildChild.setReally_Name(DateUtil.getFormatTime(fas_room.audit_opinion_time));
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 15) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.time_of_fire_inspection));
                        itemFireChildChild.setReally_Name(DateUtil.getFormatTime(fas_room.fire_project_construction_time));
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 16) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.fire_fighting_acceptance_certificate_acquisition_time));
                        itemFireChildChild.setReally_Name(DateUtil.getFormatTime(fas_room.certificate_time));
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 17) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.time_of_application_for_fire_safety_inspection));
                        itemFireChildChild.setReally_Name(DateUtil.getFormatTime(fas_room.fire_safety_inspection_time));
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);
                    } else if (i == 18) {
                        itemFireChildChild.setType(2);
                        itemFireChildChild.setTittle_Name(getResources().getString(R.string.fire_safety_inspection_certificate_acquisition_time));
                        itemFireChildChild.setReally_Name(DateUtil.getFormatTime(fas_room.security_check_time));
                        itemFireCheckChild.add(itemFireChildChild);
                        listBaseInforBean.add(itemFireChildChild);

                    }
                }
                itemFireCheckFather.setBaseInforBeanChild(itemFireCheckChild);


                // Takes the rows of the three collapsed groups back out. After a load, the flat
                // list holds the basic header, its six rows and the other three headers: ten
                // entries. The room header's blocks were never appended, so that call finds
                // nothing to remove.
                listBaseInforBean.removeAll(itemSupplyInforFather.getBaseInforBeanChild());
                listBaseInforBean.removeAll(itemRoomFather.getBaseInforBeanChild());
                listBaseInforBean.removeAll(itemFireCheckFather.getBaseInforBeanChild());
                // One full refresh after all the edits, since both the size and the contents of
                // the list may differ from the last load.
                baseInForAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * One row of the screen at any level: group header, plain row, nested block or inner row, told
     * apart by the type set through setType. It is an inner class, so each instance belongs to an
     * activity instance.
     */
    public class BaseInforBean extends BaseBean {
        /**
         * For a header, whether its rows are in the flat list. For a type-4 block, whether its
         * inner list is visible. The adapter's tap handlers flip it.
         */
        private boolean isExpend;
        private int childCount;//子布局个数
        private boolean isFather;
        /**
         * For a header, the rows inserted after it on expand and removed on collapse; for a type-4
         * block, the rows given to its inner adapter. It is null until set, and the header tap
         * handler uses it directly, so every header needs it set before it can be tapped.
         */
        private List<BaseInforBean> baseInforBeanChild;
        /**
         * Label text, shown in tittle_name for headers and blocks and in type_name for rows. It is
         * left null on the later rows under a multi-entry label.
         */
        private String tittle_Name;
        /**
         * Value text shown in zhenshi_name. On the verification row it also selects the icon.
         */
        private String really_Name;

        /**
         * Secondary text: the count or ratio in room rows, and the description line in type-3
         * rows, where it is also searched for the clean_rooms text.
         */
        public String desc;

        /**
         * Shows the red img_red marker in type-2 and type-3 rows.
         */
        public boolean isRed;
        /**
         * Makes a type-2 row show the verification icon picked from its value.
         */
        public boolean isPic;


        public boolean isExpend() {
            return isExpend;
        }

        public void setExpend(boolean expend) {
            isExpend = expend;
        }

        public int getChildCount() {
            return childCount;
        }

        public void setChildCount(int childCount) {
            this.childCount = childCount;
        }

        public boolean isFather() {
            return isFather;
        }

        public void setFather(boolean father) {
            isFather = father;
        }

        public List<BaseInforBean> getBaseInforBeanChild() {
            return baseInforBeanChild;
        }

        public void setBaseInforBeanChild(List<BaseInforBean> baseInforBeanChild) {
            this.baseInforBeanChild = baseInforBeanChild;
        }


        public String getTittle_Name() {
            return tittle_Name;
        }

        public void setTittle_Name(String tittle_Name) {
            this.tittle_Name = tittle_Name;
        }


        public String getReally_Name() {
            return really_Name;
        }

        public void setReally_Name(String really_Name) {
            this.really_Name = really_Name;
        }
    }
}
