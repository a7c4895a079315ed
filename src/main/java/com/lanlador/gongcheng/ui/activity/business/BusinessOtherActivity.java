/*
 * Shows a paged list of remarks for the product whose id comes in the starting Intent, and lets
 * the user add or delete remarks. onResume and pull-to-refresh both restart at page 1 through
 * loadData, and the adapter's load-more callback asks for the following pages. Each response
 * replaces or extends the shared list, then sets page and mLoadMoreEndGone for the next request.
 * Deleting a remark calls the server, posts a BusinessEvent and removes the row when the reply
 * comes back.
 */
package com.lanlador.gongcheng.ui.activity.business;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessEvent;
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOtherBean;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessOtherActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.right_image)
    ImageView rightImage;
    /**
     * Adapter and list are paired: the click handler uses the adapter's positions as indexes into
     * list.
     */
    private BusinessOtherAdapter adapter = new BusinessOtherAdapter();
    private List<BusinessOtherBean.ResultBean> list = new ArrayList<>();
    private Work_OrderModel viewModel;
    /**
     * The next page to request. loadData increments it after each response, so after the first
     * load it is already 2.
     */
    private int page = 1;
    private  int pageSize = 20;
    //控制上拉加载时，当数据不满一屏幕不显示上拉加载提示
    private boolean mLoadMoreEndGone = true;
    private int id;
    /**
     * This is only forwarded to AddBusinessOtherActivity and is never used for a request here.
     */
    private String showId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_other;
    }

    /**
     * 刷新
     */
    private void refresh() {
        //禁止滑动加载
        adapter.setEnableLoadMore(false);
        // Registering the listener does not load anything; the first load comes from onResume.
        smart.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting page and the flag makes the response replace the list rather than
                // append to it.
                page =1;
                mLoadMoreEndGone = true;
                loadData();
            }
        });
    }



    @Override
    protected void initView() {
        super.initView();
        viewModel = new Work_OrderModel();
         // Both values are passed on to AddBusinessOtherActivity; id (the product) also selects
         // the remarks, and is 0 when the extra is absent.
         showId = getIntent().getStringExtra("showId");
         id = getIntent().getIntExtra("id", 0);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.ic_add_other);
        tvTitle.setText("备注");
        // The no_messge layout is the view the adapter shows while list holds no rows.
        View view = View.inflate(this, R.layout.no_messge, null);
        rcy.setAdapter(adapter);
        adapter.setNewData(list);
        adapter.setEmptyView(view);
        adapter.setOnLoadMoreListener(this, rcy);
        // Load-more stays off on both the adapter and SmartRefreshLayout until the first response
        // turns the adapter's load-more on. From then on the adapter handles paging and
        // SmartRefreshLayout only refreshes.
        adapter.setEnableLoadMore(false);
        smart.setEnableLoadMore(false);
        refresh();
        initListener();
    }

    private void initListener() {
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId()==R.id.img_point){
                    // Flips the tapped row's isShow flag and redraws only that row.
                    list.get(position).isShow=!list.get(position).isShow;
                    BusinessOtherActivity.this.adapter.notifyItemChanged(position);
                }else if (view.getId()==R.id.rl_del){
                    // The bean is captured now so the reply handler can find its current row.
                    final BusinessOtherBean.ResultBean bean = list.get(position);
                    // The remark id is sent as a string. The toast, the event and the removal all
                    // happen inside the reply handler, once per reply.
                    viewModel.delRemark(list.get(position).id+"").observe(BusinessOtherActivity.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> objectHttpResponse) {
                            ToastUtils.showShort(objectHttpResponse.getInfo());
                            EventBus.getDefault().post(new BusinessEvent());
                            // The row is looked up again when the reply arrives, since rows may
                            // have shifted since the click.
                            int index = list.indexOf(bean);
                            if (index >= 0) {
                                BusinessOtherActivity.this.adapter.remove(index);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from AddBusinessOtherActivity, or any other resume, reloads from page 1, so
        // new remarks appear without a manual refresh.
        page =1;
        loadData();
    }
    private void loadData() {
        // Each call observes a fresh LiveData tied to this activity's lifecycle. The first
        // argument is always 0 and id is sent as a string.
        viewModel.getRemark(0, page, pageSize, id + "").observe(this, new Observer<HttpResponse<BusinessOtherBean>>() {
            @Override
            public void onChanged(HttpResponse<BusinessOtherBean> businessOtherBeanHttpResponse) {
                // Both indicators are stopped because the same handler serves both pull-to-refresh
                // and load-more.
                smart.finishRefresh();
                smart.finishLoadMore();
                adapter.setEnableLoadMore(true);
                // A null response, null data or null results is treated as an empty page.
                List<BusinessOtherBean.ResultBean> results = businessOtherBeanHttpResponse != null && businessOtherBeanHttpResponse.getData() != null ? businessOtherBeanHttpResponse.getData().results : null;
                if (results == null) {
                    results = new ArrayList<>();
                }
                // Page 1 replaces the rows, and later pages append to them.
                if (page==1) {
                    list.clear();
                }
                if (businessOtherBeanHttpResponse != null) {
                    list.addAll(results);
                }
                //当获取的数据小于每页限制的数目时
                if (results.size() != pageSize) {
                    mLoadMoreEndGone = false;
                } else {
                    mLoadMoreEndGone = true;
                }
                adapter.setNewData(list);
                // The increment also runs on page 1, so a refresh that returns 20 rows leaves page
                // at 2 for the next load-more.
                page++;
            }
        });

    }
    @OnClick({R.id.iv_back, R.id.right_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_image:
                // Passes both extras unchanged, so the add screen works on the same product.
                Intent intent= new Intent(this, AddBusinessOtherActivity.class);
                intent.putExtra("showId",showId);
                intent.putExtra("id",id);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        if (adapter.getData().size() < pageSize) {
            //如果不够一页,显示没有更多数据布局
            adapter.loadMoreEnd();
        }
        // The flag comes from the last response. If that page was full, the next page is fetched
        // at the current page number; if it was short, the adapter shows its end state.
        if (mLoadMoreEndGone) {
            loadData();
        } else {
            adapter.loadMoreEnd();
        }
    }

}
