/*
 * Fills a form-review screen from three sources: launch extras for the title and score, a schedule
 * object for an optional linked-file row, and a JSON array of form items that becomes groups of
 * child rows in a three-column grouped RecyclerView. initView creates one adapter, one layout
 * manager and one item decoration, and all three read the same `list` field. reFreshData parses
 * the items off the subscription, then swaps the contents of that list in place and tells the
 * adapter to redraw. initView must run before reFreshData, because the success callback calls
 * `mAdapter.notifyDataChanged()` and `mAdapter` is only assigned in initView.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonArray;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.LocationEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittle;
import com.lanlador.gongcheng.ui.activity.reform.bean.OneTittlePicEntity;
import com.lanlador.gongcheng.ui.activity.shop.examine.adapter.Process_BaseIMPLAdapter;
import com.lanlador.gongcheng.ui.activity.webview.LookWebViewActivity;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;
import com.lanlador.uilibrary.typeadapter.GroupLayoutManager;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;
import com.lanlador.uilibrary.typeadapter.OnChildClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Overrides the WorkOrderBaseActivity hooks for layout, view setup, title data, the linked-file
 * row and the form data. The form items are only parsed and shown here. Child clicks are not acted
 * on.
 */
public class AlreadyPending_BaseActivity extends WorkOrderBaseActivity {

    /**
     * Title bar. initData fills its centre text, either as plain text or as HTML when a score is
     * passed in.
     */
    @BindView(R.id.tittleView)
    TittleView tittleView;

    /**
     * Row for a linked file. reHtmlData only makes it visible and clickable when the schedule
     * carries a non-empty file name, so otherwise it keeps whatever visibility the layout gives
     * it.
     */
    @BindView(R.id.rl_sign_pic)
    RelativeLayout rlSignPic;
    @BindView(R.id.tv_sign_pic)
    TextView tvSignPic;

