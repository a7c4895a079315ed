/*
 * Shows the log entries of one month and opens the matching screen when one is tapped. An entry
 * whose status is true opens AfterLogActivity and shows its submitter and log time; any other
 * entry opens PendingLogActivity and shows its status description. Both screens receive the entry
 * id, the project id and the entry name as the title.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogListBean;

import java.util.List;

public class WorkLogTwoAdapter extends BaseQuickAdapter<LogListBean.DataBean, BaseViewHolder> {
    /**
     * Project id passed on to the opened log screen with each tap.
     */
    private String project_id;

    public WorkLogTwoAdapter(int layoutResId, List<LogListBean.DataBean> data, String project_id) {
        super(layoutResId, data);
        this.project_id = project_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogListBean.DataBean item) {
        RelativeLayout rlItem = helper.getView(R.id.rl_two_root);
        helper.setText(R.id.tv_content, item.name);
        TextView tvSubmit = helper.getView(R.id.tv_on_submit);
        TextView tvSubmitName = helper.getView(R.id.tv_name);
        TextView tvTime = helper.getView( R.id.tv_time);
        LinearLayout llSubmit = helper.getView(R.id.ll_has_submit);
        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows, not an earlier one.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                if (item.status) {
                    intent = new Intent(mContext, AfterLogActivity.class);
                } else {
                    intent = new Intent(mContext, PendingLogActivity.class);
                }
                intent.putExtra("id", item.id);
                intent.putExtra("project_id", project_id);
                intent.putExtra("title", item.name);
                mContext.startActivity(intent);
            }
        });
        // Each branch sets the visibility of both the submitted block and the status text, since
        // recycled rows keep the last item's visibility.
        if (item.status) {
            llSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setVisibility(View.GONE);
            // The label is the completed string, a hyphen, then the submitter's name.
            tvSubmitName.setText(mContext.getString(R.string.completed) + "-" + item.submitter);
            tvTime.setText(item.log_time);
        } else {
            llSubmit.setVisibility(View.GONE);
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setText(item.status_desc);
        }
    }
}
