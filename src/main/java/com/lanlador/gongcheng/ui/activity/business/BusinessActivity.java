/*
 * Shows a paged, searchable list of items for the entry given by the intent's "id", with the name
 * and percentage in the title. loadData asks Work_OrderModel for pageSize results for the current
 * page and keyword. On page 1 it clears the list, then it appends each response and advances page.
 * Pull-to-refresh, a search submit and a BusinessEvent from the bus all reset page to 1 and
 * reload. The adapter's load-more fetches the next page while the last response was full. Tapping
 * a row opens a details dialog leading to BusinessOtherActivity, and tapping its arrow expands the
 * row's nested list.
 */
package com.lanlador.gongcheng.ui.activity.business;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.lanlador.gongcheng.ui.activity.business.bean.BusinessOneBean;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.ui.dialog.BusinessDetailsDialog;
import com.lanlador.gongcheng.ui.dialog.HelpDialog;
import com.lanlador.gongcheng.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BusinessActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    private Work_OrderModel viewModel;
    private BusinessAdapter adapter;
    /**
     * The same list instance backs the adapter, and the click handlers index into it by adapter
     * position.
     */
    private List<BusinessOneBean.BusinessResultBean> list = new ArrayList<>();
    /**
     * Next page to request; 1 means a fresh load that replaces the list, and each response
     * increments it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * True when the last response held exactly pageSize results, so more may exist; with pageSize
     * 10, a response of 10 sets it true and one of 7 sets it false.
     */
    private boolean mLoadMoreEndGone = true;
    /**
     * Changes only on a search submit, so pull-to-refresh and event reloads reuse the last
     * searched keyword.
     */
    private String keyword = "";
    private int id;
    private String showId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    protected void initView() {
        super.initView();
        viewModel = new Work_OrderModel();
        // Registration lets reFresh receive the BusinessEvent posted by AddBusinessOtherActivity;
        // onDestroy unregisters it.
        EventBus.getDefault().register(this);
        String name = getIntent().getStringExtra("name");
        String percentage = getIntent().getStringExtra("percentage");
        id = getIntent().getIntExtra("id", 0);
        showId = getIntent().getStringExtra("showId");
        // For example, name "A" and percentage "80" give "A(采购率:80%)"; a missing extra is
        // concatenated as "null".
        tvTitle.setText(name + "(采购率:" + percentage + "%)");
        adapter = new BusinessAdapter(R.layout.business_item, list);
        rcy.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rcy);
        // Load-more stays off until the first response enables it; the refresh layout's own
        // load-more stays off for good, leaving it pull-to-refresh only.
        adapter.setEnableLoadMore(false);
        smart.setEnableLoadMore(false);
        // refresh only installs the pull listener; the first fetch is made by loadData on the next
        // line.
        refresh();
        loadData();
        initListener();
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog receives the tapped row's bean, and its button opens
                // BusinessOtherActivity with this screen's showId and that row's id.
                BusinessDetailsDialog detailsDialog = new BusinessDetailsDialog(BusinessActivity.this, list.get(position), new BusinessDetailsDialog.ButtonClickCallback() {
                    @Override
                    public void onClick() {
                        Intent intent = new Intent(BusinessActivity.this, BusinessOtherActivity.class);
                        intent.putExtra("showId", showId);
                        intent.putExtra("id", list.get(position).id);
                        startActivity(intent);
                    }
                });
                detailsDialog.show();
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.img1) {
                    // Flips the row's expanded flag and redraws only that row; BusinessAdapter
                    // shows or hides the nested list from isShow.
                    list.get(position).isShow = !list.get(position).isShow;
                    BusinessActivity.this.adapter.notifyItemChanged(position);
                }

            }
        });


        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // A new search starts from page 1 so the response replaces the list instead of
                    // appending to it.
                    page = 1;
                    keyword = etSearch.getText().toString().trim();
                    loadData();
                    // Returning true consumes the search action; other editor actions fall through
                    // with false.
                    return true;
                }
                return false;
            }
        });
    }


    @OnClick({R.id.iv_back, R.id.img_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.img_title:
                HelpDialog helpDialog = new HelpDialog(this, "仅核心物资参与采购率计算", "采购率说明");
                helpDialog.show();
                break;
        }
    }


    private void loadData() {
        // Only a first-page load shows the loading indicator; later pages use the adapter's
        // load-more footer.
        if (page == 1) {
            showLoading();
        }
        viewModel.getProductList(pageSize, page, keyword, id + "", 0).observe(this, new Observer<HttpResponse<BusinessOneBean>>() {
            @Override
            public void onChanged(HttpResponse<BusinessOneBean> httpResponse) {
                smart.finishRefresh();
                smart.finishLoadMore();
                closeLoading();
                // Load-more is enabled after every response, including the first.
                adapter.setEnableLoadMore(true);

                List<BusinessOneBean.BusinessResultBean> beanList = httpResponse.getData().results;
                // Page 1 clears the list before appending, so refresh and search replace the rows.
                if (page == 1) {
                    list.clear();
                }
                if (httpResponse != null) {
                    list.addAll(beanList);
                }
                // A short page means the server has no more rows; with pageSize 10, 10 results
                // keep loading allowed and 3 stop it.
                if (beanList.size() != pageSize) {
                    mLoadMoreEndGone = false;
                } else {
                    mLoadMoreEndGone = true;
                }
                // The list passed in is the adapter's own data list, so this mainly triggers a
                // redraw.
                adapter.setNewData(list);
                // Incremented after every response, so the next load-more asks for the following
                // page.
                page++;
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(BusinessEvent businessEvent) {
        // Any non-null event reloads from page 1.
        if (businessEvent != null) {
            page = 1;
            loadData();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Fewer than pageSize rows shown means even the first page was short, so the footer is
        // told there is no more.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        }
        // While the last page was full another page is fetched; otherwise loading is ended.
        if (mLoadMoreEndGone) {
            loadData();
        } else {
            adapter.loadMoreEnd();
        }
    }


    private void refresh() {
        adapter.setEnableLoadMore(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                // Unlike search, pull-to-refresh also resets mLoadMoreEndGone before loading.
                mLoadMoreEndGone = true;
                loadData();
            }
        });
    }

}
