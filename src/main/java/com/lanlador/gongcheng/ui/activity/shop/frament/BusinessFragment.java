/*
 * Shows a paged list of business work items for one show id, fetched through
 * Work_OrderModel.productTypeList and drawn by BusinessFragmentAdapter over a single shared list.
 * initView reads the show id, wires the adapter and registers pull-to-refresh but fetches nothing.
 * Resume, pull-to-refresh and load-more all go through loadData. loadData clears the list on page
 * 1 and appends on later pages, then advances page. mLoadMoreEndGone records whether the last page
 * came back full, and onLoadMoreRequested uses it to decide between fetching again and ending
 * load-more.
 */
package com.lanlador.gongcheng.ui.activity.shop.frament;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.BusinessWorkBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.business.BusinessActivity;
import com.lanlador.gongcheng.ui.activity.shop.adapter.BusinessFragmentAdapter;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.ui.view.CommItemDecoration;
import com.lanlador.gongcheng.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of business work items for one show; it is its own load-more listener and reloads
 * from the first page every time it resumes.
 */
public class BusinessFragment extends BaseFragment implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    /**
     * Backing list of the adapter; loadData mutates it in place, and item clicks index it by
     * adapter position.
     */
    private List<BusinessWorkBean.ResultBean> list = new ArrayList<>();
    /**
     * 1-based page index; it goes up by one after each response is handled and is reset to 1 by
     * pull-to-refresh and on every resume.
     */
    private int page = 1;
    /**
     * Sent with every request, and also the size a page must reach for another page to be assumed.
     */
    private int pageSize = 20;
    /**
     * True after a full page or a reset, so load-more fetches the next page; false makes load-more
     * end instead.
     */
    private boolean mLoadMoreEndGone = true;
    private BusinessFragmentAdapter adapter;
    private Work_OrderModel viewModel;
    private String showId;

    /**
     * initView reads "show_id" back through getArguments(), so the fragment needs the arguments
     * this factory sets.
     */
    public static BusinessFragment newInstance(String showId) {
        BusinessFragment fragment = new BusinessFragment();
        Bundle args = new Bundle();
        args.putString("show_id", showId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_business;
    }

    @Override
    public void onResume() {
        super.onResume();
        // initView only wires views, so the data shown comes from this call.
        page = 1;
        mLoadMoreEndGone = true;
        loadData();
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        showId = getArguments().getString("show_id");
        adapter = new BusinessFragmentAdapter(R.layout.work_beach_item, list);
        rcy.addItemDecoration(new CommItemDecoration(getActivity(), RecyclerView.VERTICAL, Color.parseColor("#fff8f8f8"), DisplayUtil.dipTopx(getContext(), 10.0F)));
        rcy.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setOnLoadMoreListener(this, rcy);
        // Adapter load-more stays off until the first response switches it on; SmartRefreshLayout
        // load-more stays off because the adapter does the paging.
        adapter.setEnableLoadMore(false);
        smart.setEnableLoadMore(false);
        viewModel = new Work_OrderModel();
        // Only registers the pull-to-refresh listener; no request is sent here.
        refresh();
        initListener();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getContext(), BusinessActivity.class);
                intent.putExtra("name", list.get(position).name);
                intent.putExtra("percentage", list.get(position).percentage);
                intent.putExtra("id", list.get(position).id);
                intent.putExtra("showId", showId);
                startActivity(intent);
            }
        });
    }

    private void refresh() {
        adapter.setEnableLoadMore(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh, like a resume, puts paging back to the first page, so the next
                // response clears the list instead of appending to it.
                page = 1;
                mLoadMoreEndGone = true;
                loadData();
            }
        });
    }

    private void loadData() {
        // Each call observes the LiveData returned for this page size, page and show id, with this
        // fragment as lifecycle owner.
        viewModel.productTypeList(pageSize, page, showId).observe(this, new Observer<HttpResponse<BusinessWorkBean>>() {
            @Override
            public void onChanged(HttpResponse<BusinessWorkBean> httpResponse) {
                // Both indicators are stopped and load-more is re-enabled before the null check,
                // so a skipped response still ends the spinners.
                smart.finishRefresh();
                smart.finishLoadMore();
                adapter.setEnableLoadMore(true);
                // A null response or a response without data is skipped before it is dereferenced.
                if (httpResponse == null || httpResponse.getData() == null || httpResponse.getData().results == null) {
                    return;
                }
                List<BusinessWorkBean.ResultBean> results = httpResponse.getData().results;
                // Example: page 1 returns 20 items, so the list holds 20, the flag stays true and
                // page becomes 2. A load-more then returns 7, so the list holds 27, the flag turns
                // false and page becomes 3.
                if (page == 1) {
                    list.clear();
                }
                if (httpResponse != null) {
                    list.addAll(results);
                }
                // 条数不等于pageSize时说明没有下一页了
                if (results.size() != pageSize) {
                    mLoadMoreEndGone = false;
                } else {
                    mLoadMoreEndGone = true;
                }
                adapter.setNewData(list);
                // A skipped response returns before this line, so page is unchanged and the same
                // page is asked for again next time.
                page++;
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // With fewer than pageSize items shown, load-more is ended first, and the flag check below
        // still runs after that.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        }
        if (mLoadMoreEndGone) {
            loadData();
        } else {
            adapter.loadMoreEnd();
        }
    }
}
