/*
 * Shows a paged list of messages for one project and opens another screen depending on which
 * message is tapped. Every request goes through MessageViewModel.projectMsgList, and a single
 * observer registered in initData receives each reply, merges it into the shared list and advances
 * page. onResume and pull-to-refresh restart at page 1, while the adapter's load-more callback
 * asks for the next page only while the last reply was a full page. Taps index the same list the
 * adapter displays.
 */
package com.lanlador.gongcheng.ui.activity.information;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.ProjectMsgEntity;
import com.lanlador.gongcheng.ui.activity.webview.ReportDetailsWebActivity;
import com.lanlador.gongcheng.ui.activity.webview.SignReportWebActivity;
import com.lanlador.gongcheng.ui.sign.SignPassWaitActivity;
import com.lanlador.gongcheng.ui.sign.SignViewModel;
import com.lanlador.gongcheng.ui.sign.entity.SignStatusBean;
import com.lanlador.gongcheng.viewmodel.MessageViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as the adapter's load-more listener; initView registers it against rcy.
 */
public class InformationActivity extends BaseActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rcy)
    RecyclerView rcy;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;
    private InformationAdapter adapter;
    /**
     * The same list instance is given to the adapter and to setNewData, so clearing or appending
     * here changes what is displayed and what onItemClick indexes.
     */
    private List<ProjectMsgEntity.ResultsBean> list = new ArrayList<>();
    /**
     * page is the next page to request: reset to 1 before a fresh load and incremented after every
     * reply; pageSize is both the request size and the full-page test.
     */
    private int page = 1, pageSize = 20;
    private MessageViewModel viewModel;
    /**
     * True after a reset or when the last reply held exactly pageSize rows; onLoadMoreRequested
     * fetches another page only while it is true.
     */
    private boolean mLoadMoreEndGone = true;
    private SignViewModel signViewModel;

    // Filled from the intent extra "project_id"
    String project_id;

    // Filled from the intent extra "title_name"
    String title_name;

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Runs the ARouter injector, which fills project_id and title_name from the intent; both
        // are read later by initView and by every request.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(title_name);
        View emptyView = View.inflate(this, R.layout.no_messge, null);
        adapter = new InformationAdapter(R.layout.information_item, list);
        adapter.setEmptyView(emptyView);
        rcy.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, rcy);
        // Adapter load-more stays off until the first reply arrives and the observer enables it;
        // the refresh layout's own load-more stays off, so paging only happens through the
        // adapter.
        adapter.setEnableLoadMore(false);
        smart.setEnableLoadMore(false);
        // Only installs the pull-to-refresh handler; nothing is requested here, the first load
        // comes from onResume.
        refresh();
        initListener();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information;
    }

    @Override
    protected void initData() {
        super.initData();
        signViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        viewModel = ViewModelProviders.of(this).get(MessageViewModel.class);
        viewModel.getProjectMsgList().observe(this, new Observer<HttpResponse<ProjectMsgEntity>>() {
            @Override
            public void onChanged(HttpResponse<ProjectMsgEntity> response) {
                // Both spinners are stopped for any reply, including a null or failed one.
                smart.finishRefresh();
                smart.finishLoadMore();
                adapter.setEnableLoadMore(true);
                // A reply without data counts as an empty page.
                List<ProjectMsgEntity.ResultsBean> results = response != null && response.getData() != null ? response.getData().getResults() : new ArrayList<>();
                // A page-1 reply replaces the list contents; later pages are appended.
                if (page == 1) {
                    list.clear();
                }
                if (response != null) {
                    list.addAll(results);
                }
                // Example with pageSize 20: a first reply of 20 rows keeps the flag true and page
                // becomes 2; a second reply of 7 rows sets it false and page becomes 3, so the
                // next load-more request ends loading instead of fetching page 3. An empty reply
                // also sets it false.
                if (results.size() != pageSize) {
                    mLoadMoreEndGone = false;
                } else {
                    mLoadMoreEndGone = true;
                }
                adapter.setNewData(list);
                page += 1;
            }
        });
    }

    /**
     * Despite its name it sends no request: it disables adapter load-more and registers the pull
     * handler, which resets page and the flag before loading page 1.
     */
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

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position maps straight onto list because the adapter shows this same list.
                ProjectMsgEntity.ResultsBean model = list.get(position);
                // Items whose item_name equals this literal are ignored.
                if (!TextUtils.isEmpty(model.item_name) && model.item_name.equals("系统消息")) {
                    return;
                }

                // Each type below picks a route; type 101 does nothing, matching the adapter
                // hiding that row's right-hand image.
                if (model.type == 100) {//总进度概况
                    ARouter.getInstance().build("/WORKBENCH/PROGRESS")
                            .withString("show_id", project_id)
                            .navigation();
                } else if (model.type == 101) {//门店问题  只显示不跳转
                } else if (model.type == 102) { //基本信息
                    ARouter.getInstance().build("/lanlador/base_info_page")
                            .withString("project_id", project_id)
                            .navigation();
                } else if (model.type == 103) {//项目材料
                    ARouter.getInstance().build("/doorway/project_source")
                            .withString("project_id", project_id)
                            .withString("tab_name", getResources().getString(R.string.engineering_data))
                            .withBoolean("isOne", true)
                            .navigation();
                } else if (model.type == 104) {// 参照图文件
                    // item_id is turned into a string by concatenation, and the item's name
                    // becomes the tab name.
                    ARouter.getInstance().build("/doorway/project_refer_source_page")
                            .withString("project_id", project_id)
                            .withString("tab_name", model.name)
                            .withString("item_id", "" + model.item_id)
                            .withBoolean("submit", true)
                            .withBoolean("isOne", true)
                            .navigation();
                } else if (model.type == 105) {// 门店照片
                    ARouter.getInstance().build("/doorway/store_pic")
                            .withString("project_id", project_id)
                            .navigation();
                } else if (model.type > -1 && model.type < 20) {
                    // Types 0 to 19 branch on order_type: 0 and 3 fetch a preview file first, 1
                    // fetches the sign status, 2 opens the waiting screen at once, and any other
                    // value does nothing. The fetched cases navigate only when the reply code is
                    // 200.
                    if (model.order_type == 0) {
                        //查看文件
                        signViewModel.getPreviewReportFile(project_id, model.type + "", model.item_id).observe(InformationActivity.this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                            @Override
                            public void onChanged(HttpResponse<PreviewReportFileBean> response) {
                                if (response.getCode() == 200) {
                                    ARouter.getInstance().build("/lanlador/webview")
                                            .withString("url", response.getData().file_url)
                                            .withString("project_id", project_id)
                                            .withString("title", response.getData().title)
                                            .withString("sign_pic", response.getData().sign_pic)
                                            .withBoolean("is_signed", response.getData().is_signed)
                                            .withInt("from_type", model.type)
                                            .withString("type", response.getData().type_desc)
                                            .navigation();
                                }
                            }
                        });
                    } else if (model.order_type == 1) {
                        signViewModel.getSignStatus(project_id, model.type + "", model.item_id).observe(InformationActivity.this, new Observer<HttpResponse<SignStatusBean>>() {
                            @Override
                            public void onChanged(HttpResponse<SignStatusBean> signStatusBeanHttpResponse) {
                                if (signStatusBeanHttpResponse.getCode() == 200) {
                                    String token = signStatusBeanHttpResponse.getData().getToken();
                                    String name = signStatusBeanHttpResponse.getData().getName();
                                    String phone = signStatusBeanHttpResponse.getData().getMobile();
                                    String fileUrl = signStatusBeanHttpResponse.getData().file_url;

                                    // Opens the report screen with the token, name and mobile
                                    // number taken from the sign-status reply.
                                    Intent intent = new Intent(InformationActivity.this, ReportDetailsWebActivity.class);
                                    intent.putExtra("token", token);
                                    intent.putExtra("name", name);
                                    intent.putExtra("phone", phone);
                                    intent.putExtra("check_type", model.type + "");
                                    intent.putExtra("item_id", model.item_id);
                                    intent.putExtra("show_id", project_id);
                                    intent.putExtra("fileUrl", fileUrl);
                                    startActivity(intent);
                                }
                            }
                        });

                    } else if (model.order_type == 3) {
                        //线上签约
                        //查看文件
                        signViewModel.getPreviewReportFile(project_id, model.type + "", model.item_id).observe(InformationActivity.this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                            @Override
                            public void onChanged(HttpResponse<PreviewReportFileBean> response) {
                                if (response.getCode() == 200) {
                                    Intent intent = new Intent(InformationActivity.this, SignReportWebActivity.class);
                                    intent.putExtra("url", response.getData().file_url);
                                    intent.putExtra("show_id", project_id);
                                    intent.putExtra("check_type", model.type + "");
                                    intent.putExtra("item_id", model.item_id);
                                    intent.putExtra("title", model.name);
                                    startActivity(intent);
                                    // Unlike the other branches, this one also finishes this
                                    // activity after starting the signing screen.
                                    InformationActivity.this.finish();
                                }
                            }
                        });
                    } else if (model.order_type == 2) {
                        //等待线上签约
                        Intent intent = new Intent(InformationActivity.this, SignPassWaitActivity.class);
                        // Sends model.id, not model.item_id, under the key item_id.
                        intent.putExtra("item_id", model.id + "");
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Requests page for project_id; the result arrives through the initData observer rather than
     * as a return value.
     */
    private void loadData() {
        viewModel.projectMsgList(page, pageSize, project_id);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads from page 1, so the reply replaces the list instead
        // of extending it.
        page = 1;
        loadData();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // When the adapter holds less than one page, load-more is ended first; the flag check
        // below can still request another page.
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
