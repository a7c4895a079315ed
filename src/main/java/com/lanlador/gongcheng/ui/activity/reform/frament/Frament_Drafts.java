/*
 * Fragment that shows draft work orders for one show_id and lets the user open, delete or filter
 * them. Every list load goes through reFresh: on first data, pull-to-refresh, load-more, a filter
 * pick, after a delete, or when a Reform_Event arrives. It sends the current page, the search text
 * and the chosen inspection filter to ReFormListModel. The fields page, loadingMore and
 * mLoadMoreEndGone are shared by these paths and decide whether a response replaces the list or
 * extends it. initView must run before initData, because reFresh relies on the adapter and refresh
 * layout that initView sets up.
 */
package com.lanlador.gongcheng.ui.activity.reform.frament;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.SelectCheckBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.add.Create_WorkOrderActivity;
import com.lanlador.gongcheng.ui.activity.add.bean.HitoryBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.DraftsBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.DraftsBean1;
import com.lanlador.gongcheng.ui.activity.reform.bean.DraftsResultBean;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.model.ReFormListModel;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.ui.view.CommItemDecoration;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.GsonUtil;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Lists the current user's rectification drafts with paging, pull-to-refresh, an inspection filter
 * and long-press delete. Any Reform_Event posted on the EventBus reloads the list from the first
 * page.
 */
