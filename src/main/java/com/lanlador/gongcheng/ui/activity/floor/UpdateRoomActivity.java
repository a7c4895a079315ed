/*
 * Shows one room of a building as two switchable tabs: a paged list of rectify items inside a
 * pull-to-refresh layout, and a list of process logs, each row with its own actions, plus an
 * edit/delete menu for the room itself. Room ids and codes arrive as intent extras, while names
 * and counts are ARouter-injected fields. The view model is fetched in initData, and every server
 * call here goes through it, observed with this activity as lifecycle owner. Row actions that
 * change server state reload the list they came from, with log deletion and log likes doing so
 * only on code 200. Room edits, room deletion and log deletion also post events on LiveDataBus,
 * and both lists reload in onResume.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.bean.CommentBean;
import com.lanlador.gongcheng.bean.ProjectCommentBean;
import com.lanlador.gongcheng.bean.RoomBean;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.RefreshFloorEvent;
import com.lanlador.gongcheng.common.event.SendProcessEvent;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.permission.IPermisson;
import com.lanlador.gongcheng.permission.Permission;
import com.lanlador.gongcheng.response.ProcessLogsEntity;
import com.lanlador.gongcheng.ui.activity.floor.dialog.EditDelDialog;
import com.lanlador.gongcheng.ui.activity.floor.dialog.EditRoomDialog;
import com.lanlador.gongcheng.ui.activity.reform.CommentListActivity;
import com.lanlador.gongcheng.ui.activity.reform.FlowRectifyActivity;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyProjectAdapter;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFromResultBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.RoomLogBean;
import com.lanlador.gongcheng.ui.activity.reform.frament.SelectShareDialog;
import com.lanlador.gongcheng.ui.dialog.CommentRectifyDialog;
import com.lanlador.gongcheng.ui.fragment.main.SendProcessActivity;
import com.lanlador.gongcheng.ui.fragment.main.adapter.ProcessDetailsAdapter;
import com.lanlador.gongcheng.utils.ShareUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.UpdateRoomActivityViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the adapter's load-more hook for rectify paging and IPermisson for the camera request
 * made before opening FlowRectifyActivity.
 */
public class UpdateRoomActivity extends BaseTopBarActivity implements BaseQuickAdapter.RequestLoadMoreListener, IPermisson {