    /**
     * The one group list shared by the adapter, the span lookup in the layout manager and the
     * spacing decoration. It is never reassigned, only cleared and refilled, so all three keep
     * seeing the current data.
     */
    private ArrayList<GroupEntity> list = new ArrayList<>();
    /**
     * Built once in initView over `list`. It is null until then, so reFreshData's success callback
     * relies on initView having run first.
     */
    private Process_BaseIMPLAdapter mAdapter;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_peding_datang;
    }

    /**
     * Wires the grouped list: the adapter over `list`, a three-column GroupLayoutManager whose
     * child span depends on the child type, and spacing of 10dp converted to pixels.
     */
    @Override
    protected void initView() {
        tittleView.setShowDialog(false);
        tittleView.setRightGone();
        mAdapter = new Process_BaseIMPLAdapter(this, list);
        // The listener body is empty, so tapping a child row does nothing on this screen.
        mAdapter.setOnChildClickListener(new OnChildClickListener<GroupEntity, ChildEntity>() {
            @Override
            public void onChildClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupPositon, int childPositon) {
            }
        });
        // Span count 3 is the grid width. getChildSpanSize returns 1 or 3, so a child fills either
        // a third of a row or the whole row.
        GroupLayoutManager layoutManager = new GroupLayoutManager(this, 3, mAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                // Indexes straight into `list` by the group and child positions the manager passes
                // in. This only holds because every parsed group gets a children list, possibly an
                // empty one, in reFreshData.
                ChildEntity entity = list.get(groupPosition).getChildren().get(childPosition);
                // image children take one column of three, everything else the full row
                if (entity.getChildType() == 1029) {
                    // For example, a group with four child-type-1029 images lays out three images
                    // on the first row and the fourth alone on the next row.
                    return 1;
                } else {
                    return 3;
                }
            }
        };
        // The decoration is given the same column count, the 10dp gap in pixels, the adapter and
        // `list`, so it can place gaps using the same group and child structure as the layout
        // manager.
        recycleData.addItemDecoration(new Pending_BaseActivity.GirdViewSpaceF(3, DisplayUtil.dipTopx(this, 10), mAdapter, list));
        recycleData.setLayoutManager(layoutManager);
        recycleData.setAdapter(mAdapter);
    }

    /**
     * Calls the base initData first, then sets the title from the launch extras.
     */
    @Override
    protected void initData() {
        super.initData();
        // Each extra falls back to an empty string when it is absent, so the HTML string below
        // never contains the text "null".
        String title = getIntent().getStringExtra("lable")==null?"":getIntent().getStringExtra("lable");
        String inputScore = getIntent().getStringExtra("input_score")==null?"":getIntent().getStringExtra("input_score");
        String totalScoreStr = getIntent().getStringExtra("default_score")==null?"":getIntent().getStringExtra("default_score");
        tittleView.setTxtCenter(title);
        if (!TextUtils.isEmpty(inputScore)) {//显示分数
            // For example, title "Check", input_score "8" and default_score "10" give "Check (8
            // /10)", with the 8 in the colored font. If default_score is missing, the result is
            // "Check (8 /)".
            tittleView.setTxtCenter(Html.fromHtml(title + " (<font color=\"#EB594B\">" + inputScore + "</font> /" + totalScoreStr + ")"));
        }
    }

    /**
     * Shows the linked-file row only when `schedule.file_name` is non-empty, using the file name
     * as underlined link-style text.
     */
    @Override
    protected void reHtmlData(HttpResponse.ScheduleBean schedule) {
        if (!TextUtils.isEmpty(schedule.file_name)) {
            rlSignPic.setVisibility(View.VISIBLE);
            tvSignPic.setText(schedule.file_name);
            // Paint.setFlags replaces the whole flag set, so this call clears anti-aliasing and
            // any other flags already on the paint.
            tvSignPic.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            // Turns anti-aliasing back on after setFlags wiped it.
            tvSignPic.getPaint().setAntiAlias(true);
            // The listener captures `schedule`, so a tap opens whatever URL that object held when
            // reHtmlData was called.
            rlSignPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AlreadyPending_BaseActivity.this, LookWebViewActivity.class);
                    // LookWebViewActivity receives the target in the "url" extra and its heading
                    // in the "title" extra.
                    intent.putExtra("url", schedule.url);
                    intent.putExtra("title", schedule.file_name);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Converts the server's form items into GroupEntity objects with child rows, then replaces the
     * on-screen list in one step. Any failure leaves the previous list in place and closes the
     * loading indicator.
     */
    @Override
    protected void reFreshData(JsonArray json) {
        // builds one group entity (with its child rows) per form item, keyed on the item's type
        BaseViewModel.toObSubject(Observable.create(new ObservableOnSubscribe<ArrayList<GroupEntity>>() {
            // Emits at most once, with the complete list. Nothing is emitted unless every item
            // parses.
            @Override
            public void subscribe(ObservableEmitter<ArrayList<GroupEntity>> emitter) throws Exception {
                // One try block covers the whole loop, so one bad item, such as a missing "type"
                // or a null value object, throws out the entire batch rather than skipping just
                // that item.
                try {
                    // The Gson JsonArray is reserialized and parsed as an org.json JSONArray. Each
                    // element can then be read as a JSONObject and passed back to GsonUtil as a
                    // string.
                    JSONArray jsonArray = new JSONArray(json.toString());
                    ArrayList<GroupEntity> models = new ArrayList<>();
                    // Server order is kept. Element i becomes group i, which is the index
                    // getChildSpanSize later uses.
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject object = jsonArray.getJSONObject(i);
                        // A fresh entity and child list for each item, so rows never share child
                        // lists. The type-2 branch swaps in a LocationEntity instead.
                        GroupEntity entity = new GroupEntity();
                        ArrayList<ChildEntity> items = new ArrayList<ChildEntity>();
                        // getInt throws when "type" is missing or not numeric. That ends the batch
                        // through the catch below.
                        int type = object.getInt("type");
                        // Type 14 reuses the general Type1 bean and keeps only placeholder, type,
                        // required flag and label. It sets no value and no children.
                        if (type == 14) {
                            Type1 bean14 = GsonUtil.getBean(object.toString(), Type1.class);
                            entity.setPlaceholder(bean14.getPlaceholder());
                            entity.setType(14);
                            entity.is_fill = bean14.getIs_fill();
                            entity.setLable(bean14.getLable());
                        } else if (type == 16) {
                            Type16 bean16 = GsonUtil.getBean(object.toString(), Type16.class);
                            entity.setPlaceholder(bean16.getPlaceholder());
                            entity.setLable(bean16.getLable());
                            entity.setType(16);
                            entity.is_fill = bean16.is_fill;
                            entity.setHeader(bean16.getKey());
                            entity.setObjectType(bean16);
                        } else if (type == 21) {
                            Type6 bean6 = GsonUtil.getBean(object.toString(), Type6.class);
                            entity.setPlaceholder(bean6.getPlaceholder());
                            entity.setType(6);
                            entity.is_fill = bean6.is_fill;
                            entity.max_count = bean6.max_count;
                            // The group is checked when the value object reports it is selected.
                            entity.setChecked(bean6.getValue().isIs_select());
                            entity.setLable(bean6.getLable());
                            // Empties the image list on the bean before storing the bean as the
                            // object type. Whatever reads the object type later sees no images for
                            // this group.
                            if (bean6.getValue() != null && bean6.getValue().getImg() != null) {
                                bean6.getValue().getImg().clear();
                            }

                            // The group's only child is a single row of child type 1037.
                            ChildEntity mchild = new ChildEntity();
                            mchild.setChildType(1037);
                            items.add(mchild);
                            // Expansion is the opposite of selection: a selected item starts
                            // collapsed, an unselected one expanded.
                            entity.setExpand(!bean6.getValue().isIs_select());
                            entity.setHeader(bean6.getKey());
                            entity.setObjectType(bean6);
                        } else if (type == 71) {
                            Type71 bean71 = GsonUtil.getBean(object.toString(), Type71.class);
                            entity.setPlaceholder(bean71.getPlaceholder());
                            entity.setLable(bean71.getLable());
                            entity.setType(71);
                            entity.is_fill = bean71.is_fill;
                            entity.setHeader(bean71.getKey());
                            entity.setObjectType(bean71);
                        } else if (type == 73) {
                            Type73 bean73 = GsonUtil.getBean(object.toString(), Type73.class);
                            entity.setPlaceholder(bean73.getPlaceholder());
                            entity.setLable(bean73.getLable());
                            entity.setType(73);
                            entity.is_fill = bean73.is_fill;
                            entity.setHeader(bean73.getKey());
                            entity.setObjectType(bean73);
                        } else if (type == 90) {
                            // Type 90 is parsed with the Type42 bean but keeps 90 as its group
                            // type.
                            Type42 bean42 = GsonUtil.getBean(object.toString(), Type42.class);
                            entity.setPlaceholder(bean42.getPlaceholder());
                            entity.setLable(bean42.getLable());
                            entity.setType(90);
                            entity.is_fill = bean42.is_fill;
                            entity.setHeader(bean42.getKey());
                            entity.setObjectType(bean42);
                        } else if (type == 13) {
                            Type13 bean13 = GsonUtil.getBean(object.toString(), Type13.class);
                            entity.setPlaceholder(bean13.getPlaceholder());
                            entity.setLable(bean13.getLable());
                            entity.setType(13);
                            entity.is_fill = bean13.is_fill;
                            entity.setChecked(bean13.getValue().isIs_select());
                            OneTittle oneTittle = new OneTittle();
                            oneTittle.setChildType(1032);
                            oneTittle.setRemark(bean13.getValue().getRemark());
                            items.add(oneTittle);
                            entity.setExpand(!bean13.getValue().isIs_select());
                        } else if (type == 10) {
                            Type10 bean10 = GsonUtil.getBean(object.toString(), Type10.class);
                            entity.setPlaceholder(bean10.getPlaceholder());
                            entity.setLable(bean10.getLable());
                            entity.setType(10);
                            entity.is_fill = bean10.is_fill;
                            entity.setChecked(bean10.getValue().isIs_select());
                            entity.setHeader(bean10.getKey());
                            entity.setObjectType(bean10);
                            entity.setExpand(!bean10.getValue().isIs_select());

                            ChildEntity mchild1 = new ChildEntity();
                            mchild1.setChildType(1028);
                            items.add(mchild1);

                            // A OneTittlePicEntity is created so it can carry the image title,
                            // then added as a plain ChildEntity.
                            ChildEntity mchild = new OneTittlePicEntity();
                            mchild.setChildType(1030);
                            ((OneTittlePicEntity) mchild).setImg_title(bean10.getValue().getImg_title());
                            items.add(mchild);

                            // Only the first image gets position 0. Every later image gets -1, so
                            // three images give positions 0, -1, -1. Each image is child type 1029
                            // and, per the span lookup, takes one grid column.
                            if (bean10.getValue() != null && bean10.getValue().getImg() != null)
                                for (int j = 0; j < bean10.getValue().getImg().size(); j++) {
                                    ChildEntity childEntity = new ChildEntity();
                                    if (j == 0) {
                                        childEntity.setPosition(0);
                                    } else {
                                        childEntity.setPosition(-1);
                                    }
                                    childEntity.setChildType(1029);
                                    childEntity.setPlaceHoder(false);
                                    childEntity.setImgUrl(bean10.getValue().getImg().get(j));
                                    items.add(childEntity);
                                }
                            entity.setExpand(!bean10.getValue().isIs_select());
                        } else if (type == 12) {
                            Type12 bean12 = GsonUtil.getBean(object.toString(), Type12.class);
                            entity.setPlaceholder(bean12.getPlaceholder());
                            entity.setLable(bean12.getLable());
                            entity.setType(12);
                            entity.is_fill = bean12.is_fill;
                            entity.setChecked(bean12.getValue().isIs_select());
                            // Overwritten at the end of the branch by the value based on
                            // is_select, so this line does not decide the final expansion.
                            entity.setExpand(false);

                            OneTittlePicEntity oneTittlePicEntity = new OneTittlePicEntity();
                            oneTittlePicEntity.setChildType(1030);
                            oneTittlePicEntity.setImg_title(bean12.getValue().getImg_title());
                            items.add(oneTittlePicEntity);

                            if (bean12.getValue() != null && bean12.getValue().getImg() != null) {
                                for (int j = 0; j < bean12.getValue().getImg().size(); j++) {
                                    ChildEntity childEntity = new ChildEntity();
                                    // Same position scheme as type 10: index 0 is position 0, and
                                    // all later images are -1.
                                    if (j == 0) {
                                        childEntity.setPosition(0);
                                    } else {
                                        childEntity.setPosition(-1);
                                    }
                                    childEntity.setChildType(1029);
                                    childEntity.setPlaceHoder(false);
                                    childEntity.setImgUrl(bean12.getValue().getImg().get(j));
                                    items.add(childEntity);
                                }
                                items.add(oneTittlePicEntity);
                            }
                            entity.setExpand(!bean12.getValue().isIs_select());
                        } else if (type == 11) {
                            Type1 bean11 = GsonUtil.getBean(object.toString(), Type1.class);
                            entity.setPlaceholder(bean11.getPlaceholder());
                            entity.setLable(bean11.getLable());
                            entity.setType(11);
                            entity.is_fill = bean11.getIs_fill();
                            entity.setValue(bean11.getValue());
                        } else if (type == 4) {
                            // Writing is_fill into the JSON before deserializing means the bean,
                            // and so the group, always reports 0 for type 4, whatever the server
                            // sent.
                            object.put("is_fill", 0);
                            Type1 bean4 = GsonUtil.getBean(object.toString(), Type1.class);
                            entity.setPlaceholder(bean4.getPlaceholder());
                            entity.setType(4);
                            entity.is_fill = bean4.getIs_fill();
                            entity.setLable(bean4.getLable());
                            entity.setValue(bean4.getValue());
                        } else if (type == 2) {
                            Type2 bean2 = GsonUtil.getBean(object.toString(), Type2.class);
                            // The fresh GroupEntity made above is dropped. Every setter after this
                            // point acts on the LocationEntity, which is what gets added to
                            // models.
                            entity = new LocationEntity();
                            entity.setPlaceholder(bean2.getPlaceholder());
                            entity.setType(2);
                            entity.is_fill = bean2.is_fill;
                            entity.setLable(bean2.getLable());
                            ((LocationEntity) entity).setCity(bean2.getValue().getCity());
                            ((LocationEntity) entity).setDistract(bean2.getValue().getDistract());
                            ((LocationEntity) entity).setLat(bean2.getValue().getLat());
                            ((LocationEntity) entity).setLov(bean2.getValue().getLov());
                            ((LocationEntity) entity).setProvince(bean2.getValue().getProvince());
                            ((LocationEntity) entity).setStreet(bean2.getValue().getStreet());
                            // The display value joins the parts with no separator. Province "A",
                            // city "B", district "C" and street "D" show as "ABCD".
                            entity.setValue(bean2.getValue().getProvince() + bean2.getValue().getCity() + bean2.getValue().getDistract() + bean2.getValue().getStreet());
                        } else if (type == 3) {
                            // Types 3 and 1 are plain Type1 fields whose raw value string is shown
                            // as is.
                            Type1 bean3 = GsonUtil.getBean(object.toString(), Type1.class);
                            entity.setPlaceholder(bean3.getPlaceholder());
                            entity.setType(3);
                            entity.is_fill = bean3.getIs_fill();
                            entity.setLable(bean3.getLable());
                            entity.setValue(bean3.getValue());
                        } else if (type == 1) {
                            Type1 bean1 = GsonUtil.getBean(object.toString(), Type1.class);
                            entity.setPlaceholder(bean1.getPlaceholder());
                            entity.setType(1);
                            entity.is_fill = bean1.getIs_fill();
                            entity.setLable(bean1.getLable());
                            entity.setValue(bean1.getValue());
                        } else if (type == 5) {
                            // Type 5 stores its value through DateUtil.getFormatTime rather than
                            // the raw server value, so the adapter shows the formatted time.
                            Type1 bean5 = GsonUtil.getBean(object.toString(), Type1.class);
                            entity.setPlaceholder(bean5.getPlaceholder());
                            entity.setType(5);
                            entity.is_fill = bean5.getIs_fill();
                            entity.setLable(bean5.getLable());
                            entity.setValue(DateUtil.getFormatTime(bean5.getValue()));
                        } else if (type == 7) {
                            // Type 7 carries a boolean value, which becomes the group's checked
                            // state. It has no children.
                            Type7 bean7 = GsonUtil.getBean(object.toString(), Type7.class);
                            entity.setPlaceholder(bean7.getPlaceholder());
                            entity.setLable(bean7.getLable());
                            entity.setType(7);
                            entity.is_fill = bean7.is_fill;
                            entity.setChecked(bean7.isValue());
                        } else if (type == 8) {
                            // Type 8 is an image-only group. There is one 1029 child per image,
                            // with the first at position 0 and the rest at -1, and it always
                            // starts expanded.
                            Type8 bean8 = GsonUtil.getBean(object.toString(), Type8.class);
                            entity.setPlaceholder(bean8.getPlaceholder());
                            entity.setLable(bean8.getLable());
                            entity.setType(8);
                            entity.is_fill = bean8.is_fill;

                            if (bean8.getValue() != null && bean8.getValue().getImg() != null)
                                for (int j = 0; j < bean8.getValue().getImg().size(); j++) {
                                    ChildEntity childEntity = new ChildEntity();
                                    childEntity.setChildType(1029);
                                    if (j == 0) {
                                        childEntity.setPosition(0);
                                    } else {
                                        childEntity.setPosition(-1);
                                    }
                                    childEntity.setPlaceHoder(false);
                                    childEntity.setImgUrl(bean8.getValue().getImg().get(j));
                                    items.add(childEntity);
                                }
                            entity.setExpand(true);
                        } else if (type == 9) {
                            // Type 9 shows the content field of its value object and always starts
                            // expanded.
                            Type9 bean9 = GsonUtil.getBean(object.toString(), Type9.class);
                            entity.setPlaceholder(bean9.getPlaceholder());
                            entity.setLable(bean9.getLable());
                            entity.setType(9);
                            entity.is_fill = bean9.is_fill;
                            entity.setValue(bean9.getValue().getContent());
                            entity.setExpand(true);
                        } else if (type == 6) {
                            Type6 bean6 = GsonUtil.getBean(object.toString(), Type6.class);
                            entity.setPlaceholder(bean6.getPlaceholder());
                            entity.setType(6);
                            entity.is_fill = bean6.is_fill;
                            entity.setChecked(bean6.getValue().isIs_select());
                            entity.setLable(bean6.getLable());

                            ChildEntity mchild1 = new OneTittlePicEntity();
                            mchild1.setChildType(1030);
                            ((OneTittlePicEntity) mchild1).setImg_title(bean6.getValue().getImg_title());
                            items.add(mchild1);

                            if (bean6.getValue() != null && bean6.getValue().getImg() != null) {
                                // Counts the images actually kept. The position-0 marker then goes
                                // to the first kept image, not to index 0 of the raw list.
                                int added = 0;
                                for (int j = 0; j < bean6.getValue().getImg().size(); j++) {
                                    // Null entries are skipped and never become children.
                                    if (bean6.getValue().getImg().get(j) == null)
                                        continue;
                                    String imgstr = bean6.getValue().getImg().get(j).toString();
                                    // Each entry is turned into a string with toString, and curly
                                    // braces are stripped before the URL check.
                                    if (imgstr.contains("{")) {
                                        imgstr = imgstr.replace("{", "");
                                        imgstr = imgstr.replace("}", "");
                                    }
                                    // Only strings containing "http" become image children. For
                                    // example, [null, "{http-a}", "b"] yields one child, "http-a"
                                    // at position 0. The null is skipped and "b" is dropped.
                                    if (imgstr.contains("https") || imgstr.contains("http")) {
                                        ChildEntity childEntity = new ChildEntity();
                                        if (added == 0) {
                                            childEntity.setPosition(0);
                                        } else {
                                            childEntity.setPosition(-1);
                                        }
                                        childEntity.setChildType(1029);
                                        childEntity.setPlaceHoder(false);
                                        childEntity.setImgUrl(imgstr);
                                        items.add(childEntity);
                                        added++;
                                    }
                                }
                            }
                            // The 1037 row is appended after the images, so it always comes last
                            // in a type-6 group.
                            ChildEntity mchild = new ChildEntity();
                            mchild.setChildType(1037);
                            items.add(mchild);
                            entity.setExpand(!bean6.getValue().isIs_select());
                            entity.setObjectType(bean6);
                        } else if (type == 23) {
                            // Type 23 stores max_count on the group and gets a single
                            // child-type-1038 row. It always starts collapsed.
                            Type23 bean23 = GsonUtil.getBean(object.toString(), Type23.class);
                            entity.setPlaceholder(bean23.getPlaceholder());
                            entity.setType(23);
                            entity.is_fill = bean23.is_fill;
                            entity.max_count = bean23.max_count;
                            entity.setLable(bean23.getLable());

                            ChildEntity mchild = new ChildEntity();
                            mchild.setChildType(1038);
                            items.add(mchild);
                            try {
                                Integer.parseInt(bean23.max_count);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            entity.setExpand(false);
                            entity.setHeader(bean23.getKey());
                            entity.setObjectType(bean23);
                        } else if (type == 24) {
                            // Type 24 has one child-type-1039 row, and its expansion is the
                            // opposite of its selection.
                            Type24 bean24 = GsonUtil.getBean(object.toString(), Type24.class);
                            entity.setPlaceholder(bean24.getPlaceholder());
                            entity.setType(24);
                            entity.is_fill = bean24.is_fill;
                            entity.max_count = bean24.max_count;
                            entity.setChecked(bean24.getValue().isIs_select());
                            entity.setLable(bean24.getLable());

                            ChildEntity mchild = new ChildEntity();
                            mchild.setChildType(1039);
                            items.add(mchild);
                            entity.setExpand(!bean24.getValue().isIs_select());
                            entity.setHeader(bean24.getKey());
                            entity.setObjectType(bean24);
                        } else if (type == 27) {
                            // Type 27 has no images. It gets five single rows whose order, 1044,
                            // 1045, 1046, 1047, 1048, is the order the adapter draws them.
                            Type27 bean27 = GsonUtil.getBean(object.toString(), Type27.class);
                            entity.setPlaceholder(bean27.getPlaceholder());
                            entity.setLable(bean27.getLable());
                            entity.setType(27);
                            entity.is_fill = bean27.is_fill;
                            entity.max_count = bean27.max_count;
                            entity.setChecked(bean27.getValue().isIs_select());
                            entity.setHeader(bean27.getKey());
                            entity.setObjectType(bean27);
                            entity.setExpand(!bean27.getValue().isIs_select());

                            ChildEntity mchild3 = new ChildEntity();
                            mchild3.setChildType(1044);
                            items.add(mchild3);

                            ChildEntity mchild4 = new ChildEntity();
                            mchild4.setChildType(1045);
                            items.add(mchild4);

                            ChildEntity mchild6 = new ChildEntity();
                            mchild6.setChildType(1046);
                            items.add(mchild6);

                            ChildEntity mchild7 = new ChildEntity();
                            mchild7.setChildType(1047);
                            items.add(mchild7);

                            ChildEntity mchild5 = new ChildEntity();
                            mchild5.setChildType(1048);
                            items.add(mchild5);
                        } else if (type == 25) {
                            // Type 25: the bean's image list is emptied before the bean is stored.
                            // The children are an image-title row, one placeholder image cell,
                            // then rows 1040, 1041 and 1042.
                            Type25 bean25 = GsonUtil.getBean(object.toString(), Type25.class);
                            entity.setPlaceholder(bean25.getPlaceholder());
                            entity.setLable(bean25.getLable());
                            entity.setType(25);
                            entity.is_fill = bean25.is_fill;
                            entity.max_count = bean25.max_count;
                            entity.setChecked(bean25.getValue().isIs_select());
                            entity.setHeader(bean25.getKey());
                            entity.setObjectType(bean25);
                            if (bean25.getValue() != null && bean25.getValue().getImg() != null) {
                                bean25.getValue().getImg().clear();
                            }
                            entity.setExpand(!bean25.getValue().isIs_select());

                            ChildEntity oneTittlePicEntity = new OneTittlePicEntity();
                            oneTittlePicEntity.setChildType(1030);
                            ((OneTittlePicEntity) oneTittlePicEntity).setImg_title(bean25.getValue().getImg_title());
                            items.add(oneTittlePicEntity);

                            // This 1029 child has no URL and is flagged as a placeholder at
                            // position 0. Because it is child type 1029, the span lookup gives it
                            // one column of three.
                            ChildEntity mchild = new ChildEntity();
                            mchild.setChildType(1029);
                            mchild.setPlaceHoder(true);
                            mchild.setPosition(0);
                            items.add(mchild);

                            ChildEntity mchild1 = new ChildEntity();
                            mchild1.setChildType(1040);
                            items.add(mchild1);

                            ChildEntity mchild2 = new ChildEntity();
                            mchild2.setChildType(1041);
                            items.add(mchild2);

                            ChildEntity mchild3 = new ChildEntity();
                            mchild3.setChildType(1042);
                            items.add(mchild3);
                        } else if (type == 26) {
                            // Type 26 always starts expanded and has one child-type-1043
                            // placeholder at position 0. Since that is not 1029, it spans the full
                            // row.
                            Type26 bean26 = GsonUtil.getBean(object.toString(), Type26.class);
                            entity.setPlaceholder(bean26.getPlaceholder());
                            entity.setLable(bean26.getLable());
                            entity.setType(26);
                            entity.is_fill = bean26.is_fill;
                            entity.max_count = bean26.max_count;
                            entity.setChecked(bean26.getValue().isIs_select());
                            entity.setHeader(bean26.getKey());
                            entity.setObjectType(bean26);
                            entity.setExpand(true);

                            ChildEntity mchild = new ChildEntity();
                            mchild.setChildType(1043);
                            mchild.setPlaceHoder(true);
                            mchild.setPosition(0);
                            items.add(mchild);
                        } else if (type == 33) {
                            // Type 33 reads the selection straight from the bean's public value
                            // field rather than through a getter. It has no children.
                            Type33 bean33 = GsonUtil.getBean(object.toString(), Type33.class);
                            entity.setPlaceholder(bean33.getPlaceholder());
                            entity.setLable(bean33.getLable());
                            entity.setType(33);
                            entity.is_fill = bean33.is_fill;
                            entity.max_count = bean33.max_count;
                            entity.setChecked(bean33.value.is_select);
                            entity.setHeader(bean33.getKey());
                            entity.setObjectType(bean33);
                        } else if (type == 34) {
                            // Types 34 and 35 store max_count, the header and the object type,
                            // with no checked state and no children.
                            Type34 bean34 = GsonUtil.getBean(object.toString(), Type34.class);
                            entity.setPlaceholder(bean34.getPlaceholder());
                            entity.setLable(bean34.getLable());
                            entity.setType(34);
                            entity.is_fill = bean34.is_fill;
                            entity.max_count = bean34.max_count;
                            entity.setHeader(bean34.getKey());
                            entity.setObjectType(bean34);
                        } else if (type == 35) {
                            Type35 bean35 = GsonUtil.getBean(object.toString(), Type35.class);
                            entity.setPlaceholder(bean35.getPlaceholder());
                            entity.setLable(bean35.getLable());
                            entity.setType(35);
                            entity.is_fill = bean35.is_fill;
                            entity.max_count = bean35.max_count;
                            entity.setHeader(bean35.getKey());
                            entity.setObjectType(bean35);
                        } else if (type == 40) {
                            // Type 40 sets no placeholder. Like 44 below, it keeps only label,
                            // type, required flag, header and object type.
                            Type40 bean40 = GsonUtil.getBean(object.toString(), Type40.class);
                            entity.setLable(bean40.getLable());
                            entity.setType(40);
                            entity.is_fill = bean40.is_fill;
                            entity.setHeader(bean40.getKey());
                            entity.setObjectType(bean40);
                        } else if (type == 39) {
                            // Type 39 reads its required flag through getIs_fill rather than a
                            // field.
                            Type39 bean39 = GsonUtil.getBean(object.toString(), Type39.class);
                            entity.setPlaceholder(bean39.getPlaceholder());
                            entity.setLable(bean39.getLable());
                            entity.setType(39);
                            entity.is_fill = bean39.getIs_fill();
                            entity.setHeader(bean39.getKey());
                            entity.setObjectType(bean39);
                        } else if (type == 41) {
                            // Types 41 through 64 in this chain all keep the same set: placeholder
                            // when present, label, type, required flag, key as header and bean as
                            // object type, with no children.
                            Type41 bean41 = GsonUtil.getBean(object.toString(), Type41.class);
                            entity.setPlaceholder(bean41.getPlaceholder());
                            entity.setLable(bean41.getLable());
                            entity.setType(41);
                            entity.is_fill = bean41.is_fill;
                            entity.setHeader(bean41.getKey());
                            entity.setObjectType(bean41);
                        } else if (type == 43) {
                            Type43 bean43 = GsonUtil.getBean(object.toString(), Type43.class);
                            entity.setPlaceholder(bean43.getPlaceholder());
                            entity.setLable(bean43.getLable());
                            entity.setType(43);
                            entity.is_fill = bean43.is_fill;
                            entity.setHeader(bean43.getKey());
                            entity.setObjectType(bean43);
                        } else if (type == 44) {
                            Type44 bean44 = GsonUtil.getBean(object.toString(), Type44.class);
                            entity.setLable(bean44.getLable());
                            entity.setType(44);
                            entity.is_fill = bean44.is_fill;
                            entity.setHeader(bean44.getKey());
                            entity.setObjectType(bean44);
                        } else if (type == 46) {
                            Type46 bean46 = GsonUtil.getBean(object.toString(), Type46.class);
                            entity.setPlaceholder(bean46.getPlaceholder());
                            entity.setLable(bean46.getLable());
                            entity.setType(46);
                            entity.is_fill = bean46.is_fill;
                            entity.setHeader(bean46.getKey());
                            entity.setObjectType(bean46);
                        } else if (type == 45) {
                            Type45 bean45 = GsonUtil.getBean(object.toString(), Type45.class);
                            entity.setPlaceholder(bean45.getPlaceholder());
                            entity.setLable(bean45.getLable());
                            entity.setType(45);
                            entity.is_fill = bean45.is_fill;
                            entity.setHeader(bean45.getKey());
                            entity.setObjectType(bean45);
                        } else if (type == 47) {
                            Type47 bean47 = GsonUtil.getBean(object.toString(), Type47.class);
                            entity.setPlaceholder(bean47.getPlaceholder());
                            entity.setLable(bean47.getLable());
                            entity.setType(47);
                            entity.is_fill = bean47.is_fill;
                            entity.setHeader(bean47.getKey());
                            entity.setObjectType(bean47);
                        } else if (type == 48) {
                            Type48 bean48 = GsonUtil.getBean(object.toString(), Type48.class);
                            entity.setPlaceholder(bean48.getPlaceholder());
                            entity.setLable(bean48.getLable());
                            entity.setType(48);
                            entity.is_fill = bean48.is_fill;
                            entity.setHeader(bean48.getKey());
                            entity.setObjectType(bean48);
                        } else if (type == 60) {
                            Type60 bean60 = GsonUtil.getBean(object.toString(), Type60.class);
                            entity.setPlaceholder(bean60.getPlaceholder());
                            entity.setLable(bean60.getLable());
                            entity.setType(60);
                            entity.is_fill = bean60.is_fill;
                            entity.setHeader(bean60.getKey());
                            entity.setObjectType(bean60);
                        } else if (type == 62) {
                            Type62 bean62 = GsonUtil.getBean(object.toString(), Type62.class);
                            entity.setPlaceholder(bean62.getPlaceholder());
                            entity.setLable(bean62.getLable());
                            entity.setType(62);
                            entity.is_fill = bean62.is_fill;
                            entity.setHeader(bean62.getKey());
                            entity.setObjectType(bean62);
                        } else if (type == 61) {
                            Type61 bean61 = GsonUtil.getBean(object.toString(), Type61.class);
                            entity.setPlaceholder(bean61.getPlaceholder());
                            entity.setLable(bean61.getLable());
                            entity.setType(61);
                            entity.is_fill = bean61.is_fill;
                            entity.setHeader(bean61.getKey());
                            entity.setObjectType(bean61);
                        } else if (type == 63) {
                            Type63 bean63 = GsonUtil.getBean(object.toString(), Type63.class);
                            entity.setPlaceholder(bean63.getPlaceholder());
                            entity.setLable(bean63.getLable());
                            entity.setType(63);
                            entity.is_fill = bean63.is_fill;
                            entity.setHeader(bean63.getKey());
                            entity.setObjectType(bean63);
                        } else if (type == 64) {
                            Type64 bean64 = GsonUtil.getBean(object.toString(), Type64.class);
                            entity.setPlaceholder(bean64.getPlaceholder());
                            entity.setLable(bean64.getLable());
                            entity.setType(64);
                            entity.is_fill = bean64.is_fill;
                            entity.setHeader(bean64.getKey());
                            entity.setObjectType(bean64);
                        }
                        // Every group gets a children list, empty for the plain field types. An
                        // item whose type matches no branch still arrives here as a default
                        // GroupEntity with no children and is added.
                        entity.setChildren(items);
                        models.add(entity);
                    }
                    // The whole list is emitted in one onNext, so the screen never shows a partly
                    // parsed form.
                    emitter.onNext(models);
                } catch (Exception e) {
                    Log.d("TAG", "reFreshData: " + e.getMessage());
                    closeLoading();
                }
            }
        })).subscribe(new Consumer<ArrayList<GroupEntity>>() {
            // Replaces the shared list's contents rather than the list object, because the
            // adapter, layout manager and decoration each hold that same instance.
            @Override
            public void accept(ArrayList<GroupEntity> groupEntities) throws Exception {
                list.clear();
                list.addAll(groupEntities);
                // The adapter redraws from the refilled `list`. closeLoading runs only after that,
                // so loading ends once the new data is in place.
                mAdapter.notifyDataChanged();
                closeLoading();
            }
        }, new Consumer<Throwable>() {
            // Errors that reach the stream through toObSubject or the subscription, rather than
            // the try block, are logged and also close the loading indicator.
            @Override
            public void accept(Throwable throwable) throws Exception {
                Log.d("TAG", "reFreshData: " + throwable.getMessage());
                closeLoading();
            }
        });
    }
}
