/*
 * Shows a pull-to-refresh list of rectification records and routes taps on each row to a create,
 * history or reply flow. The list comes from ReFormListModel, filtered by the "show_id" and "TYPE"
 * arguments. For a reply, getReplyData loads the record's replies and fills hasReply and
 * waitReplyList. filterReplyData then either lets the user pick one in SelectReplayDialog or opens
 * TEPiReplayActivity directly. The chosen record and message id are kept in fields so that
 * onActivityResult can send the reply. A successful reply posts a DelTepiEvent, and because this
 * fragment subscribes to it while registered on EventBus, its own list reloads.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseFragment;
import com.lanlador.gongcheng.bean.DelTepiEvent;
import com.lanlador.gongcheng.bean.ReplyBean;
import com.lanlador.gongcheng.bean.TEPIBean;
import com.lanlador.gongcheng.ui.activity.reform.event.Reform_Event;
import com.lanlador.gongcheng.ui.activity.reform.model.ReFormListModel;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.ui.dialog.SelectReplayDialog;
import com.lanlador.gongcheng.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReformFragment extends BaseFragment {
    public static final String PROJECT_ID = "project_id";
    public static final String RECTIFY_ID = "rectify_id";
    @BindView(R.id.smart_refresh_layout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recycle_data)
    RecyclerView recycleData;
    @BindView(R.id.no_data)
    View noDataView;

    private ReFormListModel reFormListModel;
    private WorkOrderModel workOrderModel;
    /**
     * Read from the "TYPE" argument in initView and sent with every list request; it stays 0 when
     * the fragment has no arguments.
     */
    private int rectType = 0;
    private TEPIProjectAdapter benchAdapter;
    private final List<TEPIBean> data = new ArrayList<>();
    /**
     * Read from the "show_id" argument; it is null if there are no arguments or the key is absent,
     * and it is sent as is with each list request.
     */
    private String showId;
    /**
     * Set by getReplyData: true until a result with is_msg_reply is seen, then false.
     * filterReplyData opens reply UI only when this is false.
     */
    private boolean hasReply = true;
    private String titleStr;
    /**
     * msgId and bean are saved by showRepayDialog so that onActivityResult, which runs after the
     * reply screen returns, knows which message and record to answer.
     */
    private int msgId;
    private TEPIBean bean;
    /**
     * Results from the last reply lookup whose reply content is empty; the list is cleared and
     * refilled on each response.
     */
    private final List<ReplyBean.ResultsBean> waitReplyList = new ArrayList<>();
    private final int BOND = 1;
    // Toggles the soft keyboard when a message with what == 1 arrives
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1 && getContext() != null) {
                ((InputMethodManager) getContext().getSystemService("input_method"))
                        .toggleSoftInput(0, 2);
            }
        }
    };

    /**
     * The arguments read later by initView are "TYPE" (int) and "show_id" (string).
     */
    public static ReformFragment newInstance(Bundle bundle) {
        ReformFragment fragment = new ReformFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.reform_fragment;
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        reFormListModel = ViewModelProviders.of(this).get(ReFormListModel.class);
        workOrderModel = ViewModelProviders.of(this).get(WorkOrderModel.class);
        if (getArguments() != null) {
            rectType = getArguments().getInt("TYPE");
            showId = getArguments().getString("show_id");

        }
        benchAdapter = new TEPIProjectAdapter(R.layout.tepi_form_item, data);
        recycleData.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycleData.setAdapter(benchAdapter);
        // Child clicks are dispatched by view id; position indexes the same data list the adapter
        // displays.
        benchAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            TEPIBean item = data.get(position);
            switch (view1.getId()) {
                case R.id.fl_create_rectify:
                    // Type 0 or 1 with status 1 opens the after-rectification screen in create
                    // mode (type 0). Type 0 or 1 with status 2, and types 2 or 3, open the
                    // already-rectified screen. Any other combination does nothing.
                    int status1 = item.getType();
                    if (status1 == 0 || status1 == 1) {
                        if (item.getStatus() == 1) {
                            ARouter.getInstance().build("/CREATE_/AFTERREFORMACTIVITY")
                                    .withString("LABLE", item.getLabel())
                                    .withString("project_id", item.getProject_id() + "")
                                    .withString("rectify_id", item.getRectify_id() + "")
                                    .withString("LABLE", item.getLabel())
                                    .withInt("type", 0)
                                    .withInt("RECT_TYPE", item.getRect_type())
                                    .navigation();
                        } else if (item.getStatus() == 2) {
                            ARouter.getInstance().build("/AlreadyReform/Activity")
                                    .withString("LABLE", item.getLabel())
                                    .withString("project_id", item.getProject_id() + "")
                                    .withString("rectify_id", item.getRectify_id() + "")
                                    .navigation();
                        }
                    } else if (status1 == 2 || status1 == 3) {
                        ARouter.getInstance().build("/AlreadyReform/Activity")
                                .withString("LABLE", item.getLabel())
                                .withString("project_id", item.getProject_id() + "")
                                .withString("rectify_id", item.getRectify_id() + "")
                                .navigation();
                    }
                    break;
                case R.id.fl_history:
                    ARouter.getInstance().build("/REFORM/_MAINACTIVITY/TEPI")
                            .withString("project_id", data.get(position).getProject_id() + "")
                            .withString("rectify_id", data.get(position).getRectify_id() + "")
                            .withBoolean("rectifySource", data.get(position).isRectify_source())
                            .withInt("COUNT", data.get(position).getHistory_count())
                            .navigation();
                    break;
                case R.id.fl_reply:
                    getReplyData(item);
                    break;
            }
        });
        // Pull-to-refresh reloads the whole list; getData ends the refresh animation whatever the
        // response.
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getData());
    }

    /**
     * Reform_Event reloads the rectify lists; DelTepiEvent reloads these lists and the tab badges.
     */
    private void refreshAllData(){
        EventBus.getDefault().post(new Reform_Event());
        EventBus.getDefault().post(new DelTepiEvent());
    }

    /**
     * Shows loading, then fetches replies for the record's project, table and item. The observer
     * fills hasReply and waitReplyList before handing off to filterReplyData, which closes the
     * loading indicator.
     */
    private void getReplyData(TEPIBean item) {
        showLoading();
        workOrderModel.getRepalyData(String.valueOf(item.getProject_id()), item.getTable_name(), item.getItem_id())
                .observe(getViewLifecycleOwner(), response -> {
                    // Reset on each response so a previous lookup does not carry over into this
                    // one.
                    hasReply = true;
                    waitReplyList.clear();

                    if (response != null) {
                         // Example: results [A with is_msg_reply and empty content, B with
                         // content] give hasReply false and waitReplyList [A].
                         for ( ReplyBean.ResultsBean result : response.getResults()) {
                            if (result.is_msg_reply) {
                                hasReply = false;
                            }
                            String replyContent = result.getReply_content();
                            if(TextUtils.isEmpty(replyContent)) waitReplyList.add(result);
                        }
                        // An empty result list gives no description; filterReplyData still
                        // closes the loading indicator.
                        String itemDesc = response.getResults().isEmpty() ? null
                                : response.getResults().get(0).getItem_desc();
                        filterReplyData(item, response.getResults(), itemDesc);
                    } else {
                        closeLoading();
                    }

                });
    }


    /**
     * Chooses how to reply. If a message reply exists and more than one result is waiting, the
     * user picks one in SelectReplayDialog. If exactly one is waiting, the reply screen opens
     * directly, but only if that result is itself a message reply. Otherwise nothing opens.
     */
    private void filterReplyData(TEPIBean item, List<ReplyBean.ResultsBean> data, String desc) {
        int msgId = -1;
        for (ReplyBean.ResultsBean datum : data) {
            if (datum.is_msg_reply) {
                msgId = datum.getId();
                break;
            }
        }
        closeLoading();
        int size = waitReplyList.size();
        if (!hasReply && size > 1) {
             SelectReplayDialog dialog = SelectReplayDialog.newInstance();
            dialog.setData(waitReplyList);
            // commitAllowingStateLoss lets the dialog be added even if the response arrives after
            // the fragment's state was saved.
            getFragmentManager().beginTransaction().add(dialog, "skip").commitAllowingStateLoss();
            dialog.setOnItemClickBackListener(new SelectReplayDialog.onItemClickBackListener() {
                @Override
                public void onItemBack(int index, String title) {
                    dialog.dismiss();
                    // The index the dialog returns is passed on as the message id.
                    titleStr = title;
                    showRepayDialog(item, index);
                }
            });
        } else {

            if (!hasReply && size > 0) {
                // Continuing the example above, size is 1, so A's item_desc becomes the title and
                // A's id becomes the message id.
                ReplyBean.ResultsBean bean = waitReplyList.get(0);
                 if (bean.is_msg_reply) {
                     titleStr = bean.getItem_desc();
                     showRepayDialog(item, bean.getId());
                }
            }
        }
    }
    /**
     * Stores the record and message id for onActivityResult, then opens the reply screen titled
     * with titleStr under request code 235.
     */
    private void showRepayDialog(TEPIBean bean, int index){
        this.bean = bean;
        this.msgId = index;
        Intent intent = new Intent();
        intent.setClass(getContext(), TEPiReplayActivity.class);
        intent.putExtra("title", titleStr);
        startActivityForResult(intent, 235);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 235 that carry an intent are handled; a screen that returns no
        // intent is ignored.
        if (requestCode == 235 && data != null) {
            String content = data.getStringExtra("content");
            String status = data.getStringExtra("status");
            // Empty content shows a toast and sends nothing.
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort("回复内容不能为空");
                return;
            }
            // Sends the reply using the saved record and msgId plus the status chosen on the reply
            // screen. A null response or a code other than 200 produces no feedback.
            workOrderModel.replyMsg(bean.getProject_id(), bean.getTable_name(), content,
                    msgId, bean.getItem_id(), status)
                    .observe(getViewLifecycleOwner(), response -> {
                        if (response == null) {
                        } else if (response.getCode() == 200) {
                            ToastUtils.showShort("回复成功");
                            // The DelTepiEvent posted here also reaches this fragment's reFresh,
                            // so the list reloads after a successful reply.
                            refreshAllData();
                        }
                    });
        }
    }

    @Override
    protected void initData() {
        // Matched by unregister in onDestroy; reFresh receives events only while registered.
        EventBus.getDefault().register(this);
        super.initData();
        getData();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Replaces the whole list only on a 200 response; on null or any other code the current rows
     * stay. The empty view toggles on the new size.
     */
    public void getData() {
        reFormListModel.rectifys_ListDrafts(showId, rectType, "").observe(this, response -> {
            if (response != null) {
                if (response.getCode() == 200) {
                    data.clear();
                    data.addAll(response.getData());
                    noDataView.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    benchAdapter.notifyDataSetChanged();
                }
            }
            // Runs for every response, so the refresh spinner stops even when loading fails.
            smartRefreshLayout.finishRefresh();
        });
    }

    /**
     * Delivered on the main thread, since getData updates views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reFresh(DelTepiEvent event) {
        getData();
    }
}
