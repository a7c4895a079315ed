/*
 * Shows the change history of one rectification item as a grouped, three-column list, and links to
 * the work order that item belongs to. initView reads project_id and rectify_id from the intent,
 * wires the views and starts the first refrsh through the pull-to-refresh layout. refrsh fetches
 * the history, turns each record into a group holding one record child and one child per picture,
 * and swaps the groups into the shared list. The adapter, the span lookup and GirdViewSpaceF all
 * read that one list. EventBus events either reload it or, through confirmDelete, delete a record;
 * the subscription lasts from initView to onDestroy.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.graphics.Rect;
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
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.manager.MediaManager;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.add.bean.UpdateEvent;
import com.lanlador.gongcheng.ui.activity.add.model.AddModel;
import com.lanlador.gongcheng.ui.activity.reform.adapter.Reform_Adapter;
import com.lanlador.gongcheng.ui.activity.reform.bean.ChildEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.GroupEntity;
import com.lanlador.gongcheng.ui.activity.reform.bean.HistroyBean;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.shop.view.GirdViewSpace;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.uilibrary.typeadapter.AbsGroupAdapter;
import com.lanlador.uilibrary.typeadapter.GroupLayoutManager;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;
import com.lanlador.uilibrary.typeadapter.OnChildClickListener;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class Reform_HitoryActivity extends BaseActivity {

    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    @BindView(R.id.smart_refresh_histroy)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.tittle_bar)
    TittleView tittleBar;

    private Reform_Adapter mAdapter;


    /**
     * Backing data for mAdapter, the span lookup in initView and GirdViewSpaceF alike. refrsh
     * refills it in place with clear and addAll, so assigning a new list here would leave those
     * readers on the old one.
     */
    private ArrayList<GroupEntity> list = new ArrayList<>();
    /**
     * Both ids come from intent extras in initView and go into every request; project_id is also
     * handed to the adapter and to confirmDelete.
     */
    private String project_id;
    private String rectify_id;


    /**
     * Source of the LiveData for both the history request and the delete request.
     */
    private AddModel addModel = new AddModel();
    /**
     * Work order reference from the latest history response. It is null until the first successful
     * load, and the goGongdan click handler does nothing while it is null.
     */
    private HitoryBean.Item item;
    @BindView(R.id.work_img)
    ImageView workImg;
    @BindView(R.id.center_txt)
    TextView centerTxt;
    @BindView(R.id.fuzhu)
    ImageView fuzhu;
    @BindView(R.id.go_gongdan)
    RelativeLayout goGongdan;
    @BindView(R.id.fuzhu_view)
    View fuzhuView;

    @Override
    protected void onPause() {
        super.onPause();
        // MediaManager is paused and resumed with the screen and released in onDestroy, in step
        // with the voice clips that refrsh prepares.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaManager.release();
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it shows a dialog and observes LiveData. It passes refrsh so
     * that deleting a follow-up record reloads this list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDel(final DelReformEvent event) {
        confirmDelete(this, addModel, project_id, event, this::refrsh);
    }

    /** The confirm and delete of refreshDel, shared with AlreadyReformActivity; reload runs after a follow-up is deleted. */
    static void confirmDelete(BaseActivity screen, AddModel addModel, String project_id, DelReformEvent event, Runnable reload) {
        String mss = "确定删除此整改";
        // A longer warning replaces the default text when the event marks a master record.
        if (event.is_master) {
            mss = "若选择删除该项整改工单，与其\n相关所有跟进工单将一同删除，\n 请确定删除此整改";
        }
        new CommonDialog(screen, screen.getString(R.string.cancel),
                screen.getString(R.string.confirm),
                mss, new CommonDialog.ButtonClickCallback() {
            @Override
            public void clickConfirm() {
                // Confirming without a rectify_history_id sends no request.
                if (TextUtils.isEmpty(event.rectify_history_id)) {
                    return;
                }
                // The response is observed with screen as lifecycle owner. Any code other than 200
                // leaves the screen and the list unchanged.
                addModel.historyDel(project_id, event.rectify_history_id).observe(screen, new Observer<HttpResponse>() {
                    @Override
                    public void onChanged(HttpResponse httpResponse) {
                        //删除成功
                        if (httpResponse.getCode() == 200) {
                            //主单删除
                            if (event.is_master) {
                                // Deleting a master record posts Reform_Event and closes the
                                // screen instead of reloading it; deleting a follow-up record only
                                // calls reload.
                                EventBus.getDefault().post(new Reform_Event());
                                screen.finish();
                            } else {
                                reload.run();
                            }
                        }

                    }
                });
            }
        }).show();


    }

    /**
     * Any UpdateEvent reloads the history, whatever it contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEvent(UpdateEvent updateEvent) {
        refrsh();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.reform_history;
    }


    @Override
    protected void initView() {
        // A missing extra leaves the id null, and that null is still passed to the adapter and to
        // every request.
        project_id = getIntent().getStringExtra("project_id");
        rectify_id = getIntent().getStringExtra("rectify_id");
        tittleBar.setTxtCenter(getResources().getString(R.string.history));
        tittleBar.setRightGone();
        // The work order link stays hidden until refrsh receives an item with a table name, so the
        // click handler below only runs once item is set.
        goGongdan.setVisibility(View.GONE);
        fuzhuView.setVisibility(View.GONE);
        EventBus.getDefault().register(this);
        goGongdan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item != null) {
                    // The table name picks the route. All five branches pass the same extras, with
                    // the item and project ids parsed from strings to ints.
                    if (item.getTable_name().equals("special_note")) {
                        ARouter.getInstance().build("/ALREADY_/OTHERACTIVITY")
                                .withString("TABLE_NAME", item.getTable_name())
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
                                .withInt("PROJECT_ID", Integer.parseInt(item.getProject_id())).navigation();
                    } else if (item.getTable_name().equals("sample_supply")) {
                        ARouter.getInstance().build("/ALREATERCHECKING_/supplies_order_activity")
                                .withString("TABLE_NAME", item.getTable_name())
                                .withString("lable", item.getLabel())
                                .withInt("type", item.getItem_type())
                                .withInt("ITEM_ID", Integer.parseInt(item.getItem_id()))
                                .withInt("PROJECT_ID", Integer.parseInt(item.getProject_id())).navigation();
                    } else if (item.getTable_name().equals("inspects")) {
                        ARouter.getInstance().build("/ALREATERCHECKING_/ORDERACTIVITY")
                                .withString("TABLE_NAME", item.getTable_name())
                                .withString("lable", item.getLabel())
                                .withInt("type", item.getItem_type())
                                .withInt("ITEM_ID", Integer.parseInt(item.getItem_id()))
                                .withInt("PROJECT_ID", Integer.parseInt(item.getProject_id())).navigation();
                    } else {
                        // Any table name not matched above falls through to this route.
                        ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY")
                                .withString("TABLE_NAME", item.getTable_name())
                                .withString("lable", item.getLabel())
                                .withInt("type", item.getItem_type())
                                .withInt("ITEM_ID", Integer.parseInt(item.getItem_id()))
                                .withInt("PROJECT_ID", Integer.parseInt(item.getProject_id())).navigation();
                    }
                }
            }
        });


        // The adapter receives the same list instance that refrsh later refills.
        mAdapter = new Reform_Adapter(this, list, project_id);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refrsh();

            }
        });
        // autoRefresh fires the listener set above, so this call also performs the first load.
        smartRefreshLayout.autoRefresh();

        mAdapter.setOnChildClickListener(new OnChildClickListener() {
            @Override
            public void onChildClick(AbsGroupAdapter adapter, GroupViewHolder holder, int groupPosition, int childPosition) {

            }
        });
        // With a span count of 3, a record with five pictures lays out as the full-width record
        // row, then one row of 3 pictures and one row of 2.
        GroupLayoutManager layoutManager = new GroupLayoutManager(Reform_HitoryActivity.this, 3, mAdapter) {
            @Override
            public int getChildSpanSize(int groupPosition, int childPosition) {
                // image children take one column, everything else spans the full row
                if (list.get(groupPosition).getChildren().get(childPosition).getChildType() == 6) {
                    return 1;
                } else {
                    return 3;
                }
            }
        };
        recycleData.setLayoutManager(layoutManager);
        // The gap is 10 dp converted to pixels. The decoration reads the same list to work out
        // each picture's column.
        recycleData.addItemDecoration(new GirdViewSpaceF(3, DisplayUtil.dipTopx(this, 10.0F), mAdapter, list));
        recycleData.setAdapter(mAdapter);
    }


    void refrsh() {
        addModel.rectifys_history(project_id, rectify_id).observe(this, new Observer<HttpResponse<HitoryBean>>() {
            @Override
            public void onChanged(final HttpResponse<HitoryBean> hitoryBeanHttpResponse) {
                if (hitoryBeanHttpResponse.getCode() == 200) {
                    // item is replaced on every successful response, so a later response without
                    // an item hides the link again.
                    item = hitoryBeanHttpResponse.getData().getItem();
                    if (item==null || item.getTable_name()==null){
                        goGongdan.setVisibility(View.GONE);
                        fuzhuView.setVisibility(View.GONE);
                    }else {
                        goGongdan.setVisibility(View.VISIBLE);
                        fuzhuView.setVisibility(View.GONE);
                        centerTxt.setText(item.getLabel());
                    }

                    // toObSubject takes the building Observable plus a success and an error
                    // callback. An error leaves the previous list on screen, because the error
                    // consumer does nothing.
                    BaseViewModel.toObSubject(Observable.create(new ObservableOnSubscribe<ArrayList<GroupEntity>>() {
                        @Override
                        public void subscribe(ObservableEmitter<ArrayList<GroupEntity>> emitter) throws Exception {
                            List<HitoryBean.RectifyHistoryListGsonCityBean> rectify_history_list = hitoryBeanHttpResponse.getData().getRectify_history_list();
                            ArrayList<GroupEntity> list1 = new ArrayList<>();
                            // Each record becomes one expanded group: first a type-5 child
                            // carrying the record's fields, then one type-6 child per picture.
                            for (HitoryBean.RectifyHistoryListGsonCityBean bean : rectify_history_list) {
                                GroupEntity groupEntity = new GroupEntity();
                                groupEntity.setExpand(true);
                                ArrayList<ChildEntity> item = new ArrayList<>();
                                HistroyBean histroyBean = new HistroyBean();
                                histroyBean.setChildType(5);
                                histroyBean.setAddress(bean.getAddress());
                                histroyBean.setDate(bean.getDate());
                                histroyBean.rectify_history_id = bean.rectify_history_id;
                                histroyBean.setSuccess_time(bean.getSuccess_time());
                                histroyBean.setLabel(bean.getLabel());
                                histroyBean.is_master = bean.is_master;
                                histroyBean.setPic(bean.getPic());
                                histroyBean.setStatus(bean.getStatus());
                                histroyBean.setStatus_desc(bean.getStatus_desc());
                                histroyBean.setSubmit_name(bean.getSubmit_name());
                                histroyBean.is_signed = bean.is_signed;
                                histroyBean.relation_item_id = bean.relation_item_id;
                                histroyBean.relation_table_name = bean.relation_table_name;
                                histroyBean.relation_name = bean.relation_name;
                                histroyBean.building = bean.building;
                                histroyBean.setSubmit_icon(bean.getSubmit_icon());
                                histroyBean.setProblem_category(bean.getProblem_category());
                                histroyBean.setRemark(bean.getRemark());
                                histroyBean.setVoice(bean.getVoice());
                                if (!TextUtils.isEmpty(bean.getVoice())) {
                                    // For a non-empty voice URL, the value MediaManager.prepare
                                    // returns is stored as the record's time. This happens for
                                    // each record while the list is being built.
                                    histroyBean.setTime(MediaManager.prepare(bean.getVoice()));
                                }
                                item.add(histroyBean);
                                int positiion = 0;
                                // Only the first picture gets position 0 and the rest get -1, so
                                // three pictures give 0, -1, -1. GirdViewSpaceF relies on this
                                // marker to find where a group's pictures start.
                                for (String url : bean.getPic()) {
                                    ChildEntity abstractChildBean1 = new ChildEntity();
                                    if (positiion == 0) {
                                        abstractChildBean1.setPosition(0);
                                    } else {
                                        abstractChildBean1.setPosition(-1);
                                    }
                                    abstractChildBean1.setChildType(6);
                                    // Null URLs become empty strings, so no picture child holds a
                                    // null URL.
                                    abstractChildBean1.setImgUrl(url == null ? "" : url);
                                    abstractChildBean1.setPlaceHoder(false);
                                    item.add(abstractChildBean1);
                                    positiion++;
                                }

                                list1.add(groupEntity);
                                // Setting the children after adding the group still works, because
                                // list1 holds a reference to the same object.
                                groupEntity.setChildren(item);

                            }

                            emitter.onNext(list1);

                        }
                    }), new Consumer<ArrayList<GroupEntity>>() {
                        @Override
                        public void accept(ArrayList<GroupEntity> groupEntities) throws Exception {
                            // Clearing and refilling keeps the single instance shared with the
                            // adapter, the layout manager and the decoration.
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
                // This runs whatever the response code, so the refresh spinner stops on failures
                // too.
                smartRefreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Offsets picture children so that each row of three starts with a double left gap and ends
     * with a double right gap. It never touches outRect for other view types.
     */
    public static final class GirdViewSpaceF extends GirdViewSpace {
        private AbsGroupAdapter mAdapter;

        private ArrayList<GroupEntity> list;

        /**
         * Index of the first picture in the current group. It is kept across calls and is
         * recomputed by getItemOffsets before each use.
         */
        private int childPosition1;

        public GirdViewSpaceF(int spanCount, int space, AbsGroupAdapter mAdapter, ArrayList<GroupEntity> list) {
            super(spanCount, space);
            this.mAdapter = mAdapter;
            this.list = list;

        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //返回当前位置在整个Adapter中的数据
            int position = parent.getChildAdapterPosition(view);
            //返回当前位置view的类型
            int viewType = mAdapter.judgeType(position);
            //不间隔第一层
            if (viewType == 68) {
                //返回当前位置，在属于哪一组
                int groupPosition = mAdapter.getGroupPositionForPosition(position);
                //返回当前位置对应该组内数据
                int childPosition = mAdapter.getChildPositionForPosition(groupPosition, position);
                List<ChildEntity> child_list = list.get(groupPosition).getChildren();
                final ChildEntity childEntity = child_list.get(childPosition);
                // Only picture children are offset; the record child keeps the default insets.
                if (childEntity.getChildType() == 6) {//第二层
                    if (childEntity.getPosition() == 0) {
                        childPosition1 = childPosition;
                    } else {
                        // The loop walks back from this child to the group's position-0 picture.
                        // If it runs past index 0 without finding one, childPosition1 keeps its
                        // value from an earlier call.
                        int child_posiiton1 = childPosition;
                        ChildEntity childEntity1 = childEntity;
                        while (childEntity1 != null) {
                            if (childEntity1.getPosition() == 0) {
                                childPosition1 = child_posiiton1;
                                break;
                            }
                            child_posiiton1--;
                            if (child_posiiton1 >= child_list.size() || child_posiiton1 < 0)
                                childEntity1 = null;
                            else
                                childEntity1 = child_list.get(child_posiiton1);
                        }
                    }
                    if (childEntity.getPosition() == 0) {
                        outRect.left = space * 2;
                        outRect.right = 0;
                    } else {
                        outRect.left = space;
                        outRect.right = 0;
                    }
                    // The column within the picture rows is childPosition - childPosition1. A
                    // remainder of 0 means the first column, which gets a double left gap; the
                    // other columns get a single one. With pictures at indices 1 to 4 and
                    // childPosition1 = 1, indices 1 and 4 get 2*space on the left and index 2 gets
                    // space.
                    if ((childPosition - childPosition1) % 3 == 0) {
                        outRect.left = space * 2;
                        outRect.right = 0;
                    } else {
                        outRect.left = space;
                        outRect.right = 0;
                    }

                    if (childEntity.getPosition() != 0) {
                        // The third column of a row instead gets a double right gap and no left
                        // gap. For index 3, (3 - 1 + 1) % 3 = 0, so right = 2*space and left = 0.
                        // The first picture skips this check because its position is 0.
                        if ((childPosition - childPosition1 + 1) % 3 == 0) {
                            outRect.right = space * 2;
                            outRect.left = 0;
                        } else {
                            outRect.right = 0;
                        }
                    }
                }
            }
        }
    }
}
