/*
 * Shows a paged list of ReFormListBean items for one project and one type, both taken from the
 * fragment arguments. It reloads from page one on pull-to-refresh, on a pick in the selection
 * dialog, on a Reform_Event and on a SearchEvent. Every reload resets page and mLoadMoreEndGone
 * and then calls getData, which asks ReFormListModel for a page and merges the result into data,
 * the list the adapter shows. The filters keyWord, inspect_id and the two timestamps live in
 * fields and go out with every request. Loading more is triggered by the adapter, not by the
 * refresh layout.
 */
package com.lanlador.gongcheng.ui.activity.reform.frament;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.SelectCheckBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyProjectAdapter;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFromResultBean;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.event.SearchEvent;
import com.lanlador.gongcheng.ui.activity.reform.model.ReFormListModel;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the adapter's load-more callback; onLoadMoreRequested uses mLoadMoreEndGone to decide
 * whether to fetch another page.
 */
public class Frament_ReForm extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    @BindView(R.id.no_data_view)
    View noDataView;

    /**
     * Sent as the list's type filter. It starts as ALL, and initView overwrites it from the
     * arguments, where Bundle.getInt yields 0 (ALL) when TYPE is absent.
     */
    private int type= ALL;
    public static final int ALL = 0;
    public static final int PROSPECT = 1;
    public static final int SUBMIT = 2;

    /**
     * Backing list for the adapter. getData clears it for page 1, appends every later page, and
     * hands the same list back through setNewData.
     */
    private List<ReFormListBean> data = new ArrayList<>();
    private RectifyProjectAdapter benchAdapter;
    @BindView(R.id.rl_select)
    RelativeLayout rlSelect;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_condition_list)
    TextView tvConditionList;
    @BindView(R.id.tv_shop_count_list)
    TextView tvShopCountList;
    @BindView(R.id.ll_condition_list)
    LinearLayout llConditionList;

    public static final String TYPE = "TYPE";
    public static final String PROJECT_ID = "project_id";
    public static final String RECTIFY_ID = "rectify_id";
    private ReFormListModel reFormListModel = new ReFormListModel();
    private SelectCheckDialog dialog;
    private String show_id;
    /**
     * Entries for the selection dialog; the checkList observer refills this list in place, and the
     * dialog is given this same instance.
     */
    private ArrayList<SelectCheckBean> checkList = new ArrayList<>();


    public static Frament_ReForm newInstance(Bundle bundle) {
        Frament_ReForm benchFragment = new Frament_ReForm();
        benchFragment.setArguments(bundle);
        return benchFragment;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reform;
    }

    /**
     * The next page to request. Every reload resets it to 1, and each accepted response adds one,
     * so after page 1 arrives it holds 2.
     */
    private int page = 1;
    private int pageSize = 20;
    /** Numbers the list requests, so that only the latest one changes the list. */
    private int requestSeq = 0;

    @Override
    protected void initView(View view) {
        super.initView(view);
        type=getArguments().getInt(TYPE);
        // show_id is sent as project_id in both the list request and the selection-entry request.
        show_id=getArguments().getString("show_id");
        benchAdapter = new RectifyProjectAdapter(R.layout.rectify_form_item, data);
        recycleData.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleData.setAdapter(benchAdapter);
        View noDataView = View.inflate(getContext(), R.layout.no_order, null);
        benchAdapter.setEmptyView(noDataView);
        // Load more stays off until a response arrives, since getData enables it. The refresh
        // layout's own load more is also off, so only the adapter calls onLoadMoreRequested.
        benchAdapter.setOnLoadMoreListener(this, recycleData);
        benchAdapter.setEnableLoadMore(false);
        smartRefreshLayout.setEnableLoadMore(false);
        refresh();

        rlSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog == null) {
                    // Built on the first tap and reused afterwards; it holds checkList by
                    // reference, so entries loaded later are in that list on the next show.
                    dialog = new SelectCheckDialog(getContext(), checkList, buttonClickCallback);
                }
                dialog.show();
            }
        });

        recycleData.setAdapter(benchAdapter);
    }

    /**
     * Receives the index of the picked entry, copies its id and time range into the filter fields,
     * shows its name (with insp_time in brackets when present) and reloads from page 1. Picking
     * the added entry with an empty item_id sends an empty relation_item_id.
     */
    private SelectCheckDialog.ButtonClickCallback buttonClickCallback = new SelectCheckDialog.ButtonClickCallback() {
        @Override
        public void dialogCheck(int index) {
            inspect_id=checkList.get(index).item_id;
            start_timestamp=checkList.get(index).start_timestamp+"";
            end_timestamp=checkList.get(index).end_timestamp+"";
            if (!TextUtils.isEmpty(checkList.get(index).insp_time)) {
                tvCheck.setText(checkList.get(index).name + "（" + checkList.get(index).insp_time + ")");
            } else {
                tvCheck.setText(checkList.get(index).name);
            }
            page=1;
            mLoadMoreEndGone=true;
            getData();
        }
    };
    private String inspect_id;
    private String start_timestamp;
    private String end_timestamp;
    /**
     * keyWord is never null: it starts empty, and reSearch maps a null search text to empty.
     * inspect_id and the timestamps stay null until a dialog pick, and JSONObject.put drops null
     * values, so the first requests carry neither relation_item_id nor the timestamps.
     */
    private String keyWord="";

    private void refresh() {
        benchAdapter.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                mLoadMoreEndGone = true;
                getData();
            }
        });
    }

    /**
     * True when the last accepted page was full (its size equals pageSize), so another page may
     * exist; every reload sets it back to true before requesting.
     */
    private boolean mLoadMoreEndGone = true;


    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy. initData runs again when the view is
        // re-created, so an existing registration is kept rather than repeated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.initData();
        getData();
        // Each response replaces the entries and appends one more, placed last, named by
        // R.string.all with an empty item_id and start_time.
        reFormListModel.checkList(show_id, "inspect").observe(this, new Observer<HttpResponse<List<SelectCheckBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<SelectCheckBean>> listHttpResponse) {
                checkList.clear();
                checkList.addAll(listHttpResponse.getData());
                SelectCheckBean selectCheckBean = new SelectCheckBean();
                selectCheckBean.name = getResources().getString(R.string.all);
                selectCheckBean.item_id = "";
                selectCheckBean.start_time = "";
                checkList.add(selectCheckBean);
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();

    }

    /**
     * ThreadMode.MAIN delivers this on the main thread, which getData needs, since
     * LiveData.observe must be called there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(Reform_Event reformEvent) {
        page = 1;
        mLoadMoreEndGone = true;
        getData();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reSearch(SearchEvent reformEvent) {
        // A non-empty keyword shows the condition bar with the text; an empty or null one hides
        // it. Either way the list reloads from page 1.
        keyWord=reformEvent.getSerchTxt()==null?"":reformEvent.getSerchTxt();
        if(!TextUtils.isEmpty(keyWord)){
            llConditionList.setVisibility(View.VISIBLE);
            tvConditionList.setText(keyWord);
        }else {
            llConditionList.setVisibility(View.GONE);
        }
        page = 1;
        mLoadMoreEndGone = true;
        getData();
    }

    /**
     * Each call creates a new LiveData observed with this fragment's lifecycle. Overlapping calls
     * can finish out of order; only the latest one changes the list and bumps page.
     */
    private void getData() {
        // Example: pull-to-refresh takes seq 3 and a search then takes seq 4. When seq 3's
        // response arrives it is dropped, and the refresh indicator stays until seq 4's response
        // finishes it.
        final int seq = ++requestSeq;
        // The last argument is an empty problem category, so no category filter goes out.
        reFormListModel.rectifys_List(page, pageSize, show_id, type, keyWord,inspect_id,start_timestamp,end_timestamp,"").observe(this, new Observer<HttpResponse<ReFromResultBean>>() {
            @Override
            public void onChanged(HttpResponse<ReFromResultBean> reFromListBeanHttpResponse) {
                if (seq != requestSeq) return;
                smartRefreshLayout.finishRefresh();
                smartRefreshLayout.finishLoadMore();
                // Load more is enabled after every accepted response, including those without
                // data.
                benchAdapter.setEnableLoadMore(true);
                // A failed request arrives as a response without data (ExceptionEngine has shown
                // why); it leaves the list and the page as they are.
                if (reFromListBeanHttpResponse == null || reFromListBeanHttpResponse.getData() == null) return;
                List<ReFormListBean> data=reFromListBeanHttpResponse.getData().results;
                // page is still the page that this latest request asked for.
                if (page==1){
                    Frament_ReForm.this.data.clear();
                }
                if(reFromListBeanHttpResponse!=null){
                    Frament_ReForm.this.data.addAll(data);
                }
                // Example with pageSize 20: a page of 20 items leaves the flag true, so the next
                // end of list fetches the following page; a page of 7 items sets it false, so the
                // next load-more call ends loading.
                if (data.size() !=pageSize){
                    mLoadMoreEndGone=false;
                }else {
                    mLoadMoreEndGone=true;
                }
                benchAdapter.setNewData(Frament_ReForm.this.data);
                page++;
            }
        });
    }


    /**
     * A total below pageSize marks the end; separately, mLoadMoreEndGone then chooses between
     * fetching the next page and marking the end.
     */
    @Override
    public void onLoadMoreRequested() {
        if (benchAdapter.getData().size()<pageSize) {
            // 没有更多数据了
            benchAdapter.loadMoreEnd();
        }
        if (mLoadMoreEndGone){
            getData();
        }else {
            benchAdapter.loadMoreEnd();
        }
    }
}