public class Frament_Drafts extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;

    private DraftsAdpter draftsAdpter;

    /**
     * Sent unchanged as the type argument of every list request.
     */
    private int type = 3;

    /**
     * Backing list handed to the adapter; click positions index straight into it, and reFresh
     * clears or appends to it.
     */
    List<DraftsBean1> dataDraftList = new ArrayList<>();

    ReFormListModel reFormListModel = new ReFormListModel();

    //加载没有数据的VIEW
    @BindView(R.id.noDataView)
    View noDataView;

    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;

    @BindView(R.id.tv_check)
    TextView tvCheck;
    /**
     * Inspection choices for the filter dialog, filled by initData with the server's list followed
     * by an "All" entry.
     */
    private ArrayList<SelectCheckBean> checkList = new ArrayList<>();

    private SelectCheckDialog dialog;
    /**
     * Current inspection filter, sent with every list request; it stays unset until the user picks
     * an entry in the dialog.
     */
    private String inspect_id;
    private int inspect_start_timestamp;
    private int inspect_end_timestamp;

    public static Frament_Drafts newInstance(Bundle bundle) {
        Frament_Drafts fragment = new Frament_Drafts();
        fragment.setArguments(bundle);
        return fragment;
    }

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Next page to request. reFresh bumps it after every response; pull-to-refresh, a delete and
     * a filter change put it back to 1.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * True when the last response held a full page, so a load-more request may fetch another page;
     * false once a short page arrives.
     */
    private boolean mLoadMoreEndGone = true;
    /**
     * Set just before a load-more call so that reFresh keeps the current page instead of resetting
     * it to 1; reFresh clears it again at once.
     */
    private boolean loadingMore = false;
    private String show_id;
    private RequestOptions requestOptions;

    @Override
    protected void initView(View view) {
        super.initView(view);

        // Arguments must carry "show_id", which newInstance supplies; it scopes both the draft
        // list and the inspection list requests.
        show_id = getArguments().getString("show_id");

        requestOptions = new RequestOptions();
        requestOptions.transform(new GlideRoundTransform(4f, GlideRoundTransform.CornerType.ALL));
        requestOptions.format(DecodeFormat.PREFER_ARGB_8888);

        // EventBus rejects registering the same subscriber twice, so the guard keeps a repeated
        // initView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        draftsAdpter = new DraftsAdpter(R.layout.fament_drafts_item, dataDraftList);

        View no_order = View.inflate(getContext(), R.layout.no_order, null);

        draftsAdpter.setEmptyView(no_order);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recycleData.setLayoutManager(layoutManager);

        // The 10dp value is converted to device pixels before it is given to the decoration.
        recycleData.addItemDecoration(new CommItemDecoration(getActivity(), 1, Color.parseColor("#ffF8F8F8"), DisplayUtil.dipTopx(getContext(), 10f)));
        recycleData.setAdapter(draftsAdpter);
        // Load-more callbacks arrive in onLoadMoreRequested once the list is scrolled to its end.
        draftsAdpter.setOnLoadMoreListener(this, recycleData);

        draftsAdpter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (NoDoubleClickUtils.isDoubleClick()) {
                    //已经点击
                    ToastUtils.showShort("请不要多次点击");
                    return;
                }
                // Copies the draft's fields into a DraftsBean for the work order screen, which
                // opens with this draft filled in.
                DraftsBean1 bean = dataDraftList.get(position);
                Intent intent = new Intent();
                DraftsBean draftsBean = new DraftsBean();
                draftsBean.setRelation_item_id(bean.getRelation_item_id());
                draftsBean.setRelation_table_name(bean.getRelation_table_name());
                draftsBean.setRelation_name(bean.getRelation_name());
                draftsBean.setAddress(bean.getAddress());
                draftsBean.setVoice(bean.getVoice());
                draftsBean.setLabel(bean.getLabel());
                draftsBean.setPic(bean.getPic());
                draftsBean.setProject_id(bean.getProject_id());
                draftsBean.setRectify_id(bean.getRectify_id());
                draftsBean.setProblem_category(bean.getProblem_category());
                draftsBean.setRemark(bean.getRemark());
                draftsBean.setSuccess_time(bean.getSuccess_time());
                draftsBean.setStatus(bean.getStatus());
                // The draft's type is carried over from bean.
                draftsBean.setType(bean.getType());
                draftsBean.building = bean.building;

                // building stays null when missing or empty (no floor and no positions). Otherwise
                // it is re-parsed from its JSON form into a typed BuildingBean before being passed
                // to the work order screen.
                if (bean.building == null || (TextUtils.isEmpty(bean.building.floor_id) && (bean.building.list == null || bean.building.list.isEmpty()))) {
                    draftsBean.building = null;
                } else {
                    draftsBean.building = GsonUtil.getBean(new Gson().toJson(bean.building), HitoryBean.BuildingBean.class);
                }

                intent.setClass(getActivity(), Create_WorkOrderActivity.class);
                intent.putExtra("draftsBean", draftsBean);
                intent.putExtra("ISSAOGAO", true);
                startActivity(intent);
            }
        });

        draftsAdpter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {

                // Captured now so the delete still targets this draft even if the list reloads
                // while the dialog is open.
                DraftsBean1 bean = dataDraftList.get(position);

                ConfirmDialogFragment confirmDialogFragment = ConfirmDialogFragment.newInstance("确定要删除此草稿吗?");
                confirmDialogFragment.setCancelable(false);
                confirmDialogFragment.setOnConfirmClickListener(() -> {
                    showLoading();
                    // Observed with the fragment as lifecycle owner, so the result is dropped if
                    // the fragment is gone; on code 200 the list reloads from page 1.
                    reFormListModel.deleteManuscript(bean.getProject_id(), bean.getRectify_id()).observe(Frament_Drafts.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> reformReviewDetailBean) {
                            closeLoading();
                            if (reformReviewDetailBean.getCode() == 200) {
                                ToastUtils.showShort(reformReviewDetailBean.getInfo());
                                page = 1;
                                reFresh(new Reform_Event());
                            }
                        }
                    });
                });
                confirmDialogFragment.show(getChildFragmentManager(), "clear");
                return true;
            }
        });

        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once with checkList and the filter callback, then reused on later taps.
                if (dialog == null) {
                    dialog = new SelectCheckDialog(getContext(), checkList, buttonClickCallback);
                }
                dialog.show();
            }
        });
        refresh();
    }

    /**
     * Receives the index of the chosen entry in checkList and stores its id and timestamps as the
     * active filter. Picking the trailing "All" entry sends an empty inspect_id.
     */
    private SelectCheckDialog.ButtonClickCallback buttonClickCallback = new SelectCheckDialog.ButtonClickCallback() {
        @Override
        public void dialogCheck(int webId) {
            //确认按钮
            inspect_id = checkList.get(webId).item_id;
            inspect_start_timestamp = checkList.get(webId).start_timestamp;
            inspect_end_timestamp = checkList.get(webId).end_timestamp;
            // Entries with a start time show it in brackets after the name; "All" has an empty
            // start_time, so only its name is shown.
            if (!TextUtils.isEmpty(checkList.get(webId).start_time)){
                tvCheck.setText(checkList.get(webId).name + "（" + checkList.get(webId).start_time + ")");
            }else{
                tvCheck.setText(checkList.get(webId).name);
            }
            // A new filter invalidates the loaded pages, so loading restarts at page 1.
            page = 1;
            reFresh(new Reform_Event());
        }
    };

    private void refresh() {
        // Load-more stays off until the first response turns it back on, so it cannot fire before
        // any data exists.
        draftsAdpter.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resets paging so the first page replaces the whole list.
                page = 1;
                mLoadMoreEndGone = true;
                reFresh(new Reform_Event());
            }
        });
    }

    /**
     * Handles Reform_Event on the main thread because it updates views and observes LiveData. It
     * is also called directly by the other load paths with an empty event. A null search text is
     * sent as an empty string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(Reform_Event event) {
        // Only a load-more call, which sets loadingMore first, keeps the current page; every other
        // caller starts over at page 1.
        if (!loadingMore) {
            page = 1;
        }
        loadingMore = false;
        reFormListModel.rectifys_ListDrafts(page, pageSize, show_id, type, event.getSerchTxt() == null ? "" : event.getSerchTxt(), inspect_id, inspect_start_timestamp, inspect_end_timestamp).observe(this, new Observer<HttpResponse<DraftsResultBean>>() {
            @Override
            public void onChanged(HttpResponse<DraftsResultBean> reformListModelResultBean) {
                // Both spinners are stopped and load-more is re-enabled before the null check, so
                // they never stay active after an empty response.
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                draftsAdpter.setEnableLoadMore(true);

                if (reformListModelResultBean == null || reformListModelResultBean.getData() == null) {
                    return;
                }
                List<DraftsBean1> beanList = reformListModelResultBean.getData().results;

                // Page 1 replaces the list and later pages append. For example, the first load
                // fetches page 1 and leaves page at 2; a load-more then keeps page 2, appends its
                // rows and leaves page at 3.
                if (page == 1){
                    dataDraftList.clear();
                }
                if (reformListModelResultBean != null) {
                    dataDraftList.addAll(beanList);
                }

                // A full page (20 rows) means more may follow. For example, 7 rows mean the end
                // has been reached, so the next load-more request ends instead of fetching.
                if (beanList.size() != pageSize) {
                    mLoadMoreEndGone = false;
                } else {
                    mLoadMoreEndGone = true;
                }
                draftsAdpter.setNewData(dataDraftList);
                page++;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the first page right away, then fetches the inspection choices for the filter.
        reFresh(new Reform_Event());
        reFormListModel.checkList(show_id,"inspect").observe(this, new Observer<HttpResponse<List<SelectCheckBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<SelectCheckBean>> response) {
                checkList.clear();
                checkList.addAll(response.getData());

                // Appended after the server's entries, so "All" is always the last choice; its
                // empty item_id clears the inspection filter.
                SelectCheckBean bean = new SelectCheckBean();
                bean.name = getResources().getString(R.string.all);
                bean.item_id = "";
                bean.start_time = "";
                checkList.add(bean);
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With fewer than 20 rows in total there cannot be a further page, so the adapter is told
        // loading has ended.
        if (draftsAdpter.getData().size() < pageSize) {
            draftsAdpter.loadMoreEnd();
        }
        // More pages are requested only while the last response was full; loadingMore makes
        // reFresh keep the current page.
        if (mLoadMoreEndGone) {
            loadingMore = true;
            reFresh(new Reform_Event());
        } else {
            draftsAdpter.loadMoreEnd();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frament_drafts;
    }


    /**
     * 整改草稿列表Adapter
     */
    public final class DraftsAdpter extends BaseQuickAdapter<DraftsBean1, BaseViewHolder> {
        /**
         * Row thumbnails use 8-unit rounded corners, separate from the fragment's own 4-unit
         * options.
         */
        private RequestOptions requestOptions;

        public DraftsAdpter(int layoutResId, List<DraftsBean1> data) {
            super(layoutResId, data);
            requestOptions = new RequestOptions();
            requestOptions.transform(new GlideRoundTransform(8f, GlideRoundTransform.CornerType.ALL));
        }

        /**
         * A row with at least one picture shows only its first picture. A row without pictures
         * shows its text fields instead, and each field is hidden when its value is empty.
         */
        @Override
        protected void convert(BaseViewHolder helper, DraftsBean1 item) {
            ImageView imageView = helper.getView(R.id.caogao);
            LinearLayout ll = helper.getView(R.id.ll_caogao);
            if (item.getPic() != null && item.getPic().size() > 0) {
                imageView.setVisibility(View.VISIBLE);
                ll.setVisibility(View.GONE);
                //加载图片
                Glide.with(mContext)
                        .asBitmap()
                        .apply(requestOptions)
                        .load(item.getPic().get(0))
                        .into((ImageView) helper.getView(R.id.caogao));

            } else {
                imageView.setVisibility(View.GONE);
                ll.setVisibility(View.VISIBLE);
                TextView question = helper.getView(R.id.tv_question);
                if (TextUtils.isEmpty(item.getLabel())) {
                    question.setVisibility(View.GONE);
                } else {
                    question.setVisibility(View.VISIBLE);
                    question.setText(item.getLabel());
                }
                TextView treatment_plan = helper.getView(R.id.tv_treatment_plan);
                if (TextUtils.isEmpty(item.getRemark())) {
                    treatment_plan.setVisibility(View.GONE);
                } else {
                    treatment_plan.setVisibility(View.VISIBLE);
                    treatment_plan.setText(mContext.getResources().getString(R.string.rectification_plan)+": "+(item.getRemark()));
                }
                TextView location = helper.getView(R.id.tv_location);
                if (TextUtils.isEmpty(item.getAddress())) {
                    location.setVisibility(View.GONE);
                } else {
                    location.setVisibility(View.VISIBLE);
                    location.setText(mContext.getResources().getString(R.string.position)+": "+item.getAddress());
                }
                TextView question_type = helper.getView(R.id.tv_question_type);

                if (TextUtils.isEmpty(item.getProblem_category())) {
                    question_type.setVisibility(View.GONE);
                } else {
                    question_type.setVisibility(View.VISIBLE);
                    question_type.setText(getResources().getString(R.string.problem_type)+": "+(item.getProblem_category()));
                }
                TextView add_time = helper.getView(R.id.tv_add_time);
                // A success_time of 0 or less counts as unset and hides the line. Otherwise the
                // value is turned into a string and formatted by DateUtil.
                if (item.getSuccess_time() > 0){
                    add_time.setVisibility(View.VISIBLE);
                    add_time.setText(mContext.getResources().getString(R.string.estimated_completion_time)+": "+DateUtil.getFormatTime(item.getSuccess_time()+""));
                }else{
                    add_time.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration in initView, so events stop reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
