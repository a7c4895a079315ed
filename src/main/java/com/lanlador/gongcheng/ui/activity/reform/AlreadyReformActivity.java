/*
 * Shows the history of one rectification as a grouped grid and refreshes it on pull-down and when
 * a delete event arrives. `serch` asks `AddModel.rectifys_history` for the history of `project_id`
 * and `rectify_id`. When the response code is 200, `serch` stores the linked record in `item`,
 * which shows or hides the shortcut button. It then rebuilds `list`: one expanded group per
 * history entry, holding a detail child of type 5 followed by one type-6 child per picture. `list`
 * is the same object the adapter, the layout manager's span lookup and the item decoration read,
 * so it is refilled in place. `MediaManager` follows the activity lifecycle and also supplies
 * voice durations while the groups are built.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.base.BaseViewModel;
import com.lanlador.gongcheng.bean.DelReformEvent;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.add.model.AddModel;
import com.lanlador.gongcheng.ui.activity.reform.adapter.Reform_Adapter;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.HistroyBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;
import com.lanlador.uilibrary.typeadapter.GroupLayoutManager;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;
import com.lanlador.uilibrary.typeadapter.OnChildClickListener;
import com.lanlador.uilibrary.typeadapter.OnHeaderClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AlreadyReformActivity extends BaseActivity {
    @BindView(R.id.tittle_bar)
    TittleView tittleBar;
    @BindView(R.id.work_img)
    ImageView workImg;
    @BindView(R.id.center_txt)
    TextView centerTxt;

    @BindView(R.id.fuzhu)
    ImageView fuzhu;
    @BindView(R.id.go_gongdan)
    RelativeLayout goGongdan;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.fuzhu_view)
    View fuzhuView;
    /**
     * Shared by reference with `mAdapter`, the span lookup in `initView` and `GirdViewSpaceF`, so
     * it must only be cleared and refilled, never reassigned.
     */
    private ArrayList<GroupEntity> list = new ArrayList<GroupEntity>();
    private Reform_Adapter mAdapter;
    /**
     * Linked record from the last successful response; stays null until then, and the click
     * handler on `goGongdan` does nothing while it is null.
     */
    private HitoryBean.Item item;
    /**
     * Both are read from intent extras in `initView` and sent with every history request;
     * `project_id` also goes to the adapter and to the delete confirmation.
     */
    private String project_id, rectify_id;
    private AddModel addModel = new AddModel();
    private String lable;

    @Override
    protected int getLayoutId() {
        return R.layout.already_reform;
    }

    @Override
    protected void initData() {

    }


    /**
     * Playback is paused here and resumed in `onResume`, so audio does not keep playing while the
     * screen is hidden.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    /**
     * `release` frees the player, and unregistering balances the `register` call in `initView`, so
     * no further `DelReformEvent` reaches this instance.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
        EventBus.getDefault().unregister(this);
    }

    /** The row menu's 删除, heard as the history screen hears it. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDel(DelReformEvent event) {
        // `serch` is passed as a method reference, so whatever `confirmDelete` runs afterwards can
        // reload this screen's list.
        Reform_HitoryActivity.confirmDelete(this, addModel, project_id, event, this::serch);
    }

    @Override
    protected void initView() {
        super.initView();
        goGongdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route is chosen by table name: "special_note" goes to the other-item screen,
                // "external_project" to the external screen, and any other name to the base
                // screen. Item and project ids are parsed with `Integer.parseInt`, so they must be
                // numeric strings, for example "42".
                if (item != null) {
                    if (item.getTable_name().equals("special_note")) {
                        ARouter.getInstance().build("/ALREADY_/OTHERACTIVITY").withString("TABLE_NAME", item.getTable_name())
                                .withString("lable", item.getLabel())
                                .withInt("type", item.getItem_type())
                                .withInt("ITEM_ID", Integer.parseInt(item.getItem_id()))
                                .withInt("PROJECT_ID", Integer.parseInt(item.getProject_id())).navigation();
                    } else if (item.getTable_name().equals("external_project")) {
                        ARouter.getInstance().build("/ALREADY_PENDING/_EXTIONACTIVITY")
                                .withString("TABLE_NAME", item.getTable_name())
                                .withString("lable", item.getLabel())
                                .withInt("type", item.getItem_type())
                                .withInt("ITEM_ID", Integer.parseInt(item.getItem_id()))
                                .withInt("PROJECT_ID", Integer.parseInt(item.getProject_id()))
                                .navigation();
                    } else {

                        ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY").withString("TABLE_NAME", item.getTable_name())
                                .withString("lable", item.getLabel())
                                .withInt("type", item.getItem_type())
                                .withInt("ITEM_ID", Integer.parseInt(item.getItem_id()))
                                .withInt("PROJECT_ID", Integer.parseInt(item.getProject_id()))
                                .navigation();
                    }
                }
            }
        });
        // The extras are read before the adapter is built, because `project_id` is handed to its
        // constructor.
        lable = getIntent().getStringExtra("LABLE");
        tittleBar.setTxtCenter(lable);
        project_id = getIntent().getStringExtra("project_id");
        rectify_id = getIntent().getStringExtra("rectify_id");
        tittleBar.setRightGone();
        // The shortcut and its divider start hidden and are only shown once a response carries an
        // item with a table name.
        goGongdan.setVisibility(View.GONE);
        fuzhuView.setVisibility(View.GONE);
        // Registered before the first load so that delete events from the rows are heard; the
        // matching unregister is in `onDestroy`.
        EventBus.getDefault().register(this);
        mAdapter = new Reform_Adapter(AlreadyReformActivity.this, list, project_id);
        mAdapter.setOnHeaderClickListener(new OnHeaderClickListener() {
            @Override
            public void onHeaderClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupPosition) {
            }
        });
        mAdapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupPosition, int childPosition) {
                // 每一次点击都会回调此方法
            }
        });
        // The grid has 3 columns. Picture children (type 6) take one column, and every other child
        // takes all 3. For example, a group with 4 pictures lays out as a full-width detail row,
        // then a row of 3 pictures, then a row holding the fourth.
        GroupLayoutManager layoutManager = new GroupLayoutManager(this, 3, mAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                int type = list.get(groupPosition).getChildren().get(childPosition).getChildType();
                // 图片占一格，其余占满整行
                if (type == 6) {
                    return 1;
                } else {
                    return 3;
                }
            }
        };
        recycleData.setLayoutManager(layoutManager);
        recycleData.setAdapter(mAdapter);
        // The decoration gets the same column count of 3 and a 10dp gap converted to pixels, plus
        // the adapter and the shared list, so it can tell child types apart.
        recycleData.addItemDecoration(new Reform_HitoryActivity.GirdViewSpaceF(3, DisplayUtil.dipTopx(this, 10), mAdapter, list));

        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                serch();
            }
        });
        // `autoRefresh` fires the refresh listener, so the first load also goes through `serch`
        // and the spinner is shown during it.
        smartRefreshLayout.autoRefresh();


    }

    void serch() {
        addModel.rectifys_history(project_id, rectify_id).observe(this, new Observer<HttpResponse<HitoryBean>>() {
            @Override
            public void onChanged(HttpResponse<HitoryBean> hitoryBeanHttpResponse) {
                // Only code 200 touches `item`, the button and the list. Any other code leaves the
                // current list on screen, and the refresh still finishes below.
                if (hitoryBeanHttpResponse.getCode() == 200) {
                    item = hitoryBeanHttpResponse.getData().getItem();
                    // A present item with a null table name is treated like no item, because the
                    // click handler needs the name to pick a route.
                    if (item != null && item.getTable_name() != null) {
                        goGongdan.setVisibility(View.VISIBLE);
                        fuzhuView.setVisibility(View.VISIBLE);
                    } else {
                        goGongdan.setVisibility(View.GONE);
                        fuzhuView.setVisibility(View.GONE);
                    }
                    // The groups are built inside an Observable handed to `toObSubject` with two
                    // consumers. The success consumer swaps the shared list, and the failure
                    // consumer does nothing, so an error leaves the list as it was.
                    BaseViewModel.toObSubject(
                            Observable.create(new ObservableOnSubscribe<ArrayList<GroupEntity>>() {
                                @Override
                                public void subscribe(ObservableEmitter<ArrayList<GroupEntity>> emitter) throws Exception {
                                    List<HitoryBean.RectifyHistoryListGsonCityBean> rectify_history_list = hitoryBeanHttpResponse.getData().getRectify_history_list();
                                    ArrayList<GroupEntity> groupEntities = new ArrayList<>();
                                    // Each history entry becomes one group that starts expanded;
                                    // its children are the detail entry followed by its pictures,
                                    // in order.
                                    for (HitoryBean.RectifyHistoryListGsonCityBean rectify_history_list1 : rectify_history_list) {
                                        GroupEntity groupEntity = new GroupEntity();
                                        groupEntity.setExpand(true);
                                        ArrayList<ChildEntity> list_child = new ArrayList<>();
                                        HistroyBean entity = new HistroyBean();
                                        // Type 5 marks the detail child, which the span lookup
                                        // gives a full row of 3 columns.
                                        entity.setChildType(5);
                                        entity.setVoice(rectify_history_list1.getVoice());
                                        entity.setAddress(rectify_history_list1.getAddress());
                                        entity.setDate(rectify_history_list1.getDate());
                                        entity.rectify_history_id = (rectify_history_list1.rectify_history_id);
                                        entity.setSuccess_time(rectify_history_list1.getSuccess_time());
                                        entity.setSubmit_name(rectify_history_list1.getSubmit_name());
                                        entity.setSubmit_icon(rectify_history_list1.getSubmit_icon());
                                        entity.setProblem_category(rectify_history_list1.getProblem_category());
                                        entity.setRemark(rectify_history_list1.getRemark());
                                        entity.setStatus(rectify_history_list1.getStatus());
                                        entity.setStatus_desc(rectify_history_list1.getStatus_desc());
                                        entity.setLabel(rectify_history_list1.getLabel());
                                        entity.is_master = rectify_history_list1.is_master;
                                        entity.is_signed = rectify_history_list1.is_signed;
                                        entity.setPic(rectify_history_list1.getPic());
                                        entity.relation_item_id = rectify_history_list1.relation_item_id;
                                        entity.relation_table_name = rectify_history_list1.relation_table_name;
                                        entity.relation_name = rectify_history_list1.relation_name;
                                        // A duration is asked of `MediaManager.prepare` only when
                                        // a voice URL is present; otherwise `setTime` is not
                                        // called for this entry.
                                        if (!TextUtils.isEmpty(rectify_history_list1.getVoice())) {
                                            int time = MediaManager.prepare(rectify_history_list1.getVoice());
                                            entity.setTime(time);
                                        }
                                        list_child.add(entity);

                                        // Every picture URL becomes a type-6 child. Only the first
                                        // gets position 0 and the rest get -1, so 3 pictures give
                                        // positions 0, -1, -1.
                                        List<String> pic = rectify_history_list1.getPic();
                                        int picIndex = 0;
                                        for (String s : pic) {
                                            ChildEntity childEntity = new ChildEntity();
                                            if (picIndex == 0) {
                                                childEntity.setPosition(0);
                                            } else {
                                                childEntity.setPosition(-1);
                                            }
                                            childEntity.setChildType(6);
                                            childEntity.setImgUrl(s);
                                            childEntity.setPlaceHoder(false);
                                            list_child.add(childEntity);
                                            picIndex++;
                                        }
                                        // The group is added before its children are set, which is
                                        // harmless because it is the same object and nothing is
                                        // emitted until the loop ends.
                                        groupEntities.add(groupEntity);
                                        groupEntity.setChildren(list_child);

                                    }
                                    emitter.onNext(groupEntities);
                                }
                            }),
                            new Consumer<ArrayList<GroupEntity>>() {
                                @Override
                                public void accept(ArrayList<GroupEntity> groupEntities) throws Exception {
                                    // The list is refilled in place rather than replaced, keeping
                                    // the shared reference valid before the adapter is told to
                                    // redraw.
                                    list.clear();
                                    list.addAll(groupEntities);
                                    mAdapter.notifyDataChanged();
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Exception {

                                }
                            });

                }
                // Runs whatever the response code, so the pull-down spinner always stops.
                smartRefreshLayout.finishRefresh();
            }
        });
    }


}
