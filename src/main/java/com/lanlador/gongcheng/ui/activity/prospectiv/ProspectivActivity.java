/*
 * Shows one project's work orders in a pull-to-refresh list and sends each tap to one of two
 * detail screens, depending on whether the project's report has been submitted. initView wires the
 * views, registers for EventBus and reads the project id. initData creates the model, loads the
 * list and asks designSubmitOrder whether the submit button should appear. The iStatus field is
 * shared by every handler: false routes taps to the pending screen, and true routes them to the
 * already-submitted screen or to a picker of history entries. The list reloads on pull, on a
 * Frament_ShopEvent and at start, and getData depends on the model that initData creates.
 */
package com.lanlador.gongcheng.ui.activity.prospectiv;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.lanlador.gongcheng.bean.WorkNewOrderBean;
import com.lanlador.gongcheng.bean.Work_OrderBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.shop.examine.SelectDialog;
import com.lanlador.gongcheng.ui.activity.shop.examine.bean.SelectBean;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.ui.dialog.ConfirmDialogFragment;
import com.lanlador.gongcheng.ui.view.CommItemDecoration;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProspectivActivity extends BaseActivity {
    private ProspectivAdapter adapter;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_btn)
    TextView tvBtn;
    @BindView(R.id.rcy_list)
    RecyclerView rcyList;
    @BindView(R.id.smart)
    SmartRefreshLayout smart;


    private SelectDialog dialog;
    /**
     * Option labels for the select dialog, rebuilt on each qualifying tap; the dialog is built
     * once with this same list object, so later taps refill it instead of passing a new list.
     */
    private List<SelectBean> selectList = new ArrayList<>();
    // work order whose history entries are shown in the select dialog
    private Work_OrderBean selectedOrder;

    private Work_OrderModel work_OrderModel;
    private List<Work_OrderBean> list = new ArrayList<>();
    private List<Work_OrderBean.HistoryBean> historyList = new ArrayList<>();

    private String projectId;
    /**
     * False means the report is still open for submission; designSubmitOrder or a successful
     * submit in showConfirmDialog sets it to true.
     */
    private Boolean iStatus = false;
    private ConfirmDialogFragment commonDialog;

    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        // Kept as a string for the model calls, but the dialog callback runs Integer.parseInt on
        // it, so it must hold a number there.
        projectId = getIntent().getStringExtra("show_id");

        tvRight.setText(getResources().getString(R.string.preview));
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setTextColor(Color.parseColor("#000000"));
        tvTitle.setText("勘查工单");

        adapter = new ProspectivAdapter();
        rcyList.setAdapter(adapter);
        // Vertical divider of 10dp, converted to pixels for the current screen density.
        rcyList.addItemDecoration(new CommItemDecoration(this, LinearLayoutManager.VERTICAL, Color.parseColor("#fff8f8f8"), DisplayUtil.dipTopx(this, 10)));
        initListener();
        smart.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getData();
            }
        });
    }

    private void initListener() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter's data is this same list (see getData), so the click position
                // indexes it directly.
                Work_OrderBean bean = list.get(position);
                if (iStatus) {
                    // With two or more history entries the user picks one first; with exactly one,
                    // the order opens directly without a history_id.
                    if (bean.history.size() > 1) {
                        selectedOrder = bean;
                        historyList.clear();
                        selectList.clear();
                        historyList.addAll(bean.history);
                        for (int i = 0; i < historyList.size(); i++) {
                            SelectBean selectBean = new SelectBean();
                            // Each option is labelled with its submit_time, and entries are added
                            // in historyList order so the picked index stays aligned.
                            selectBean.content = historyList.get(i).submit_time;
                            selectList.add(selectBean);
                        }
                        // Created lazily only once; every later tap reuses it, and its callback
                        // reads whichever selectedOrder was set last.
                        if (dialog == null) {
                            dialog = new SelectDialog(ProspectivActivity.this, selectList, buttonClickCallback);
                        }
                        dialog.show();
                    } else {
                        ARouter.getInstance()
                                .build("/ALREADYPENDING_/BASEACTIVITY")
                                .withString("TABLE_NAME", bean.getTable_name())
                                .withString("lable", bean.getLabel())
                                .withInt("PROJECT_ID", bean.project_id)
                                .navigation();
                    }
                } else {
                    // Before submission the pending screen also receives the order's type.
                    ARouter.getInstance()
                            .build("/PENDING_/BASEACTIVITY")
                            .withString("TABLE_NAME", bean.getTable_name())
                            .withString("lable", bean.getLabel())
                            .withInt("PROJECT_ID", bean.project_id)
                            .withInt("type", bean.getType())
                            .navigation();
                }

            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        work_OrderModel = new Work_OrderModel();
        getData();
        // A true result means the report can still be submitted, so the button shows and iStatus
        // stays false; false hides it and marks the project as submitted. On a non-200 code
        // nothing changes.
        work_OrderModel.designSubmitOrder(projectId).observe(ProspectivActivity.this, new Observer<HttpResponse<Boolean>>() {
            @Override
            public void onChanged(HttpResponse<Boolean> response) {
                if (response.getCode() == 200) {
                    if (response.getData()) {
                        tvBtn.setVisibility(View.VISIBLE);
                        iStatus = false;
                    } else {
                        tvBtn.setVisibility(View.GONE);
                        iStatus = true;
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prospectiv;
    }

    private void getData() {
        // Loads page 1 with an empty filter string; each successful response replaces the whole
        // list.
        work_OrderModel.getWorkOrder(projectId, 1, "").observe(this, new Observer<HttpResponse<WorkNewOrderBean>>() {
            @Override
            public void onChanged(HttpResponse<WorkNewOrderBean> response) {
                if (response.getCode() == 200) {
                    list.clear();
                    list.addAll(response.getData().list);
                    adapter.setNewData(list);
                    // A local flag, separate from the iStatus field: it stays true only when every
                    // order reports isStatus() true. An empty list leaves it true, so the button
                    // becomes clickable.
                    boolean iStatus= true;
                    for (int i = 0; i < list.size(); i++) {
                        if(!list.get(i).isStatus()){
                            iStatus=false;
                        }
                    }
                    smart.finishRefresh();
                    // The submit button is only made clickable, with the active background, once
                    // every order is complete; otherwise it is greyed and unclickable.
                    if (iStatus) {
                        tvBtn.setClickable(true);
                        tvBtn.setBackgroundResource(R.drawable.login_agree_shape);
                    } else {
                        tvBtn.setClickable(false);
                        tvBtn.setBackgroundResource(R.drawable.bg_no_select);

                    }

                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Delivered on the main thread because getData calls LiveData.observe, which must run there,
     * and updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(Frament_Shop.Frament_ShopEvent event) {
        getData();

    }

    /**
     * check is the index of the chosen dialog option, which matches historyList order; type 100
     * and the history_id open the chosen past submission.
     */
    private SelectDialog.ButtonClickCallback buttonClickCallback = new SelectDialog.ButtonClickCallback() {
        @Override
        public void dialogCheck(int check) {
            ARouter.getInstance()
                    .build("/ALREADYPENDING_/BASEACTIVITY")
                    .withString("TABLE_NAME", selectedOrder.table_name)
                    .withString("lable", selectedOrder.label)
                    .withInt("history_id", historyList.get(check).history_id)
                    .withInt("type", 100)
                    .withInt("PROJECT_ID", Integer.parseInt(projectId))
                    .navigation();

        }
    };

    @OnClick({R.id.iv_back, R.id.tv_btn,R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_right:
                showLoading();
                // Loading is shown before the call and closed on every response; a 200 with null
                // data returns without opening anything.
                work_OrderModel.getPreviewReportFile(projectId, 1).observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                    @Override
                    public void onChanged(HttpResponse<PreviewReportFileBean> response) {
                        closeLoading();
                        if (response.getCode() == 200) {
                            if (response.getData() == null) return;
                            ARouter.getInstance()
                                    .build("/lanlador/webview")
                                    .withString("url", response.getData().file_url)
                                    .withString("project_id", projectId)
                                    .withString("title", response.getData().title)
                                    .withString("type", response.getData().type_desc)
                                    .withString("sign_pic", response.getData().sign_pic)
                                    .withBoolean("is_signed",  response.getData().is_signed)
                                    .withInt("from_type",1)
                                    .withString("from","preBtn")
                                    .navigation();
                        }else {
                            // A non-200 preview response shows the server's info message instead.
                            ToastUtils.showShort(response.getInfo());
                        }

                    }
                });

                break;
            case R.id.tv_btn:
                showConfirmDialog();
                break;
        }
    }

    /**
     * A new dialog fragment is created on each call; cancel only dismisses it.
     */
    public void showConfirmDialog() {
        commonDialog = new ConfirmDialogFragment();
        commonDialog.setMessage("请确定提交勘察报告，\n 提交报告后勘查工单不可更改");
        commonDialog.setOnCancelClickListener(new ConfirmDialogFragment.OnCancelClickListener() {
            @Override
            public void onCancelClick() {
                commonDialog.dismiss();
            }
        });
        commonDialog.setmListener(new ConfirmDialogFragment.OnConfirmClickListener() {
            @Override
            public void onConfirmClick() {
                // Records the submission; on a 200 the button is hidden and iStatus becomes true,
                // so later taps use the already-submitted routes.
                work_OrderModel.historyRecord(projectId).observe(ProspectivActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> response) {
                        if (response.getCode() == 200) {
                            ToastUtils.showShort("提交成功");
                            tvBtn.setVisibility(View.GONE);
                            iStatus = true;
                        }
                    }
                });

            }
        });
        commonDialog.show(getSupportFragmentManager(), "commonDialog");
    }
}
