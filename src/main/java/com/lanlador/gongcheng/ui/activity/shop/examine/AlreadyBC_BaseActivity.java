/*
 * Displays one form section of a project item as grouped rows, next to the reply messages attached
 * to it, and lets the user answer replies that are still waiting. initView reads intent extras
 * that pick the project, table and item, then builds the grid adapter, layout and reply list.
 * initData hands those values to the grid adapter, loads the reply list through WorkOrderModel and
 * sets the title, so initView has to run first. Form data arrives as a JSON array in reFreshData.
 * Each element becomes a GroupEntity whose children list decides which rows the adapter draws, and
 * the finished groups replace the contents of the shared list. An answer is written in
 * TEPiReplayActivity, opened for result, then posted through the view model, and on success the
 * reply list is fetched again.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.ReplyBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.LocationEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittle;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.shop.RelayAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Process_BaseIMPLAdapter;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.dialog.SelectReplayDialog;
import com.lanlador.gongcheng.ui.fragment.newwork.TEPiReplayActivity;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupLayoutManager;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Inherits table_name, project_id, item_id, type, show_user_id and is_reply from
 * WorkOrderBaseActivity and fills them from the launching intent. The reply state kept here
 * (replyList, waitReplyList, hasReply, id, titleStr) is rewritten by each reply load and read by
 * the reply button and the activity result.
 */
public class AlreadyBC_BaseActivity extends WorkOrderBaseActivity {
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    /**
     * Grouped adapter over the list field. It gets the project details in initData and is told of
     * changes through notifyDataChanged once reFreshData has refilled the list.
     */
    private Process_BaseIMPLAdapter mAdapter;
    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;

