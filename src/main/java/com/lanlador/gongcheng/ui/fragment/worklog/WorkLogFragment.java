/*
 * Lists a project's work logs grouped by month in a RecyclerView and keeps that list current.
 * initData fetches the list and observes logListData; every result replaces the contents of
 * monthList, which is the same list the month adapter displays. The list is fetched again on
 * pull-to-refresh and whenever a SubmitEvent is posted on the EventBus, to which the fragment is
 * subscribed from initView until onDestroy. Tapping a month toggles its expanded state, and
 * tapping the total label opens WorkDataActivity for the project.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogListBean;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.SubmitEvent;
import com.lanlador.gongcheng.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkLogFragment extends BaseFragment {

    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rcy)
    RecyclerView rcy;


    private WorkLogOneAdapter oneAdapter;

    /**
     * Shared with oneAdapter: it is cleared and refilled in place, then handed back to the
     * adapter, so both always see the same rows.
     */
    private List<LogListBean> monthList = new ArrayList<>();
    private String project_id;
    private WorkLogViewModel mViewModel;

    /**
     * The project id travels in the arguments bundle, where initView reads it back.
     */
    public static WorkLogFragment newInstance(String project_id) {
        WorkLogFragment fragment = new WorkLogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("project_id", project_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.work_log_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        // Registration here is matched by unregister in onDestroy; selectCurrent only receives
        // events while registered.
        EventBus.getDefault().register(this);


        project_id = getArguments().getString("project_id");

        oneAdapter = new WorkLogOneAdapter(R.layout.work_one_item, monthList,project_id);
        rcy.setAdapter(oneAdapter);
        refresh();
        initListener();
    }

    /**
     * Ends the refresh animation at once and asks for a new list; the rows change later, when the
     * logListData observer runs.
     */
    private void refresh() {
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                smart.finishRefresh();
                smart.finishLoadMore();
                mViewModel.getLogList(project_id);
            }
        });
    }

    private void initListener() {
        tvTotal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The project id is sent as "show_id", the key WorkDataActivity reads.
                Intent i = new Intent(getContext(), WorkDataActivity.class);
                i.putExtra("show_id", project_id);
                startActivity(i);
            }
        });
        oneAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Flips the month's isShow flag and rebinds the list, and WorkLogOneAdapter then
                // shows or hides that month's entries from this flag.
                monthList.get(position).isShow = !monthList.get(position).isShow;
                oneAdapter.setNewData(monthList);
            }
        });
    }

    /**
     * Runs on the main thread, so the reload request starts from the UI thread even when the event
     * is posted elsewhere; a null event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCurrent(SubmitEvent submitEvent) {
        if (submitEvent != null) {
            mViewModel.getLogList(project_id);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initData() {
        super.initData();
        mViewModel = ViewModelProviders.of(this).get(WorkLogViewModel.class);
        // The request is made before the observer is attached; LiveData still delivers the latest
        // value to an observer added afterward.
        mViewModel.getLogList(project_id);
        mViewModel.logListData.observe(this, new Observer<HttpResponse<List<LogListBean>>>() {
            @Override
            public void onChanged(HttpResponse<List<LogListBean>> listHttpResponse) {
                monthList.clear();
                monthList.addAll(listHttpResponse.getData());
                oneAdapter.setNewData(monthList);
            }
        });
    }
}
