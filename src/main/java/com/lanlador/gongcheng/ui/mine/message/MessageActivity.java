/*
 * Shows a paged list of project messages with pull-to-refresh and load-more. Tapping a row opens
 * that project's information screen through ARouter. loadData shows a loading indicator and asks
 * MessageViewModel for page `page` of size pageSize. The observer in initData stops all
 * indicators, replaces or extends the shared list, and advances page. mLoadMoreEndGone records
 * whether the last page was full, and so whether asking for another page is worthwhile. Every
 * onResume reloads from page 1.
 */
package com.lanlador.gongcheng.ui.mine.message;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.MsgEntity;
import com.lanlador.gongcheng.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.title)
    TextView tvTitle;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private MessageAdapter adapter;
    /**
     * The adapter's backing list. The row click handler reads projects from it by position, so it
     * must stay in step with what the adapter shows.
     */
    private List<MsgEntity> list = new ArrayList<>();
    private MessageViewModel viewModel;
    private int page = 1;
    private int pageSize = 20;
    /**
     * True when the last response held exactly pageSize items, meaning another page may exist.
     */
    private boolean mLoadMoreEndGone = true;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initView() {
        super.initView();
        this.tvTitle.setText(getResources().getString(R.string.message_notification));


        View view = View.inflate(this, R.layout.no_messge, null);

        adapter = new MessageAdapter(R.layout.messge_item, this.list);
        adapter.setEmptyView(view);
        rcy.setAdapter(this.adapter);
        adapter.setOnLoadMoreListener(this, rcy);
        // Load-more stays off until the first response arrives. The refresh layout's own load-more
        // is disabled because the adapter handles paging.
        adapter.setEnableLoadMore(false);
        smart.setEnableLoadMore(false);

        // Only installs the pull-to-refresh listener. The first load comes from onResume.
        refresh();
        initListener();
    }

    /**
     * 下拉刷新
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                mLoadMoreEndGone = true;
                loadData();
            }
        });
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped row's project_name as "title_name" and project_id as
                // "project_id" to the "/Project/information" route.
                ARouter.getInstance().build("/Project/information").withString("title_name", list.get(position).getProject_name())
                        .withString("project_id", list.get(position).getProject_id()).navigation();
            }
        });
    }

    private void loadData() {
        showLoading();
        viewModel.msgList(page, pageSize);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);

        viewModel.getMsgListData().observe(this, new Observer<HttpResponse<List<MsgEntity>>>() {
            @Override
            public void onChanged(HttpResponse<List<MsgEntity>> listHttpResponse) {
                // Every response ends the loading indicator, refresh and load-more, and re-enables
                // adapter load-more.
                closeLoading();
                smart.finishRefresh();
                smart.finishLoadMore();
                adapter.setEnableLoadMore(true);
                List<MsgEntity> data = listHttpResponse.getData();
                // Page 1 replaces the list, and later pages append to it. A null data list adds
                // nothing.
                if (page == 1) {
                    list.clear();
                }
                if (data != null) {
                    list.addAll(data);
                }

                // With pageSize 20, a response of 20 items keeps paging on. A response of 7 items,
                // or null data, sets the flag false, so the next load-more request shows the end
                // instead of fetching.
                if (data == null || data.size() != pageSize) {
                    mLoadMoreEndGone = false;
                } else {
                    mLoadMoreEndGone = true;
                }
                adapter.setNewData(list);
                // page advances after every response, whatever its code, so the next loadData asks
                // for the following page.
                page++;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen resets paging and reloads the first page.
        page = 1;
        loadData();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // If the adapter holds fewer than 20 rows in total, there cannot be a further page, so the
        // end marker is shown.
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