    @BindView(R.id.rcy_replay)
    RecyclerView rcyreplay;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    private RelayAdapter adapter;
    /**
     * Groups shown in recycleData. The same instance is given to the adapter and the item
     * decoration and is read by the layout manager's span lookup, so it is final and refilled in
     * place with clear and addAll instead of being replaced.
     */
    private final ArrayList<GroupEntity> list = new ArrayList<>();
    /**
     * The "lable" extra, or an empty string when it is absent; passed to the adapter in initData.
     * The title branch in initData reads the raw extra again, so a missing extra still reaches the
     * table-name switch even though this field holds "".
     */
    private String lable;
    /**
     * Entries whose reply content is non-empty; this is the backing list of the RelayAdapter shown
     * in rcyreplay.
     */
    private final List<ReplyBean.ResultsBean> replyList = new ArrayList<>();
    /**
     * Entries whose reply content is empty. The reply button picks from these and offers a chooser
     * when there are two or more.
     */
    private final List<ReplyBean.ResultsBean> waitReplyList = new ArrayList<>();
    /**
     * getReplyList sets this to true at the start of each load and to false when any result has
     * is_msg_reply set. While it is false the reply button is visible and its click handler acts.
     */
    private boolean hasReply = true;//true，为已结束，false为进行中，进行中追问才可点击;
    /**
     * Activity-scoped view model used both to request the reply list and to post a reply.
     */
    private WorkOrderModel workOrderModel;
    /**
     * Target id of the reply being written. showRepayDialog sets it before the reply screen opens
     * and onActivityResult reads it when the answer comes back, so it has to hold its value
     * between those two calls.
     */
    private int id;
    /**
     * Heading passed to the reply screen; it is set from the chosen entry just before
     * showRepayDialog runs.
     */
    String titleStr;
    /**
     * Message code the handler reacts to; messages with any other code are ignored.
     */
    private final int BOND = 1;
    // Toggles the soft keyboard when a BOND message arrives
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only BOND messages reach toggleSoftInput. The flag value 2 passed there is
            // InputMethodManager.HIDE_NOT_ALWAYS.
            if (msg.what == BOND) {
                ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 2);
            }
        }
    };

    @Override
    protected int getLayoutId() {
        // Layout that holds the form grid, the reply list and the reply button bound above.
        return R.layout.activity_already_b_c__base;
    }

    @Override
    protected void initView() {
        // Gets the view model through this activity's provider, so repeated lookups in this
        // activity return the same instance across configuration changes.
        workOrderModel = ViewModelProviders.of(this).get(WorkOrderModel.class);
        // Reads the extra twice; a missing value becomes "" so the adapter never receives null for
        // it.
        lable = getIntent().getStringExtra("lable") == null ? "" : getIntent().getStringExtra("lable");
        // Paired with unregister in onDestroy; between the two calls finishPage can receive posted
        // strings.
        EventBus.getDefault().register(this);
        tittleView.setShowDialog(false);
        tittleView.setRightGone();
        // The adapter is created before the layout manager and decoration below, which both take
        // it as an argument.
        mAdapter = new Process_BaseIMPLAdapter(this, list);
        // These extras fill inherited fields. Numeric ones fall back to the given default when
        // absent: a missing PROJECT_ID gives project 1 and a missing IS_REPLY gives 0. TABLE_NAME
        // has no default and stays null if absent.
        table_name = getIntent().getStringExtra("TABLE_NAME");
        show_user_id = getIntent().getIntExtra("SHOW_USER_ID", 1);
        is_reply = getIntent().getIntExtra("IS_REPLY", 0);
        project_id = getIntent().getIntExtra("PROJECT_ID", 1);

        // type and item_id also default to 1. All of these values go to the adapter and to the
        // reply requests.
        type = getIntent().getIntExtra("type", 1);
        item_id = getIntent().getIntExtra("ITEM_ID", 1);

        // Child clicks are accepted but do nothing on this screen.
        mAdapter.setOnChildClickListener((parent, holder, groupPosition, childPosition) -> {
        });
        // Three columns per row; the override decides how many of them each child takes.
        GroupLayoutManager layoutManager = new GroupLayoutManager(this, 3, mAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                // Child type 1029 takes one column and every other child takes all three. Five
                // consecutive image children therefore fill one whole row and two cells of the
                // next, while each text or title child fills a row by itself.
                if (list.get(groupPosition).getChildren().get(childPosition).getChildType() == 1029) {
                    return 1;
                } else {
                    return 3;
                }
            }
        };
        // Spacing decoration from Pending_BaseActivity. It gets the same three columns, a 10dp gap
        // converted to pixels for this screen, and the adapter and group list it works from.
        recycleData.addItemDecoration(new Pending_BaseActivity.GirdViewSpaceF(3, DisplayUtil.dipTopx(this, 10), mAdapter, list));
        recycleData.setLayoutManager(layoutManager);
        recycleData.setAdapter(mAdapter);
        // The reply adapter shares replyList, and getReplyList later calls setNewData with that
        // same list after refilling it.
        adapter = new RelayAdapter(R.layout.reply_item, replyList);
        rcyreplay.setAdapter(adapter);
        // Does nothing while hasReply is true or while no entry waits for a reply.
        tvReply.setOnClickListener(v -> {
            int size = waitReplyList.size();

            // With two or more waiting entries, a chooser dialog lists them. It is added with
            // commitAllowingStateLoss, so it can still be shown after the activity state has been
            // saved.
            if (!hasReply && size > 1) {//选择回复
                SelectReplayDialog dialog = SelectReplayDialog.newInstance();
                dialog.setData(waitReplyList);
                getSupportFragmentManager().beginTransaction().add(dialog, "skip").commitAllowingStateLoss();
                // The picked entry's text becomes the heading, and the first callback value is
                // passed on as the target id of the reply.
                dialog.setOnItemClickBackListener((position, content) -> {
                    dialog.dismiss();
                    titleStr = content;
                    showRepayDialog(position);
                });
            } else if (!hasReply && size > 0){
                // With exactly one waiting entry it is used directly, but only when its
                // is_msg_reply flag is set; otherwise the click has no effect.
                ReplyBean.ResultsBean bean = waitReplyList.get(0);
                if (bean.is_msg_reply) {
                    titleStr =  bean.getItem_desc();
                    showRepayDialog(bean.getId());
                }
            }
        });
    }
    /**
     * Stores the target id in the field, then opens the reply screen with titleStr as its heading.
     * The answer comes back through onActivityResult under request code 235. titleStr has to be
     * assigned before this call because the intent reads it here.
     */
    final void showRepayDialog(int ids){
        id =ids;
        Intent intent = new Intent();
        intent.setClass(this, TEPiReplayActivity.class);
        intent.putExtra("title", titleStr);
        // 235 has to match the check in onActivityResult, or the returned answer is never posted.
        startActivityForResult(intent, 235);
    }

    @Override
    protected void initData() {
        // Runs the base setup first; this override then adds the adapter setup, the reply load and
        // the title.
        super.initData();
        // Passes the values read in initView, so this call has to come after initView.
        mAdapter.setProjectData(project_id, table_name, type, item_id, show_user_id,lable);
        getReplyList();
        // A "lable" extra that is present, even an empty one, becomes the title. Only a missing
        // extra falls through to the table-name switch.
        String projectName = getIntent().getStringExtra("lable");
        if (projectName!=null){
            tittleView.setTxtCenter(projectName);
        } else {
            // Maps each listed table name to a fixed Chinese heading. A table name not listed here
            // leaves the title unchanged.
            switch (table_name) {
                case "water_current_supply":
                    tittleView.setTxtCenter("原物业供水、排污、供电");
                    break;
                case "fas_warm_supply":
                    tittleView.setTxtCenter("原物业消防、供气、采暖情况");
                    break;
                case "exterior_wall":
                    tittleView.setTxtCenter("外墙");
                    break;
                case "property_info":
                    tittleView.setTxtCenter("物业基本信息");
                    break;
                case "surrounding":
                    tittleView.setTxtCenter("周边环境");
                    break;
                case "property_asset_detail":
                    tittleView.setTxtCenter("物业大堂、租赁区域、电梯情况");
                    break;
                case "roof":
                    tittleView.setTxtCenter("天面");
                    break;
                case "property_structure":
                    tittleView.setTxtCenter("物业建筑结构资料");
                    break;
            }
        }
    }

    private void getReplyList() {
        // Requests replies for the current project, table and item. The lambda runs each time the
        // returned LiveData emits while this activity is at least started. This method is called
        // again after every successful reply.
        workOrderModel.getRepalyData(String.valueOf(project_id), table_name, item_id).observe(this,dateBean -> {
            // Reset before reading, so a response with no flagged entries leaves the reply button
            // hidden.
            hasReply = true;
            if (dateBean != null) {
                List<ReplyBean.ResultsBean> results = dateBean.getResults();
                // When the response is null or has no results, both lists and the adapter keep
                // what the previous load put there; only the button visibility is updated.
                if (results != null && !results.isEmpty()) {
                    replyList.clear();
                    waitReplyList.clear();
                    // Splits the results into answered and waiting entries by reply content.
                    // Example: for results A (is_msg_reply true, empty reply) and B (is_msg_reply
                    // false, reply "ok"), waitReplyList becomes [A], replyList becomes [B],
                    // hasReply ends false and the button is shown.
                    for (ReplyBean.ResultsBean bean : results) {
                        //全部回复完了才可以不点击
                        if (bean.is_msg_reply) {
                            // One flagged entry is enough to mark the whole list as open.
                            hasReply = false;
                        }
                        if (TextUtils.isEmpty(bean.getReply_content())) {//如果没回复，就不显示, 等待回复
                            waitReplyList.add(bean);
                        } else {
                            replyList.add(bean);
                        }
                    }
                    // Passes the same list object the adapter already holds, so the display is
                    // redrawn with the new contents.
                    adapter.setNewData(replyList);
                }
            }
            // Visibility is updated on every emission, including null or empty responses.
            if (!hasReply) {//有未回复
                tvReply.setVisibility(View.VISIBLE);
            } else {
                tvReply.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts only to the reply screen's request code and only when that screen returned an
        // intent. The result code is not examined, so any returned intent is handled.
        if (requestCode == 235 && data!=null) {
           String content = data.getStringExtra("content");
           String status = data.getStringExtra("status");
            // Empty or missing content stops here with a toast, and nothing is sent.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("回复内容不能为空");
                return;
            }
            // Posts the answer against the id stored by showRepayDialog, together with the status
            // the reply screen returned.
            workOrderModel.replyMsg(project_id,table_name,content,id,item_id,status).observe(this, response -> {
                // Only a non-null response with code 200 counts as success; any other response
                // leaves the screen as it is, with no message.
                if (response != null && response.getCode() == 200) {
                    ToastUtils.showShort("回复成功");
                    // Reloads so the answered entry moves from the waiting list to the shown
                    // replies.
                    getReplyList();
                }
            });
        }
    }


    /**
     * 刷新数据
     *
     */
    @Override
    protected void reFreshData(JsonArray tempArray) {
        // Parsing runs inside an Observable, so the work starts when the subscription made through
        // BaseViewModel.toObSubject starts, not when this method is called. Each call builds a
        // fresh temp list and does not touch the shared list until the subscriber receives the
        // result.
        ObservableOnSubscribe<List<GroupEntity>> onSubscribe = emitter -> {
            try {
                // Converts the Gson array to org.json by serialising and reparsing it, because the
                // loop below reads the items through the org.json API.
                JSONArray categroyArray = new JSONArray(tempArray.toString());
                List<GroupEntity> temp = new ArrayList<>();
                //这里只是简单获取group和item，可以设计一个自定义bean扩展。

                for (int i = 0; i < categroyArray.length(); i++) {
                    JSONObject itemJson = categroyArray.getJSONObject(i);
                    GroupEntity entry = new GroupEntity();
                    // This local list hides the field of the same name. Inside the loop, list
                    // means the current group's children, not the groups shown on screen.
                    ArrayList<ChildEntity> list = new ArrayList<>();
                    // JSONObject.get throws when the key is missing, and that aborts the whole
                    // parse through the catch below.
                    Object object = itemJson.get("type");

                    // Only an Integer type builds a group. A type sent as a string or as a
                    // fractional number fails the instanceof test, and that element adds nothing.
                    if (object == null || object instanceof Integer) {
                        switch ((Integer) object) {
                            // Type 1 is a plain field. An empty value is shown as a fixed
                            // placeholder text, and the parsed bean is kept as the entry's object.
                            case 1:
                                Type1 type1 = GsonUtil.getBean(itemJson.toString(), Type1.class);
                                entry.setPlaceholder(type1.getPlaceholder());
                                entry.setType(1);
                                entry.is_fill=type1.getIs_fill();
                                entry.setLable(type1.getLable());
                                entry.setValue(TextUtils.isEmpty(type1.getValue()) ? "无" : type1.getValue());
                                entry.setObjectType(type1);
                                break;
                            case 2:
                                Type2 type2 = GsonUtil.getBean(itemJson.toString(), Type2.class);
                                // Type 2 replaces the entry with a LocationEntity before any field
                                // is set. The group added later is therefore this subclass, with
                                // every location part copied, and the street alone is its display
                                // value.
                                entry = new LocationEntity();
                                entry.setPlaceholder(type2.getPlaceholder());
                                entry.setType(2);
                                entry.is_fill = type2.is_fill;
                                entry.setLable(type2.getLable());
                                ((LocationEntity) entry).setCity(type2.getValue().getCity());
                                ((LocationEntity) entry).setDistract(type2.getValue().getDistract());
                                ((LocationEntity) entry).setLat(type2.getValue().getLat());
                                ((LocationEntity) entry).setLov(type2.getValue().getLov());
                                ((LocationEntity) entry).setProvince(type2.getValue().getProvince());
                                ((LocationEntity) entry).setStreet(type2.getValue().getStreet());
                                entry.setValue(type2.getValue().getStreet());
                                break;
                            // Type 3, like type 11, copies label, placeholder, fill flag and
                            // value. It adds no children and keeps no object.
                            case 3:
                                Type1 type3 = GsonUtil.getBean(itemJson.toString(), Type1.class);
                                entry.setPlaceholder(type3.getPlaceholder());
                                entry.setType(3);
                                entry.is_fill =type3.getIs_fill();
                                entry.setLable(type3.getLable());
                                entry.setValue(type3.getValue());
                                break;
                            case 4:
                                // Overwrites is_fill in the JSON before parsing, so type 4 groups
                                // carry is_fill 0 whatever the server sent.
                                itemJson.put("is_fill",0);
                                Type1 type4 = GsonUtil.getBean(itemJson.toString(), Type1.class);
                                entry.setPlaceholder(type4.getPlaceholder());
                                entry.setType(4);
                                entry.is_fill=type4.getIs_fill();
                                entry.setLable(type4.getLable());
                                entry.setValue(type4.getValue());
                                break;
                            case 5:
                                Type1 type5 = GsonUtil.getBean(itemJson.toString(), Type1.class);
                                entry.setPlaceholder(type5.getPlaceholder());
                                entry.setType(5);
                                entry.is_fill=type5.getIs_fill();
                                entry.setLable(type5.getLable());
                                // The type 5 value is reformatted through DateUtil.getFormatTime
                                // before it is displayed.
                                entry.setValue(DateUtil.getFormatTime(type5.getValue()));
                                break;
                            case 6:
                                // For type 6, children are built only when a value exists. With no
                                // value the group stays unchecked and childless, and its expanded
                                // state keeps the entity's default.
                                Type6 type6 = GsonUtil.getBean(itemJson.toString(), Type6.class);
                                entry.setPlaceholder(type6.getPlaceholder());
                                entry.setType(6);
                                entry.is_fill = type6.is_fill;
                                entry.setLable(type6.getLable());
                                if (type6.getValue() != null) {
                                    entry.setChecked(type6.getValue().isIs_select());
                                    // Child order: the picture title row (1030) first, then one
                                    // 1029 child for each usable image, then a 1037 row last.
                                    ChildEntity addpic = new OneTittlePicEntity();
                                    addpic.setChildType(1030);
                                    ((OneTittlePicEntity) addpic).setImg_title(type6.getValue().getImg_title());
                                    list.add(addpic);
                                    if (type6.getValue() != null) {
                                        if (type6.getValue().getImg() != null) {
                                            // count counts accepted images only, so the position
                                            // marker goes to the first image that passes the
                                            // filters, not to the first list element.
                                            int count = 0;
                                            // Paths are plain objects here and are turned into
                                            // text with toString. Example: for [null, an http link
                                            // in braces, "a.jpg"], the null is skipped, the second
                                            // is unwrapped and kept at position 0, and the third
                                            // is dropped because it has no "http", which leaves
                                            // one image child.
                                            for (Object path : type6.getValue().getImg()) {

                                                if (path == null) continue;

                                                String pathStr = path.toString();
                                                // Curly braces around a link are removed before the
                                                // http check, and the child stores the bare link.
                                                if (pathStr.contains("{")) {
                                                    pathStr = pathStr.replace("{","");
                                                    pathStr = pathStr.replace("}","");
                                                }

                                                // Any path containing "http" is kept, which also
                                                // covers "https"; any other path adds no child.
                                                if (pathStr.contains("https") || pathStr.contains("http")) {
                                                    ChildEntity img = new ChildEntity();
                                                    // Only the first accepted image gets position 0;
                                                    // every later one gets -1.
                                                    if (count == 0) {
                                                        img.setPosition(0);
                                                    } else {
                                                        img.setPosition(-1);
                                                    }
                                                    img.setChildType(1029);
                                                    img.setPlaceHoder(false);
                                                    img.setImgUrl(pathStr);
                                                    list.add(img);
                                                    count++;
                                                }
                                            }
                                        }
                                    }
                                    // The closing 1037 row is added whether or not any image
                                    // passed the filter.
                                    ChildEntity addtext = new ChildEntity();
                                    addtext.setChildType(1037);
                                    list.add(addtext);
                                    // With is_contrary set, the expanded state is the inverse of
                                    // the selection: a selected value collapses the group and an
                                    // unselected one opens it.
                                    if (type6.is_contrary) {
                                        entry.setExpand(!type6.getValue().isIs_select());
                                    } else {
                                        entry.setExpand(type6.getValue().isIs_select());
                                    }
                                } else {
                                    entry.setChecked(false);
                                }
                                entry.setObjectType(type6);
                                break;
                            case 7:
                                Type7 type7 = GsonUtil.getBean(itemJson.toString(), Type7.class);
                                entry.setPlaceholder(type7.getPlaceholder());
                                entry.setLable(type7.getLable());

                                entry.setType(7);
                                entry.is_fill = type7.is_fill;
                                // Type 7 has a boolean value, stored as the checked state, and no
                                // children.
                                entry.setChecked(type7.isValue());
                                break;

                            case 8:
                                Type8 type8 = GsonUtil.getBean(itemJson.toString(), Type8.class);
                                entry.setPlaceholder(type8.getPlaceholder());
                                entry.setLable(type8.getLable());
                                entry.setType(8);
                                entry.is_fill = type8.is_fill;
                                if (type8.getValue() != null) {
                                    if (type8.getValue().getImg() != null) {
                                        int count = 0;
                                        // Unlike types 6 and 29, type 8 paths are not
                                        // null-checked, unwrapped or filtered; each entry becomes
                                        // an image child.
                                        for (String path : type8.getValue().getImg()) {
                                            ChildEntity img = new ChildEntity();
                                            img.setChildType(1029);
                                            if (count == 0) {
                                                img.setPosition(0);
                                            } else {
                                                img.setPosition(-1);
                                            }
                                            img.setPlaceHoder(false);
                                            img.setImgUrl(path);
                                            list.add(img);
                                            count++;
                                        }
                                    }
                                }

                                // Type 8 groups are opened unconditionally, with or without
                                // images.
                                entry.setExpand(true);
                                break;
                            case 9:
                                Type9 type9 = GsonUtil.getBean(itemJson.toString(), Type9.class);
                                entry.setPlaceholder(type9.getPlaceholder());
                                entry.setLable(type9.getLable());
                                entry.setType(9);
                                entry.is_fill = type9.is_fill;
                                // Type 9 shows the content text of its value and is always opened.
                                entry.setValue(type9.getValue().getContent());
                                entry.setExpand(true);
                                break;
                            case 10:
                                Type10 type10 = GsonUtil.getBean(itemJson.toString(), Type10.class);
                                entry.setPlaceholder(type10.getPlaceholder());
                                entry.setLable(type10.getLable());
                                entry.setType(10);
                                entry.is_fill=type10.is_fill;
                                // Type 10 keeps its key as header and opens the group when nothing
                                // is selected.
                                entry.setChecked(type10.getValue().isIs_select());
                                entry.setHeader(type10.getKey());
                                entry.setObjectType(type10);

                                entry.setExpand(!type10.getValue().isIs_select());
                                ChildEntity addtext = new ChildEntity();
                                // Children are a 1028 row, then the picture title row, then the
                                // images, which are unfiltered as in type 8.
                                addtext.setChildType(1028);
                                list.add(addtext);
                                ChildEntity addpic = new OneTittlePicEntity();
                                addpic.setChildType(1030);
                                ((OneTittlePicEntity) addpic).setImg_title(type10.getValue().getImg_title());
                                list.add(addpic);

                                if (type10.getValue() != null) {
                                    if (type10.getValue().getImg() != null) {
                                        int count = 0;
                                        for (String path : type10.getValue().getImg()) {
                                            ChildEntity img = new ChildEntity();
                                            if (count == 0) {
                                                img.setPosition(0);
                                            } else {
                                                img.setPosition(-1);
                                            }
                                            img.setChildType(1029);
                                            img.setPlaceHoder(false);
                                            img.setImgUrl(path);
                                            list.add(img);
                                            count++;
                                        }
                                    }
                                }

                                if (type10.getValue() != null) {
                                    entry.setExpand(!type10.getValue().isIs_select());
                                }
                                break;
                            case 11:
                                Type1 type11 = GsonUtil.getBean(itemJson.toString(), Type1.class);
                                entry.setPlaceholder(type11.getPlaceholder());
                                entry.setLable(type11.getLable());
                                entry.setType(11);
                                entry.is_fill=type11.getIs_fill();
                                entry.setValue(type11.getValue());
                                break;
                            case 12:
                                Type12 type12 = GsonUtil.getBean(itemJson.toString(), Type12.class);
                                entry.setPlaceholder(type12.getPlaceholder());
                                entry.setLable(type12.getLable());
                                entry.setType(12);
                                entry.is_fill = type12.is_fill;
                                // Type 12 starts collapsed and is reopened below when its value is
                                // not selected.
                                entry.setChecked(type12.getValue().isIs_select());
                                entry.setExpand(false);

                                // The picture title row is added before the images.
                                ChildEntity addpic2 = new OneTittlePicEntity();
                                addpic2.setChildType(1030);
                                ((OneTittlePicEntity) addpic2).setImg_title(type12.getValue().getImg_title());
                                list.add(addpic2);
                                if (type12.getValue() != null) {
                                    if (type12.getValue().getImg() != null) {
                                        int count = 0;
                                        for (String path : type12.getValue().getImg()) {
                                            ChildEntity img = new ChildEntity();
                                            if (count == 0) {
                                                img.setPosition(0);
                                            } else {
                                                img.setPosition(-1);
                                            }
                                            img.setChildType(1029);
                                            img.setPlaceHoder(false);
                                            img.setImgUrl(path);
                                            list.add(img);
                                            count++;
                                        }
                                        list.add(addpic2);
                                    }
                                }
                                if (type12.getValue() != null) {
                                    entry.setExpand(!type12.getValue().isIs_select());
                                }
                                break;
                            case 13:
                                Type13 type13 = GsonUtil.getBean(itemJson.toString(), Type13.class);
                                entry.setPlaceholder(type13.getPlaceholder());
                                entry.setLable(type13.getLable());
                                entry.setType(13);
                                entry.is_fill = type13.is_fill;
                                entry.setChecked(type13.getValue().isIs_select());
                                // Type 13 has a single 1032 child that carries the value's remark;
                                // the group opens when nothing is selected.
                                OneTittle tittle = new OneTittle();
                                tittle.setChildType(1032);
                                tittle.setRemark(type13.getValue().getRemark());
                                list.add(tittle);
                                entry.setExpand(!type13.getValue().isIs_select());
                                break;
                            case 14:
                                Type1 type14 = GsonUtil.getBean(itemJson.toString(), Type1.class);
                                entry.setPlaceholder(type14.getPlaceholder());
                                entry.setLable(type14.getLable());
                                entry.setType(14);
                                entry.is_fill=type14.getIs_fill();
                                break;
                            case 21:
                                Type6 type21 = GsonUtil.getBean(itemJson.toString(), Type6.class);
                                entry.setPlaceholder(type21.getPlaceholder());
                                // Code 21 is parsed as Type6 and displayed as type 6, but it also
                                // copies max_count and the key. It keeps no images: the bean's
                                // image list is emptied before the bean is stored as the entry's
                                // object.
                                entry.setType(6);
                                entry.is_fill = type21.is_fill;
                                entry.max_count = type21.max_count;
                                entry.setChecked(type21.getValue() != null && type21.getValue().isIs_select());
                                entry.setLable(type21.getLable());
                                if (type21.getValue() != null && type21.getValue().getImg() != null) {
                                    type21.getValue().getImg().clear();
                                }
                                ChildEntity addtext21 = new ChildEntity();
                                addtext21.setChildType(1037);
                                list.add(addtext21);
                                // Without a value the group stays closed: its remark row reads the value.
                                entry.setExpand(type21.getValue() != null && !type21.getValue().isIs_select());
                                entry.setHeader(type21.getKey());
                                entry.setObjectType(type21);
                                break;
                            case 23:
                                // Type 23 has one 1038 child and starts collapsed; the parsed bean
                                // is stored as the entry's object.
                                Type23 type23 = GsonUtil.getBean(itemJson.toString(), Type23.class);
                                entry.setPlaceholder(type23.getPlaceholder());
                                entry.setType(23);
                                entry.is_fill = type23.is_fill;
                                entry.max_count = type23.max_count;
                                entry.setLable(type23.getLable());
                                ChildEntity addtext1 = new ChildEntity();
                                addtext1.setChildType(1038);
                                list.add(addtext1);

                                entry.setExpand(false);
                                entry.setHeader(type23.getKey());
                                entry.setObjectType(type23);
                                break;
                            case 24:
                                Type24 type24 = GsonUtil.getBean(itemJson.toString(), Type24.class);
                                entry.setPlaceholder(type24.getPlaceholder());
                                entry.setType(24);
                                entry.is_fill = type24.is_fill;
                                entry.max_count = type24.max_count;
                                entry.setChecked(type24.getValue().isIs_select());
                                entry.setLable(type24.getLable());
                                // Type 24 has one 1039 child and opens when nothing is selected.
                                ChildEntity addtext2 = new ChildEntity();
                                addtext2.setChildType(1039);
                                list.add(addtext2);
                                entry.setExpand(!type24.getValue().isIs_select());
                                entry.setHeader(type24.getKey());
                                entry.setObjectType(type24);
                                break;
                            case 25:
                                Type25 type25 = GsonUtil.getBean(itemJson.toString(), Type25.class);
                                entry.setPlaceholder(type25.getPlaceholder());
                                entry.setLable(type25.getLable());
                                entry.setType(25);
                                entry.is_fill = type25.is_fill;
                                entry.max_count = type25.max_count;
                                entry.setChecked(type25.getValue().isIs_select());
                                entry.setHeader(type25.getKey());
                                entry.setObjectType(type25);
                                if (type25.getValue() != null) {
                                    if (type25.getValue().getImg() != null) {
                                        // Type 25 empties the stored bean's image list, so its
                                        // only picture child is the placeholder added below.
                                        type25.getValue().getImg().clear();
                                    }
                                }
                                if (type25.getValue() != null) {
                                    entry.setExpand(!type25.getValue().isIs_select());
                                }

                                // Fixed child order: the picture title row, one placeholder 1029
                                // child at position 0, then rows 1040, 1041 and 1042. Under the
                                // span rule in initView the placeholder takes one column and each
                                // of the others takes a full row.
                                ChildEntity addpic3 = new OneTittlePicEntity();
                                addpic3.setChildType(1030);
                                ((OneTittlePicEntity) addpic3).setImg_title(type25.getValue().getImg_title());
                                list.add(addpic3);

                                ChildEntity placeholderImg = new ChildEntity();
                                placeholderImg.setPosition(0);
                                placeholderImg.setChildType(1029);
                                placeholderImg.setPlaceHoder(true);
                                list.add(placeholderImg);

                                ChildEntity addtext3 = new ChildEntity();
                                addtext3.setChildType(1040);
                                list.add(addtext3);

                                ChildEntity addtext4 = new ChildEntity();
                                addtext4.setChildType(1041);
                                list.add(addtext4);

                                ChildEntity addtext5 = new ChildEntity();
                                addtext5.setChildType(1042);
                                list.add(addtext5);
                                break;
                            case 26:
                                Type26 type26 = GsonUtil.getBean(itemJson.toString(), Type26.class);
                                entry.setPlaceholder(type26.getPlaceholder());
                                entry.setLable(type26.getLable());
                                entry.setType(26);
                                entry.is_fill = type26.is_fill;
                                entry.max_count = type26.max_count;
                                entry.setChecked(type26.getValue().isIs_select());
                                entry.setHeader(type26.getKey());
                                entry.setObjectType(type26);
                                entry.setExpand(true);

                                // Type 26 has one 1043 placeholder child at position 0 and is
                                // always opened.
                                ChildEntity addpic40 = new ChildEntity();
                                addpic40.setChildType(1043);
                                addpic40.setPlaceHoder(true);
                                addpic40.setPosition(0);
                                list.add(addpic40);

                                break;
                            case 27:
                                Type27 type27 = GsonUtil.getBean(itemJson.toString(), Type27.class);
                                entry.setPlaceholder(type27.getPlaceholder());
                                entry.setLable(type27.getLable());
                                entry.setType(27);
                                entry.is_fill = type27.is_fill;
                                entry.max_count = type27.max_count;

                                entry.setChecked(type27.getValue().isIs_select());

                                entry.setHeader(type27.getKey());
                                entry.setObjectType(type27);

                                entry.setExpand(!type27.getValue().isIs_select());
                                // Type 27 always gets five rows, 1044 through 1048 in order, and
                                // opens when nothing is selected.
                                ChildEntity addtext6 = new ChildEntity();
                                addtext6.setChildType(1044);
                                list.add(addtext6);

                                ChildEntity addtext7 = new ChildEntity();
                                addtext7.setChildType(1045);
                                list.add(addtext7);

                                ChildEntity addpic5 = new ChildEntity();
                                addpic5.setChildType(1046);
                                list.add(addpic5);

                                ChildEntity addtext8 = new ChildEntity();
                                addtext8.setChildType(1047);
                                list.add(addtext8);
                                ChildEntity addtext9 = new ChildEntity();
                                addtext9.setChildType(1048);
                                list.add(addtext9);
                                break;
                            case 28:
                                Type28 type28 = GsonUtil.getBean(itemJson.toString(), Type28.class);
                                entry.setLable(type28.getLable());
                                entry.setType(28);
                                entry.is_fill = type28.is_fill;
                                entry.max_count = type28.max_count;

                                entry.setHeader(type28.getKey());
                                entry.setObjectType(type28);
                                // Type 28 follows the selection directly, without inversion:
                                // selected means checked and open, with one child of type 500.
                                // Without a value it stays closed and has no children.
                                if (type28.getValue() != null) {
                                    entry.setChecked(type28.getValue().isIs_select());
                                    entry.setExpand(type28.getValue().isIs_select());
                                    ChildEntity addtext90 = new ChildEntity();
                                    addtext90.setChildType(500);
                                    list.add(addtext90);
                                } else {
                                    entry.setExpand(false);
                                }

                                break;
                            case 29:
                                Type29 type29 = GsonUtil.getBean(itemJson.toString(), Type29.class);
                                entry.setPlaceholder(type29.getPlaceholder());
                                entry.setType(29);
                                entry.is_fill = type29.is_fill;
                                entry.setLable(type29.getLable());
                                if (type29.getValue() != null) {
                                    entry.setChecked(type29.getValue().isIs_select());
                                    // Type 29 with a value gets rows 1037, 520 and the picture
                                    // title in that order, then images filtered as in type 6, and
                                    // it opens when selected. Without a value it is unchecked and
                                    // keeps the default expanded state.
                                    ChildEntity addtext20 = new ChildEntity();
                                    addtext20.setChildType(1037);
                                    list.add(addtext20);

                                    ChildEntity addpic6 = new ChildEntity();
                                    addpic6.setChildType(520);
                                    list.add(addpic6);

                                    ChildEntity addpic29 = new OneTittlePicEntity();
                                    addpic29.setChildType(1030);
                                    ((OneTittlePicEntity) addpic29).setImg_title(type29.getValue().getImg_title());
                                    list.add(addpic29);
                                    entry.setExpand(type29.getValue().isIs_select());
                                    if (type29.getValue() != null) {
                                        if (type29.getValue().getImg() != null) {
                                            int count = 0;
                                            for (String path : type29.getValue().getImg()) {
                                                // Same filter as type 6: null entries are skipped,
                                                // braces are removed, and only paths containing
                                                // "http" become image children.
                                                if (path == null) continue;

                                                String pathStr = path.toString();
                                                if (pathStr.contains("{")) {
                                                    pathStr = pathStr.replace("{","");
                                                    pathStr = pathStr.replace("}","");
                                                }

                                                if (pathStr.contains("https") || pathStr.contains("http")) {
                                                    ChildEntity img = new ChildEntity();
                                                    if (count == 0) {
                                                        img.setPosition(0);
                                                    } else {
                                                        img.setPosition(-1);
                                                    }
                                                    img.setChildType(1029);
                                                    img.setPlaceHoder(false);
                                                    img.setImgUrl(pathStr);

                                                    list.add(img);
                                                    count++;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    entry.setChecked(false);
                                }
                                entry.setObjectType(type29);

                                break;
                            case 30:
                                Type30 type30 = GsonUtil.getBean(itemJson.toString(), Type30.class);
                                entry.setPlaceholder(type30.getPlaceholder());
                                entry.setLable(type30.getLable());
                                entry.setType(30);
                                entry.is_fill = type30.getIs_fill();
                                entry.setObjectType(type30);

                                entry.setExpand(true);
                                // Type 30 has one 510 child and is always opened.
                                ChildEntity addtext90 = new ChildEntity();
                                addtext90.setChildType(510);
                                list.add(addtext90);
                                break;

                            case 31:
                                Type31 type31 = GsonUtil.getBean(itemJson.toString(), Type31.class);
                                entry.setPlaceholder(type31.getPlaceholder());
                                entry.setType(31);
                                entry.is_fill = type31.getIs_fill();
                                entry.max_count = type31.max_count;
                                entry.setLable(type31.getLable());
                                entry.setHeader(type31.getKey());
                                entry.setObjectType(type31);
                                // Type 31 gets an empty display value and no children.
                                entry.setValue("");
                                break;
                            // Types 32, 61, 62, 63, 91, 92 and 93 carry only placeholder, label,
                            // fill flag, header and the parsed bean, with no children. Each of
                            // them except 63 also copies max_count.
                            case 32:
                                Type32 type32 = GsonUtil.getBean(itemJson.toString(), Type32.class);

                                entry.setPlaceholder(type32.getPlaceholder());
                                entry.setType(32);
                                entry.is_fill = type32.getIs_fill();
                                entry.max_count = type32.max_count;
                                entry.setLable(type32.getLable());
                                entry.setHeader(type32.getKey());
                                entry.setObjectType(type32);
                                break;
                            case 61:
                                Type61 type61 = GsonUtil.getBean(itemJson.toString(), Type61.class);
                                entry.setPlaceholder(type61.getPlaceholder());
                                entry.setLable(type61.getLable());
                                entry.setType(61);
                                entry.is_fill = type61.is_fill;
                                entry.max_count = type61.max_count;

                                entry.setHeader(type61.getKey());
                                entry.setObjectType(type61);
                                break;

                            case 62:
                                Type62 type62 = GsonUtil.getBean(itemJson.toString(), Type62.class);
                                entry.setPlaceholder(type62.getPlaceholder());
                                entry.setLable(type62.getLable());
                                entry.setType(62);
                                entry.is_fill = type62.is_fill;
                                entry.max_count = type62.max_count;

                                entry.setHeader(type62.getKey());
                                entry.setObjectType(type62);
                                break;

                            case 63:
                                Type63 type63 = GsonUtil.getBean(itemJson.toString(), Type63.class);
                                entry.setPlaceholder(type63.getPlaceholder());
                                entry.setLable(type63.getLable());
                                entry.setType(63);
                                entry.is_fill = type63.is_fill;

                                entry.setHeader(type63.getKey());
                                entry.setObjectType(type63);
                                break;

                            case 37:
                                Type37 type37 = GsonUtil.getBean(itemJson.toString(), Type37.class);
                                // Reads the value bean once; selection, remark, success time and
                                // images all come from valueBean.
                                Type37.ValueBean valueBean = type37.getValue();
                                entry.setPlaceholder(type37.getPlaceholder());
                                entry.setType(37);
                                entry.is_fill = type37.getIs_fill();
                                entry.max_count = type37.max_count;
                                entry.setLable(type37.getLable());
                                entry.setHeader(type37.getKey());
                                entry.setObjectType(type37);
                                entry.setChecked(valueBean.isSelect());
                                // A non-empty remark adds a 1037 row first.
                                if (!TextUtils.isEmpty(valueBean.getRemark())) {
                                    ChildEntity addtext20 = new ChildEntity();
                                    addtext20.setChildType(1037);
                                    list.add(addtext20);
                                    //判断是否反向
                                    if (type37.isContrary()) {
                                        entry.setExpand(!type37.getValue().isSelect());
                                    } else {
                                        entry.setExpand(type37.getValue().isSelect());
                                    }
                                }
                                // A non-zero success time adds a 1046 row after any remark row.
                                if (valueBean.getSuccessTime() != 0) {
                                    ChildEntity successTime = new ChildEntity();
                                    successTime.setChildType(1046);
                                    list.add(successTime);
                                }
                                // Images come last: a picture title row, then the filtered image
                                // children. The emptiness check runs before filtering, so a list
                                // of only null entries still adds the title row but no image
                                // child.
                                List<String> img = valueBean.getImgList();
                                if (img != null && !img.isEmpty()) {
                                    ChildEntity addpic8 = new OneTittlePicEntity();
                                    addpic8.setChildType(1030);
                                    ((OneTittlePicEntity) addpic8).setImg_title(type37.getValue().getImgTitle());
                                    list.add(addpic8);

                                    int count = 0;
                                    for (String s : valueBean.getImgList()) {
                                        if (s == null) continue;

                                        if (s.contains("{")) {
                                            s = s.replace("{", "").replace("}", "");
                                        }

                                        if (s.contains("https") || s.contains("http")) {

                                            ChildEntity p = new ChildEntity();
                                            if (count == 0) {//第一张
                                                p.setPosition(0);
                                            } else {
                                                p.setPosition(-1);
                                            }
                                            p.setChildType(1029);
                                            p.setPlaceHoder(false);
                                            p.setImgUrl(s);
                                            list.add(p);
                                            count++;
                                        }
                                    }
                                }
                                // Final expanded state: the inverse of the selection when contrary
                                // is set, otherwise the selection itself.
                                if (type37.isContrary()) {
                                    entry.setExpand(!type37.getValue().isSelect());
                                } else {
                                    entry.setExpand(type37.getValue().isSelect());
                                }
                                break;

                            case 90:
                                // Code 90 is parsed as Type42 but stored as type 90.
                                Type42 type42 = GsonUtil.getBean(itemJson.toString(), Type42.class);
                                Type42.ValueBean value42 = type42.getValue();
                                entry.setPlaceholder(type42.getPlaceholder());
                                entry.setType(90);
                                entry.is_fill = type42.getIs_fill();
                                entry.max_count = type42.max_count;
                                entry.setLable(type42.getLable());
                                entry.setHeader(type42.getKey());
                                entry.setObjectType(type42);
                                entry.setChecked(value42.isIs_select());
                                // Unlike type 37, images come first here: picture title and
                                // filtered images, then an optional 1037 remark row and an
                                // optional 1046 success-time row.
                                List<String> img42 = value42.getImg();
                                if (img42 != null && !img42.isEmpty()) {
                                    ChildEntity addImg42 = new OneTittlePicEntity();
                                    addImg42.setChildType(1030);
                                    ((OneTittlePicEntity) addImg42).setImg_title(type42.getValue().getImg_title());
                                    list.add(addImg42);
                                    int count = 0;
                                    for (String s : value42.getImg()) {
                                        if (s == null) continue;

                                        if (s.contains("{")) {
                                            s = s.replace("{", "").replace("}", "");
                                        }

                                        if (s.contains("https") || s.contains("http")) {

                                            ChildEntity p = new ChildEntity();
                                            if (count == 0) {
                                                p.setPosition(0);
                                            } else {
                                                p.setPosition(-1);
                                            }
                                            p.setChildType(1029);
                                            p.setPlaceHoder(false);
                                            p.setImgUrl(s);
                                            list.add(p);
                                            count++;
                                        }
                                    }
                                }

                                if (!TextUtils.isEmpty(value42.getRemark())) {
                                    ChildEntity addremark42 = new ChildEntity();
                                    addremark42.setChildType(1037);
                                    list.add(addremark42);
                                }
                                if (value42.getSuccess_time() != 0) {
                                    ChildEntity addsuccessTime42 = new ChildEntity();
                                    addsuccessTime42.setChildType(1046);
                                    list.add(addsuccessTime42);
                                }

                                // The 521 row is added in every case, after any image, remark and
                                // success-time rows.
                                ChildEntity addtext43 = new ChildEntity();
                                addtext43.setChildType(521);
                                list.add(addtext43);
                                // Same contrary rule as type 37.
                                if (type42.isIs_contrary()) {
                                    entry.setExpand(!type42.getValue().isIs_select());
                                } else {
                                    entry.setExpand(type42.getValue().isIs_select());
                                }
                                break;

                            case 91:
                                Type91 type91 = GsonUtil.getBean(itemJson.toString(), Type91.class);
                                entry.setPlaceholder(type91.getPlaceholder());
                                entry.setLable(type91.getLable());
                                entry.setType(91);
                                entry.is_fill = type91.is_fill;
                                entry.max_count = type91.max_count;
                                entry.setHeader(type91.getKey());
                                entry.setObjectType(type91);
                                break;

                            case 92:
                                Type92 type92 = GsonUtil.getBean(itemJson.toString(), Type92.class);
                                entry.setPlaceholder(type92.getPlaceholder());
                                entry.setLable(type92.getLable());
                                entry.setType(92);
                                entry.is_fill = type92.is_fill;
                                entry.max_count = type92.max_count;
                                entry.setHeader(type92.getKey());
                                entry.setObjectType(type92);
                                break;

                            case 93:
                                Type93 type93 = GsonUtil.getBean(itemJson.toString(), Type93.class);
                                entry.setPlaceholder(type93.getPlaceholder());
                                entry.setLable(type93.getLable());
                                entry.setType(93);
                                entry.is_fill = type93.is_fill;
                                entry.max_count = type93.max_count;
                                entry.setHeader(type93.getKey());
                                entry.setObjectType(type93);
                                break;
                            // An unknown integer type still yields a group; it has no type, label
                            // or children set, yet it is added to the result.
                            default:
                                break;
                        }
                        // Each parsed group gets its own children list, which stays empty for
                        // types that add none.
                        entry.setChildren(list);
                        temp.add(entry);
                    }
                }
                // Emits the complete list once, after every element has been parsed. Nothing is
                // emitted if any element threw.
                emitter.onNext(temp);
            } catch (Exception e) {
                // Any exception from parsing ends here: the error is logged and the loading
                // indicator is closed. No list reaches the subscriber, so the screen keeps its
                // previous groups.
                Log.d("TAG", "reFreshData: " + e.getMessage());
                closeLoading();
            }
        };

        // toObSubject wraps the parse observable; results arrive in the first lambda and errors in
        // the second, and both close the loading indicator.
        BaseViewModel.toObSubject(Observable.create(onSubscribe))
            .subscribe(groupEntities -> {
                //刷新界面
                list.clear();
                // Replaces the contents of the shared list in place, so the instance the adapter,
                // decoration and layout manager already refer to stays the same.
                list.addAll(groupEntities);
                // The adapter is notified only after the list holds the new groups.
                mAdapter.notifyDataChanged();
                closeLoading();
            }, throwable -> {
                Log.d("TAG", "reFreshData: " + throwable.getMessage());
                closeLoading();
            });
    }

    /**
     * Runs on the main thread for each String posted on the default bus while this activity is
     * registered. Only the exact text "close" finishes the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishPage(String close) {
        if (close.equals("close")) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initView, so the bus keeps no reference to the destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

}
