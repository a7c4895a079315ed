/*
 * Shows a paged list of log entries for one report, fetched through DataAnalysisViewModel.getLog
 * twenty rows at a time. initView reads the report id, name, label and count from the intent,
 * builds the adapter on the shared list, loads page one and wires pull-to-refresh. Each response
 * clears the list when on page one, appends the results, decides whether more pages may exist, and
 * advances page. The adapter's load-more callback then requests the next page until a short page
 * arrives.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.LogBean;
import com.lanlador.gongcheng.network.request.HttpResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the adapter's load-more listener. The SmartRefreshLayout only handles pull-to-refresh
 * here, because its own load-more is switched off.
 */
public class DataAnalysisListActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private DataAnalysisViewModel viewModel;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.rcy_list)
    RecyclerView rcyList;

    private DataListAdapter adapter;

    /**
     * The adapter is given this same list, so loadData edits it in place and then hands it back
     * through setNewData.
     */
    private List<LogBean.ResultsBean> list = new ArrayList<>();

    @BindView(R.id.smart)
    SmartRefreshLayout smart;

    private String report_id;
    private String name;
    private String count;
    private String label;

    /**
     * Number of the next page to request. It starts at 1, a refresh resets it to 1, and every
     * response raises it.
     */
    private int page = 1;
    private int pageSize = 20;
    private boolean mLoadMoreEndGone = true; //是否需要隐藏LoadMoreEndView

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analysis_list;
    }

    @Override
    protected void initView() {
        super.initView();
        report_id = getIntent().getStringExtra("report_id");
        name = getIntent().getStringExtra("name");
        label = getIntent().getStringExtra("label");
        count = getIntent().getStringExtra("count");

        tvTitle.setText(label + ":" + count + getResources().getString(R.string.stores_in_total));
        adapter = new DataListAdapter(R.layout.item_data_list, list);
        rcyList.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnLoadMoreListener(this, rcyList);
        // Load-more stays off until the first response arrives, which keeps the adapter from
        // requesting page two before page one is in.
        adapter.setEnableLoadMore(false);
        smart.setEnableLoadMore(false);
        viewModel = ViewModelProviders.of(this).get(DataAnalysisViewModel.class);

        loadData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps on deleted entries are ignored; other entries open the project board with
                // their show_id.
                if (!list.get(position).is_deleted) {
                    ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId",
                            list.get(position).getShow_id()).navigation();
                }

            }
        });
        // Only installs the refresh listener, because the first load has already started above.
        refresh();
    }

    private void refresh() {
        adapter.setEnableLoadMore(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mLoadMoreEndGone = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // Each call observes a fresh LiveData for the current page. The size argument is the
        // literal "20", which must agree with pageSize for the end check below.
        viewModel.getLog(report_id, name, page + "", "20").observe(this, new Observer<HttpResponse<LogBean>>() {
            @Override
            public void onChanged(HttpResponse<LogBean> logBeanHttpResponse) {
                closeLoading();

                smart.finishRefresh();
                smart.finishLoadMore();
                adapter.setEnableLoadMore(true);

                List<LogBean.ResultsBean> results = logBeanHttpResponse.getData().results;

                if (page == 1) { //刷新后提交数据，第一次加载或者刷新要清除之前列表
                    list.clear();
                }

                if (logBeanHttpResponse.getData().results != null) {
                    list.addAll(results);  //加载更多追加数据
                }

                // A full page means another may follow. For example, 20 results keeps loading
                // enabled, while 7 results or a null list marks the end.
                if (results == null || results.size() != pageSize) {
                    mLoadMoreEndGone = false;
                } else {
                    mLoadMoreEndGone = true;
                }

                adapter.setNewData(list);
                // Advanced only once a response arrives, so page 1 becomes 2 after the first load.
                page++;
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer than twenty rows in total means the first page was partial, so the end view is
        // shown.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        }

        // mLoadMoreEndGone is true only when the last page was full, so the next page is fetched;
        // otherwise the end view is shown.
        if (mLoadMoreEndGone) {
            loadData();
        } else {
            adapter.loadMoreEnd();
        }
    }
}