    @BindView(R.id.tv_rectify)
    TextView tvRectify;
    @BindView(R.id.line_rectify)
    View lineRectify;
    @BindView(R.id.tv_log)
    TextView tvLog;
    @BindView(R.id.line_log)
    View lineLog;
    @BindView(R.id.rcy_log)
    RecyclerView rcyLog;
    @BindView(R.id.rv)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Holds the comment dialog opened last; every comment tap in either list builds a new one and
     * stores it here.
     */
    CommentRectifyDialog commentDialog;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.right_image)
    ImageView rightImage;
    private UpdateRoomActivityViewModel viewModel;
    private RectifyProjectAdapter benchAdapter;
    /**
     * Backing list of rectify rows handed to benchAdapter; a page 1 reply clears it and later
     * pages append, and row handlers index it by adapter position.
     */
    private List<ReFormListBean> data = new ArrayList<>();
    private ProcessDetailsAdapter detailsAdapter;
    /**
     * Read from intent extras in initView and used to build the room, log and rectify requests.
     */
    private String project_id, buildId, floorId, roomId, floor_code, room_code;
    /**
     * Filled by ARouter.inject in init; the three names build the title and every RoomBean sent in
     * queries.
     */
    @Autowired(name = "doorWayName")
    String doorWayName;
    @Autowired(name = "floorName")
    String floorName;
    @Autowired(name = "roomName")
    String roomName;
    /**
     * Counts shown in the tab labels at start; initView unboxes both, so a missing (null) extra
     * throws there.
     */
    @Autowired(name = "plan_log_count")
    Integer planLogcount;
    @Autowired(name = "rectify_count")
    Integer rectifyCount;

    /**
     * Set by each reaction button just before the like call, which also receives the value as an
     * argument.
     */
    private int msgType = 1;  // 1-很赞; 2-赞; 3-松垮
    private Permission permission;
    /**
     * Next rectify page to fetch: reset to 1 before a full reload and incremented after each
     * reply, so after the first page it is 2.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * True while the last rectify page came back full (size equal to pageSize), meaning another
     * page may exist; onLoadMoreRequested fetches only while it is true.
     */
    private boolean mLoadMoreEndGone = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_room;
    }

    @Override
    protected void initView() {
        super.initView();

        // Ids and codes come from plain intent extras, unlike the ARouter-injected names and
        // counts.
        project_id = getIntent().getStringExtra("project_id");
        buildId = getIntent().getStringExtra("buildId");
        floorId = getIntent().getStringExtra("floorId");
        roomId = getIntent().getStringExtra("roomId");
        floor_code = getIntent().getStringExtra("floor_code");
        room_code = getIntent().getStringExtra("room_code");
        permission = new Permission(this, this);
        // Tab labels start from the injected counts; getRoomLog later replaces the log label with
        // the real count, while the rectify label stays as set here.
        tvRectify.setText("整改" + rectifyCount);
        tvLog.setText("工序" + planLogcount);
        // With no rectify items but at least one log, the screen opens on the log tab, using the
        // same visibility and colours as tapping rl_log; otherwise the views keep their layout
        // state.
        if (rectifyCount == 0 && planLogcount > 0) {
            smartRefreshLayout.setVisibility(View.GONE);
            rcyLog.setVisibility(View.VISIBLE);
            lineRectify.setVisibility(View.GONE);
            lineLog.setVisibility(View.VISIBLE);
            tvRectify.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_606266));
            tvLog.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835));

        }
        // The top bar's right text is swapped for an icon that opens the room edit/delete menu
        // wired in initListener.
        tvRight.setVisibility(View.GONE);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.ic_point);
            tvTitle.setText(doorWayName + "-" + floorName + "-" + roomName);

        // benchAdapter is built on the data list, so position in a row handler also indexes data.
        benchAdapter = new RectifyProjectAdapter(R.layout.rectify_form_item, data);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(benchAdapter);
        View notData = View.inflate(this, R.layout.no_order, null);
        benchAdapter.setEmptyView(notData);
        // Load-more is registered but left off, here and in refresh(); getProjectList turns it on
        // after a reply, so paging cannot start before page 1 is in.
        benchAdapter.setOnLoadMoreListener(this, recyclerView);
        benchAdapter.setEnableLoadMore(false);
        // Pull-up loading of the refresh layout stays off; paging is left to the adapter's own
        // load-more.
        smartRefreshLayout.setEnableLoadMore(false);


        detailsAdapter = new ProcessDetailsAdapter();

        // The log adapter gets a freshly inflated empty view instead of sharing notData with
        // benchAdapter.
        View notData2 = View.inflate(this, R.layout.no_order, null);
        detailsAdapter.setEmptyView(notData2);
        rcyLog.setAdapter(detailsAdapter);

        // refresh() only installs the pull-to-refresh listener; the first loads of both lists
        // happen in onResume.
        refresh();
        initListener();

    }

    /**
     * Wires the row buttons of both lists and the room menu icon; the handlers call viewModel, so
     * they rely on initData having created it before any tap.
     */
    private void initListener() {
        detailsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // lists is the adapter's own data cast to ArrayList, so that list must be an
                // ArrayList; tv_zan and img_point change its items in place.
                ProcessLogsEntity.LogsBean logsBean = (ProcessLogsEntity.LogsBean) adapter.getItem(position);
                ArrayList<ProcessLogsEntity.LogsBean> lists = (ArrayList<ProcessLogsEntity.LogsBean>) adapter.getData();
                switch (view.getId()) {
                    case R.id.tv_del:
                        // Deletes the log; on code 200 it posts SendProcessEvent for other
                        // observers of process logs, then refetches this room's logs. Any other
                        // code leaves the list unchanged.
                        viewModel.delLogs(logsBean.id).observe(UpdateRoomActivity.this, new Observer<HttpResponse<Object>>() {
                            @Override
                            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                if (objectHttpResponse.getCode() == 200) {
                                    //删除成功
                                    LiveDataBus.get().post(SendProcessEvent.class.getSimpleName(), new SendProcessEvent());
                                    ToastUtils.showShort("删除成功");
                                    getRoomLog();
                                }
                            }
                        });
                        break;
                    case R.id.tv_edit:
                        // Editing happens in SendProcessActivity with the whole log passed along;
                        // when the user comes back, onResume reloads both lists.
                        Intent intent = new Intent(UpdateRoomActivity.this, SendProcessActivity.class);
                        intent.putExtra("status", logsBean.status);
                        intent.putExtra("itemId", logsBean.id);
                        intent.putExtra("showId", project_id);
                        intent.putExtra("name", logsBean.plan_detail_name);
                        intent.putExtra("logsBean", logsBean);
                        startActivity(intent);
                        break;
                    // tv_very_good sends 1, tv_loose 3 and tv_good 2, each through LogsLike.
                    case R.id.tv_very_good:
                        msgType = 1;
                        LogsLike(logsBean.id, msgType);
                        break;
                    case R.id.tv_loose:
                        msgType = 3;
                        LogsLike(logsBean.id, msgType);
                        break;
                    case R.id.tv_good:
                        msgType = 2;
                        LogsLike(logsBean.id, msgType);
                        break;
                    case R.id.tv_share:

                        // The share dialog reports the choice as what; 1 and 2 share the log's
                        // share_info with last argument 0 and 1, and any other value shares
                        // nothing.
                        SelectShareDialog.ButtonClickCallback clickCallback1 = new SelectShareDialog.ButtonClickCallback() {
                            @Override
                            public void dialogCheck(int what) {
                                if (what == 1) {
                                    ShareUtils.shareWeb(UpdateRoomActivity.this, logsBean.share_info.url,
                                            logsBean.share_info.title, logsBean.share_info.content, logsBean.share_info.icon, 0);
                                } else if (what == 2) {
                                    ShareUtils.shareWeb(UpdateRoomActivity.this, logsBean.share_info.url,
                                            logsBean.share_info.title, logsBean.share_info.content, logsBean.share_info.icon, 1);
                                }

                            }
                        };

                        SelectShareDialog selectShareDialog = new SelectShareDialog(UpdateRoomActivity.this, clickCallback1);
                        selectShareDialog.show();
                        break;
                    case R.id.tv_comment:
                        // the callback is bound to this item, so the dialog is built per click
                        CommentRectifyDialog.ButtonClickCallback clickCallback2 = new CommentRectifyDialog.ButtonClickCallback() {
                            @Override
                            public void clickConfirm(String content, ArrayList<CommentBean.ParamsBean> params) {
                                // The comment targets the log by log_id; the log list reloads
                                // whatever code the reply carries.
                                ProjectCommentBean calendarCommentBean = new ProjectCommentBean();
                                calendarCommentBean.log_id = logsBean.id;
                                calendarCommentBean.content = content;
                                calendarCommentBean.params = params;
                                viewModel.projectCalendarComment(calendarCommentBean).observe(UpdateRoomActivity.this, new Observer<HttpResponse<Object>>() {
                                    @Override
                                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                        getRoomLog();
                                    }
                                });
                            }
                        };
                        commentDialog = new CommentRectifyDialog(UpdateRoomActivity.this, UpdateRoomActivity.this, clickCallback2);
                        commentDialog.show();
                        break;
                    case R.id.tv_zan:
                        // Only one like panel is open at a time: the tapped row's isShowZan flips
                        // and every other row's is cleared. Example: with row 2 open, tapping row
                        // 0 opens row 0 and closes row 2, so the whole list is reset because
                        // several rows can change.
                        for (int i = 0; i < lists.size(); i++) {
                            if (i == position) {
                                lists.get(position).isShowZan = !lists.get(position).isShowZan;
                            } else {
                                lists.get(i).isShowZan = false;
                            }
                        }
                        detailsAdapter.setNewData(lists);
                        break;
                    case R.id.img_point:
                        // Only this row's isShow flips, so redrawing that one item is enough.
                        lists.get(position).isShow = !lists.get(position).isShow;
                        detailsAdapter.notifyItemChanged(position);
                        break;
                    case R.id.rl_total:
                        // The log's comments go to CommentListActivity with from set to "project";
                        // the rectify list sends "rectify" instead.
                        Intent intent1 = new Intent(UpdateRoomActivity.this, CommentListActivity.class);
                        intent1.putParcelableArrayListExtra("list", logsBean.comments);
                        intent1.putExtra("from", "project");
                        startActivity(intent1);
                        break;

                }
            }
        });
        benchAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // bean is the adapter's item at position; other cases read the same row through
                // data.get(position).
                ReFormListBean bean = (ReFormListBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_flow:
                        // FlowRectifyActivity is opened only with camera permission; otherwise
                        // only the request is made, and since onSuccess takes no action, the user
                        // has to tap again after granting.
                        boolean permission1 = permission.hasCamera();
                        if (permission1) {
                            Intent intent1 = new Intent(UpdateRoomActivity.this, FlowRectifyActivity.class);
                            intent1.putExtra("label", data.get(position).getLabel());
                            // rectify_id is passed as its decimal string form, e.g. 57 becomes
                            // "57".
                            intent1.putExtra("rectify_id", data.get(position).getRectify_id() + "");
                            intent1.putExtra("project_id", data.get(position).getProject_id());
                            intent1.putExtra("logo", data.get(position).logo);
                            startActivity(intent1);
                        } else {
                            permission.requestCamera();
                        }
                        break;
                    case R.id.tv_share:
                        // Same choice mapping as the log list, but sharing this rectify item's
                        // share_info.
                        SelectShareDialog.ButtonClickCallback clickCallback = new SelectShareDialog.ButtonClickCallback() {
                            @Override
                            public void dialogCheck(int what) {
                                if (what == 1) {

                                    ShareUtils.shareWeb(UpdateRoomActivity.this, bean.share_info.url,
                                            bean.share_info.title, bean.share_info.content, bean.share_info.icon, 0);
                                } else if (what == 2) {
                                    ShareUtils.shareWeb(UpdateRoomActivity.this, bean.share_info.url,
                                            bean.share_info.title, bean.share_info.content, bean.share_info.icon, 1);
                                }
                            }
                        };

                        SelectShareDialog selectShareDialog = new SelectShareDialog(UpdateRoomActivity.this, clickCallback);
                        selectShareDialog.show();
                        break;
                    case R.id.tv_comment:
                        // the callback is bound to this item, so the dialog is built per click
                        CommentRectifyDialog.ButtonClickCallback clickCallback1 = new CommentRectifyDialog.ButtonClickCallback() {
                            @Override
                            public void clickConfirm(String content, ArrayList<CommentBean.ParamsBean> params) {
                                // The comment targets the rectify item; on any reply the list
                                // reloads from page 1 so the new comment shows.
                                CommentBean commentBean = new CommentBean();
                                commentBean.rectify_id = bean.getRectify_id();
                                commentBean.content = content;
                                commentBean.params = params;
                                viewModel.rectifyComment(commentBean).observe(UpdateRoomActivity.this, new Observer<HttpResponse<Object>>() {
                                    @Override
                                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                        page = 1;
                                        mLoadMoreEndGone = true;
                                        getProjectList();
                                    }
                                });
                            }
                        };
                        commentDialog = new CommentRectifyDialog(UpdateRoomActivity.this, UpdateRoomActivity.this, clickCallback1);
                        commentDialog.show();
                        break;

                    // Same reaction codes as the log list, sent through rectifyLike, which reloads
                    // rectify items from page 1 on any reply.
                    case R.id.tv_very_good:
                        msgType = 1;
                        rectifyLike(bean.getRectify_id(), msgType);
                        break;
                    case R.id.tv_loose:
                        msgType = 3;
                        rectifyLike(bean.getRectify_id(), msgType);
                        break;
                    case R.id.tv_good:
                        msgType = 2;
                        rectifyLike(bean.getRectify_id(), msgType);
                        break;
                    case R.id.tv_zan:
                        // Same single-open rule as the log list, for rectify rows: the like panel
                        // (isShowZan) opens with its reactions (isShow).
                        for (int i = 0; i < data.size(); i++) {
                            if (i == position) {
                                // The chained assignment gives both flags the same new value, e.g.
                                // a closed row becomes isShowZan true and isShow true.
                                data.get(position).isShow = data.get(position).isShowZan = !data.get(position).isShowZan;
                            } else {
                                data.get(i).isShow = data.get(i).isShowZan = false;
                            }
                        }

                        benchAdapter.setNewData(data);
                        break;
                    // The history button and the row body both open the record screen by ARouter
                    // path, with project and rectify ids sent as strings.
                    case R.id.tv_history:
                    case R.id.ll_content:
                        //跳转记录界面
                        ARouter.getInstance().build("/RECTIFY/HITORYACTIVITY")
                                .withString("project_id", data.get(position).getProject_id() + "")
                                .withString("rectify_id", data.get(position).getRectify_id() + "")
                                .navigation();


                        break;
                    case R.id.rl_total:
                        // This row's comments go to CommentListActivity with from set to
                        // "rectify".
                        Intent intent1 = new Intent(UpdateRoomActivity.this, CommentListActivity.class);
                        intent1.putParcelableArrayListExtra("list", data.get(position).comments);
                        intent1.putExtra("from", "rectify");
                        startActivity(intent1);
                        break;
                }
            }
        });

        rightImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu's two labels come from the edit_room and delete_room string resources.
                new EditDelDialog(UpdateRoomActivity.this, new EditDelDialog.ButtonClickCallback() {
                    @Override
                    public void edit() {
                       showEditDelDialog();
                    }

                    @Override
                    public void del() {
                        // The reply is not checked: whatever arrives, RefreshFloorEvent is posted
                        // for its listeners and this screen closes.
                        viewModel.delRoom(roomId).observe(UpdateRoomActivity.this, new Observer<Object>() {
                            @Override
                            public void onChanged(Object o) {
                                LiveDataBus.get().post(RefreshFloorEvent.class.getSimpleName(), new RefreshFloorEvent());
                                supportFinishAfterTransition();
                            }
                        });
                    }
                }, getResources().getString(R.string.edit_room), getResources().getString(R.string.delete_room)).show();
            }
        });

    }

    /**
     * Opens a rename dialog prefilled with roomName; the update sends roomId, floorId and the
     * entered text. After any reply it posts RefreshFloorEvent and shows a toast, while roomName
     * and the title on this screen keep the old value.
     */
    private void showEditDelDialog() {
        new EditRoomDialog(this, "编辑房间号", roomName, new EditRoomDialog.ButtonClickCallback() {
            @Override
            public void edit(String content) {

                 viewModel.updateRoom(roomId,floorId,content).observe(UpdateRoomActivity.this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object o) {
                        LiveDataBus.get().post(RefreshFloorEvent.class.getSimpleName(), new RefreshFloorEvent());
                        ToastUtils.showShort("修改成功");
                    }
                });
            }


        }).show();
    }

    /**
     * Sends a reaction for a rectify item and, on any reply, reloads the list from page 1;
     * mLoadMoreEndGone is reset until that reply recomputes it.
     */
    private void rectifyLike(int rectify_id, int msgType) {
        viewModel.rectifyLike(rectify_id, msgType).observe(this, new Observer<HttpResponse<Object>>() {
            @Override
            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                page = 1;
                mLoadMoreEndGone = true;
                getProjectList();
            }
        });
    }

    /**
     * Reaction on a process log; the log list reloads only on code 200, so a failed reaction
     * changes nothing on screen.
     */
    private void LogsLike(int id, int msgType) {
        viewModel.getProjectCalendarLike(id, msgType).observe(UpdateRoomActivity.this, new Observer<HttpResponse<Object>>() {
            @Override
            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                if (objectHttpResponse.getCode() == 200) {
                    getRoomLog();
                }
            }
        });
    }

    /**
     * Pull-to-refresh restarts rectify paging at page 1; the log list is not reloaded by this
     * gesture.
     */
    private void refresh() {
        benchAdapter.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mLoadMoreEndGone = true;
                getProjectList();
            }
        });
    }

    @Override
    protected void setRightButtonListener() {
        super.setRightButtonListener();

    }

    /**
     * Returns the same building-floor-room text that initView puts in tvTitle.
     */
    @Override
    protected String getTopBarTitle() {
        return doorWayName + "-" + floorName + "-" + roomName;
    }

    /**
     * Both lists are reloaded every time the screen comes back, for example after editing a log in
     * SendProcessActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getRoomLog();
        // page must be 1 before getProjectList so the reply replaces data instead of appending to
        // it.
        page = 1;
        getProjectList();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // ARouter fills the @Autowired names and counts here; initView reads them, so injection
        // must come first.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // viewModel is scoped to this activity and every request goes through it, so it must exist
        // before onResume and before any tap.
        viewModel = ViewModelProviders.of(this).get(UpdateRoomActivityViewModel.class);


    }

    /**
     * Loads all process logs of the room, without paging, by building id and room fields. It shows
     * them and replaces the log tab count with the list size, so five logs give the label a 5.
     */
    public void getRoomLog() {

        RoomBean roomBean = new RoomBean(floorName, floor_code, room_code, roomName);
        viewModel.getRoomLogs(buildId, roomBean).observe(UpdateRoomActivity.this, new Observer<HttpResponse<RoomLogBean>>() {
            @Override
            public void onChanged(HttpResponse<RoomLogBean> objectHttpResponse) {
                detailsAdapter.setNewData(objectHttpResponse.getData().logs);
                tvLog.setText("工序" + objectHttpResponse.getData().logs.size());

            }
        });
    }


    /**
     * Fetches rectify page number page with fixed filter values and the room, then merges the
     * reply into data. Page 1 clears data first and later pages append. A reply shorter than
     * pageSize marks the end: with pageSize 20, replies of 20 then 7 rows leave 27 rows, page 3
     * and mLoadMoreEndGone false. page advances after every reply, even a short one.
     */
    public void getProjectList() {
        showLoading();
        RoomBean roomBean = new RoomBean(floorName, floor_code, room_code, roomName);
        viewModel.rectifys_List(page, pageSize, buildId, project_id, 0, "", "", 0, 0, roomBean).observe(UpdateRoomActivity.this,
                new Observer<HttpResponse<ReFromResultBean>>() {
                    @Override
                    public void onChanged(HttpResponse<ReFromResultBean> reFromResultBeanlist) {
                        // Both refresh-layout states are ended because this reply may answer a
                        // pull-to-refresh, and adapter load-more is enabled from here on.
                        closeLoading();
                        smartRefreshLayout.finishRefresh();
                        smartRefreshLayout.finishLoadMore();
                        benchAdapter.setEnableLoadMore(true);
                        List<ReFormListBean> listBeans = reFromResultBeanlist.getData().results;
                        if (page == 1) {
                            data.clear();
                        }
                        if (reFromResultBeanlist != null) {
                            data.addAll(listBeans);
                        }

                        if (listBeans.size() != pageSize) {
                            mLoadMoreEndGone = false;
                        } else {
                            mLoadMoreEndGone = true;
                        }

                        benchAdapter.setNewData(data);
                        page++;
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer rows than one page means the first page was already short, so load-more is ended.
        // Then the flag decides: true fetches the next page and false ends load-more. Example: 40
        // rows after two full pages fetches page 3.
        if (benchAdapter.getData().size() < pageSize) {
            benchAdapter.loadMoreEnd();
        }
        if (mLoadMoreEndGone) {
            getProjectList();
        } else {
            benchAdapter.loadMoreEnd();
        }
    }

    /**
     * Switches tabs: the chosen tab's list and underline are shown, the other tab's are hidden and
     * the label colours swap. No data is reloaded.
     */
    @OnClick({R.id.rl_rectify, R.id.rl_log})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_rectify:
                smartRefreshLayout.setVisibility(View.VISIBLE);
                rcyLog.setVisibility(View.GONE);
                lineRectify.setVisibility(View.VISIBLE);
                lineLog.setVisibility(View.GONE);
                tvRectify.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835));
                tvLog.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_606266));
                break;
            case R.id.rl_log:
                smartRefreshLayout.setVisibility(View.GONE);
                rcyLog.setVisibility(View.VISIBLE);
                lineRectify.setVisibility(View.GONE);
                lineLog.setVisibility(View.VISIBLE);
                tvRectify.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_606266));
                tvLog.setTextColor(LanladorApplication.getAppContext().getColor(R.color.color_FD6835));
                break;
        }
    }

    /**
     * Permission results are ignored here; see the tv_flow case.
     */
    @Override
    public void onSuccess(int requestCode) {

    }

    @Override
    public void onSuccess(Object grant) {

    }
}
