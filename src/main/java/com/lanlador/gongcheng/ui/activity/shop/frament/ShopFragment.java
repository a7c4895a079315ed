/*
 * Lists work orders of one type for one show, fetched by Work_OrderModel.getWorkOrder, with a
 * footer that holds an add control and a list of earlier previews. refresh(FramentShopEvent) is
 * both a main-thread EventBus subscriber and the local reload used at start, on pull-to-refresh
 * and after a successful checkReset. Each successful response replaces the work orders, the footer
 * preview list and the canWrite flag. Tapping a work order routes through ARouter to a pending or
 * an already-replied screen depending on is_signed. Tapping a preview or btnAdd fetches a report
 * and opens a webview route. Every request and reload uses work_OrderModel, which initData
 * creates.
 */
package com.lanlador.gongcheng.ui.activity.shop.frament;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.WorkNewOrderBean;
import com.lanlador.gongcheng.bean.Work_OrderBean;
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.HistoryReportEntity;
import com.lanlador.gongcheng.ui.activity.shop.adapter.FootListAdapter;
import com.lanlador.gongcheng.ui.activity.shop.model.Work_OrderModel;
import com.lanlador.gongcheng.ui.view.CommItemDecoration;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopFragment extends BaseFragment {
    /**
     * The four codes that item clicks compare with Work_OrderBean.getType(); ALL is the default
     * when no arguments are given.
     */
    public static final int PROSPECT = 21;
    public static final int SUBMIT = 22;
    public static final int EXAMINE = 23;
    public static final int CHECK = 24;
    public static final String TYPE = "TYPE";
    public static final int ALL = 0;
    /**
     * Copied from the last successful response; a false value makes the footer add image show a
     * notice instead of offering checkReset.
     */
    private boolean canWrite;
    /**
     * Sent with getWorkOrder, checkReset and getPreviewReportFile, and passed as from_type when
     * btnAdd opens the webview.
     */
    int type = ALL;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    @BindView(R.id.smart)
    SmartRefreshLayout smartRefreshLayout;
    private BaseQuickAdapter benchAdapter;
    /**
     * Final and shared with benchAdapter; refresh clears and refills it in place, so click
     * positions index it directly.
     */
    private final List<Work_OrderBean> data = new ArrayList<>();
    /**
     * Only the initial list handed to FootListAdapter; refresh later swaps in previewList through
     * setNewData.
     */
    private List<WorkNewOrderBean.PreviewListBean> footList = new ArrayList<>();
    private List<WorkNewOrderBean.PreviewListBean> previewList = new ArrayList<>();
    private Work_OrderModel work_OrderModel;
    private FootListAdapter footListAdapter;
    private RecyclerView footRcy;
    @BindView(R.id.no_data)
    View noDataView;
    private ImageView imgBtnAdd;
    private LinearLayout llAdd;

    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Sent as a string to every server call and parsed to an int only for the ARouter PROJECT_ID
     * extra.
     */
    String show_id;

    @Override
    protected int getLayoutId() {
        return R.layout.frament_shop;
    }

    @Override
    protected void initView(View contentView) {
        super.initView(contentView);
        // Any arguments make btnAdd visible. Without a bundle, show_id below falls back to empty.
        if (getArguments() != null) {
            // getInt returns 0, which equals ALL, when the bundle has no TYPE entry.
            type = getArguments().getInt(TYPE);
            btnAdd.setVisibility(View.VISIBLE);
        }
        show_id = getArguments() != null ? getArguments().getString("show_id", "") : "";
        benchAdapter = new BaseQuickAdapter<Work_OrderBean, BaseViewHolder>(R.layout.work_beach_item, data) {
            @Override
            protected void convert(BaseViewHolder helper, Work_OrderBean item) {
                // Finished items show the done block with status text and formatted update time
                // and hide right_txt; unfinished items show the status in right_txt only.
                helper.setText(R.id.center_txt, item.getLabel());
                TextView txt = helper.getView(R.id.right_txt);
                if (item.isStatus()) {
                    helper.setVisible(R.id.done, true);
                    helper.setVisible(R.id.right_txt, false);
                    helper.setText(R.id.agree_txt, item.getStatus_desc());
                    helper.setText(R.id.agree_time, DateUtil.getFormatTime(item.getUpdate_time()));
                } else {
                    helper.setVisible(R.id.done, false);
                    helper.setVisible(R.id.right_txt, true);
                    helper.setText(R.id.right_txt, item.getStatus_desc());
                }
                // The colour is applied to right_txt whether or not that view is the visible one.
                if (item.isIs_click()) {
                    txt.setTextColor(Color.parseColor("#FD6835"));
                } else {
                    txt.setTextColor(Color.parseColor("#8e8e8e"));
                }
            }
        };
        // The footer is inflated without a parent, handed to the adapter, and its views are looked
        // up once and kept in fields.
        View footView = View.inflate(getContext(), R.layout.shop_foot, null);
        benchAdapter.addFooterView(footView);
        imgBtnAdd = footView.findViewById(R.id.img_btn_add);
        llAdd = footView.findViewById(R.id.ll_add);
        llAdd.setVisibility(View.VISIBLE);
        footRcy = footView.findViewById(R.id.foot_rcy);
        footListAdapter = new FootListAdapter(R.layout.foot_list_item, footList);
        footRcy.setAdapter(footListAdapter);
        recycleData.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleData.addItemDecoration(new CommItemDecoration(getActivity(), RecyclerView.VERTICAL,
                Color.parseColor("#fff8f8f8"), DisplayUtil.dipTopx(getContext(), 10.0F)));
        recycleData.setAdapter(benchAdapter);
        benchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Work_OrderBean bean = data.get(position);
                // Defaults to 0: an empty show_id or one that fails to parse, such as "abc",
                // leaves 0, while "42" gives 42.
                int inputShowId = 0;
                if (!TextUtils.isEmpty(show_id)) {
                    try {
                        inputShowId = Integer.parseInt(show_id);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // A type outside the four codes, such as ALL, matches no case, so the tap does
                // nothing.
                switch (bean.getType()) {
                    // 踏勘开工
                    case PROSPECT:
                        // Signed items go to the already-replied route with IS_REPLY set to 1;
                        // only this PROSPECT branch also passes SHOW_USER_ID.
                        if (bean.is_signed) {
                            //已回复
                            ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY/TEPI")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("type", bean.getType())
                                    .withInt("SHOW_USER_ID", bean.getShow_user_id())
                                    .withInt("PROJECT_ID", inputShowId)
                                    .withInt("IS_REPLY", 1)
                                    .navigation();
                        } else {
                            //未回复
                            ARouter.getInstance().build("/PENDING_/BASEACTIVITY/TEPI")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", inputShowId)
                                    .navigation();
                        }
                        break;
                    // 报告审核
                    case EXAMINE:
                        if (bean.is_signed) {
                            //已回复
                            ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY/TEPI")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("PROJECT_ID", inputShowId)
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("IS_REPLY", 1)
                                    .navigation();
                        } else {
                            //未回复
                            ARouter.getInstance().build("/PENDING_/BASEACTIVITY/TEPI")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", inputShowId)
                                    .navigation();
                        }
                        break;
                    // 提交工程进度
                    case SUBMIT:
                        if (bean.is_signed) {
                            //已回复
                            ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY/TEPI")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("PROJECT_ID", inputShowId)
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("IS_REPLY", 1)
                                    .navigation();
                        } else {
                            //未回复
                            ARouter.getInstance().build("/PENDING_/BASEACTIVITY/TEPI")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("PROJECT_ID", inputShowId)
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("type", bean.getType())
                                    .navigation();
                        }

                        break;
                    // 工程验收
                    case CHECK:
                        if (bean.is_signed) {
                            //已回复
                            ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY/TEPI")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", inputShowId)
                                    .withInt("IS_REPLY", 1)
                                    .navigation();
                        } else {
                            //未回复
                            ARouter.getInstance().build("/PENDING_/BASEACTIVITY/TEPI")
                                    .withString("TABLE_NAME", bean.getTable_name())
                                    .withString("lable", bean.getLabel())
                                    .withInt("type", bean.getType())
                                    .withInt("ITEM_ID", bean.getItem_id())
                                    .withInt("PROJECT_ID", inputShowId)
                                    .navigation();
                        }
                        break;
                }
            }
        });
        recycleData.setAdapter(benchAdapter);
        // Each pull-to-refresh reloads with a new empty event, whose null filter text is sent as
        // "".
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> refresh(new FramentShopEvent()));
        initListener();
    }

    private void initListener() {
        imgBtnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without write permission, a single-button notice is shown and no request is
                // made.
                if (!canWrite) {
                    new CommonDialog(getContext(), "", "我知道了", "有工单未提交", new CommonDialog.ButtonClickCallback() {
                        @Override
                        public void clickConfirm() {

                        }
                    }, false).show();
                    return;
                }
                new CommonDialog(getContext(), "取消", "确定", "请确定新增验收，\n 新增验收后上次验收不可变更", new CommonDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm() {
                        // checkReset runs only after the user confirms, and the list reloads only
                        // when the response code is 200.
                        work_OrderModel.checkReset(show_id, type).observe(ShopFragment.this, new Observer<HttpResponse<Object>>() {
                            @Override
                            public void onChanged(HttpResponse<Object> objectHttpResponse) {
                                if (objectHttpResponse.getCode() == 200) {
                                    refresh(new FramentShopEvent());
                                }
                            }
                        });
                    }
                }).show();
            }
        });

        footListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id comes from the footer adapter's own item, which after a refresh is the
                // preview list from the last response.
                String id = ((WorkNewOrderBean.PreviewListBean) adapter.getItem(position)).id;
                work_OrderModel.checkPreviewHistory(show_id, id).observe(ShopFragment.this, new Observer<HttpResponse<HistoryReportEntity>>() {
                    @Override
                    public void onChanged(HttpResponse<HistoryReportEntity> historyReportEntityHttpResponse) {
                        // A response without data opens nothing.
                        if (historyReportEntityHttpResponse == null || historyReportEntityHttpResponse.getData() == null) {
                            return;
                        }
                        // Opens the webview as "history", with from_type taken from the response's
                        // checked_type rather than this fragment's type.
                        ARouter.getInstance().build("/lanlador/webview")
                                .withString("url", historyReportEntityHttpResponse.getData().file_url)
                                .withString("project_id", show_id)
                                .withString("title", historyReportEntityHttpResponse.getData().title)
                                .withString("sign_pic", historyReportEntityHttpResponse.getData().sign_pic)
                                .withBoolean("is_signed", historyReportEntityHttpResponse.getData().is_signed)
                                .withInt("from_type", historyReportEntityHttpResponse.getData().checked_type)
                                .withString("type", historyReportEntityHttpResponse.getData().type_desc)
                                .withString("from", "history")
                                .navigation();
                    }
                });
            }
        });
        btnAdd.setOnClickListener(v -> {
            // The loading indicator is closed on both paths of the observer, whether data is
            // missing or navigation happened.
            showLoading();
            work_OrderModel.getPreviewReportFile(show_id, type).observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                @Override
                public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                    if (previewReportFileBeanHttpResponse == null || previewReportFileBeanHttpResponse.getData() == null) {
                        closeLoading();
                        return;
                    }
                    String type_desc = previewReportFileBeanHttpResponse.getData().type_desc;
                    // Unlike the history path, from_type here is this fragment's type and "from"
                    // is "preBtn".
                    ARouter.getInstance().build("/lanlador/webview")
                            .withString("url", previewReportFileBeanHttpResponse.getData().file_url)
                            .withString("project_id", show_id)
                            .withString("title", previewReportFileBeanHttpResponse.getData().title)
                            .withString("type", type_desc)
                            .withString("sign_pic", previewReportFileBeanHttpResponse.getData().sign_pic)
                            .withBoolean("is_signed", previewReportFileBeanHttpResponse.getData().is_signed)
                            .withInt("from_type", type)
                            .withString("type", type_desc)
                            .withString("from", "preBtn")
                            .navigation();
                    closeLoading();
                }
            });
        });
    }

    /**
     * Recomputed on each successful refresh: true only when every item in data has status true, so
     * also true for an empty list.
     */
    boolean preBtn = true;

    @Override
    protected void initData() {
        super.initData();
        work_OrderModel = new Work_OrderModel();
        // Registration here pairs with the unregister in onDestroy; the first load follows right
        // after.
        EventBus.getDefault().register(this);

        refresh(new FramentShopEvent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(FramentShopEvent event) {
        // A null filter text is sent as "", so an empty event fetches the unfiltered list.
        work_OrderModel.getWorkOrder(show_id, type, event.getEditTxt() == null ? "" : event.getEditTxt()).observe(this, response -> {
            // A null or non-200 response leaves data, the footer list and canWrite unchanged; the
            // refresh spinner is still finished below.
            if (response != null && response.getCode() == 200) {
                data.clear();
                data.addAll(response.getData().list);
                previewList = response.getData().preview_list;
                canWrite = response.getData().can_write;
                // The enabled state and icon set here are overwritten by the preBtn check below;
                // only canWrite keeps the server value.
                if (response.getData().can_write) {
                    llAdd.setEnabled(true);
                    imgBtnAdd.setImageResource(R.drawable.ic_btn_add);
                } else {
                    llAdd.setEnabled(false);
                    imgBtnAdd.setImageResource(R.drawable.ic_btn_no_add);
                }
                footListAdapter.setNewData(previewList);
                noDataView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                benchAdapter.notifyDataSetChanged();
                preBtn = true;
                // Example: statuses true, false, true give preBtn false, so llAdd is disabled and
                // the no-add icon is shown.
                for (int i = 0; i < data.size(); i++) {
                    if (!data.get(i).status) {
                        preBtn = false;
                    }
                }
                if (preBtn) {
                    llAdd.setEnabled(true);
                    imgBtnAdd.setImageResource(R.drawable.ic_btn_add);
                } else {
                    llAdd.setEnabled(false);
                    imgBtnAdd.setImageResource(R.drawable.ic_btn_no_add);
                }
            }
            // Runs for every response, so a failed reload still ends the pull-to-refresh
            // animation.
            smartRefreshLayout.finishRefresh();
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any non-null bundle also makes btnAdd visible in initView; TYPE and "show_id" are read from
     * it.
     */
    public static ShopFragment newInstance(Bundle bundle) {
        ShopFragment shopFragment = new ShopFragment();
        shopFragment.setArguments(bundle);
        return shopFragment;
    }

    /**
     * Carries optional filter text for refresh; it arrives through EventBus or is created empty by
     * this fragment for a plain reload.
     */
    public static final class FramentShopEvent {
        private String editTxt;

        public String getEditTxt() {
            return editTxt;
        }

        public void setEditTxt(String editTxt) {
            this.editTxt = editTxt;
        }
    }
}
