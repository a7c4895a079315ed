/*
 * Shows a paged, searchable list of attachment files fetched through
 * BusinessViewModel.getAccessoryFileList. It opens a tapped file in an image viewer, a web viewer
 * or a file screen, chosen by its URL or file type. Pull-to-refresh and search reset to page 1 and
 * replace the list, while load-more appends the next page. The page, keyword and requestSeq fields
 * are shared by these paths, and only the response to the latest request is applied.
 */
package com.lanlador.gongcheng.ui.activity.shop;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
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
import com.lanlador.gongcheng.ui.activity.business.BusinessViewModel;
import com.lanlador.gongcheng.ui.activity.business.bean.AppendixBean;
import com.lanlador.gongcheng.ui.activity.doorWay.FileSendActivity;
import com.lanlador.gongcheng.ui.activity.shop.adapter.AppendixAdapter;
import com.lanlador.gongcheng.ui.activity.webview.BusinessWebActivity;
import com.lanlador.gongcheng.ui.dialog.ShowBigImageDialogFragment;
import com.lanlador.gongcheng.widget.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * 运营物资附件
 */
public class AppendixActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener{
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    @BindView(R.id.et_search)
    ClearEditText etSearch;
    /**
     * The page that the next request will ask for. It advances by one only after a response is
     * applied.
     */
    private int page = 1;// 第几页
    private int pageSize = 20;// 一页加载多少
    /**
     * True when the last applied page was full, so more results may exist.
     */
    private boolean mLoadMoreEndGone = true;// 是否还有更多
    private AppendixAdapter adapter;
    private BusinessViewModel viewModel;
    private List<AppendixBean.AppendixResultBean> list = new ArrayList<>();
    private String keyword = "";
    /**
     * Incremented by every loadData call. A response that does not carry the current value is
     * ignored.
     */
    private int requestSeq = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appendix;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText("运营物资附件");
        adapter = new AppendixAdapter(R.layout.appendix_item, list);
        rcy.setAdapter(adapter);
        rcy.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rcy);
        // Load-more stays off until the first applied response turns it on.
        adapter.setEnableLoadMore(false);
        // The refresh layout's own load-more is off, so paging runs only through the adapter's
        // load-more.
        smart.setEnableLoadMore(false);
        refresh();
        initListener();
    }

    /**
     * Only installs the pull-to-refresh listener. It fetches nothing by itself.
     */
    private void refresh() {
        adapter.setEnableLoadMore(false);
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Setting page to 1 makes the response clear the list instead of appending to it.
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
                AppendixBean.AppendixResultBean resultBean = (AppendixBean.AppendixResultBean) adapter.getItem(position);
                // The URL is matched by case-sensitive substrings, so a URL with no lowercase
                // image extension falls through to the file_type checks.
                if (resultBean.url.contains("png") || resultBean.url.contains("jpg") || resultBean.url.contains("jpeg")) {
                    ArrayList<String> msgImgs = new ArrayList<>();
                    msgImgs.add(resultBean.url);
                    ShowBigImageDialogFragment.newInstance(msgImgs, position, true,resultBean.url,true,resultBean.download_url)
                            .show(AppendixActivity.this.getSupportFragmentManager(), "show_big");
                } else if (TextUtils.equals("PDF", resultBean.file_type)
                        || TextUtils.equals("XLSX", resultBean.file_type)
                        || TextUtils.equals("XLS", resultBean.file_type)) {
                    Intent intent = new Intent(AppendixActivity.this, BusinessWebActivity.class);
                    intent.putExtra("title", resultBean.filename);
                    intent.putExtra("file", resultBean.url);
                    intent.putExtra("download_url",resultBean.download_url);
                    AppendixActivity.this.startActivity(intent);
                } else {
                    // Every other file opens the file screen, which also receives the size and the
                    // isAppendix flag.
                    Intent intent = new Intent(AppendixActivity.this, FileSendActivity.class);
                    intent.putExtra("url", resultBean.url);
                    intent.putExtra("name", resultBean.filename);
                    intent.putExtra("size", resultBean.size);
                    intent.putExtra("isAppendix",true);
                    intent.putExtra("download_url",resultBean.download_url);
                    AppendixActivity.this.startActivity(intent);
                }
            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1;
                    // The trimmed keyword is kept for later pages too, until the next search
                    // replaces it.
                    keyword = etSearch.getText().toString().trim();
                    loadData();
                    return true;
                }
                // Returning false for other actions leaves them to the default handling.
                return false;
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(BusinessViewModel.class);
        loadData();
    }

    private void loadData() {
        // For example, two quick refreshes take seq values 1 and 2. If the response for 1 arrives
        // after requestSeq has become 2, it is dropped.
        final int seq = ++requestSeq;
        viewModel.getAccessoryFileList(keyword, page, pageSize)
                .observe(this, new Observer<HttpResponse<AppendixBean>>() {
                    @Override
                    public void onChanged(HttpResponse<AppendixBean> listHttpResponse) {
                        // Only the most recent request may change the list.
                        if (seq != requestSeq) return;
                        smart.finishRefresh();
                        smart.finishLoadMore();
                        adapter.setEnableLoadMore(true);
                        List<AppendixBean.AppendixResultBean> addList = listHttpResponse.getData().results;
                        // On page 1 the old rows are cleared, so a refresh or search shows only
                        // the new results.
                        if (page == 1) list.clear();
                        if (listHttpResponse != null) {
                            list.addAll(addList);
                        }
                        // With pageSize 20, a page of 13 results sets the flag to false, so the
                        // next load-more request only shows the end marker.
                        if (addList.size() != pageSize) {
                            mLoadMoreEndGone = false;
                        } else {
                            mLoadMoreEndGone = true;
                        }
                        adapter.setNewData(list);
                        // For example, after page 1 is applied, page becomes 2 for the next
                        // load-more.
                        page++;
                    }
                });
    }

    @Override
    public void onLoadMoreRequested() {
        // With fewer than one page of rows in total, the end marker is shown. The flag below still
        // decides whether another page is fetched.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd();
        }
        if (mLoadMoreEndGone) {
            loadData();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }
}
