/*
 * Shows one row per month with its label and a nested list of that month's log entries. Each bind
 * builds a new WorkLogTwoAdapter for the row's entries and shows or hides the nested list
 * according to the item's isShow flag, which the fragment toggles on tap.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogListBean;

import java.util.List;

public class WorkLogOneAdapter extends BaseQuickAdapter<LogListBean, BaseViewHolder> {
    /**
     * Overwritten on every convert, so it only refers to the last row bound.
     */
    private WorkLogTwoAdapter twoAdapter;
    private String project_id;

    public WorkLogOneAdapter(int layoutResId, List<LogListBean> data, String project_id) {
        super(layoutResId, data);
        this.project_id = project_id;
    }

    @Override
    protected void convert(BaseViewHolder helper, LogListBean item) {
        helper.setText(R.id.tv_month, item.month);
        RecyclerView rcy = helper.getView(R.id.rcy);
        ImageView imgDown = helper.getView(R.id.img_down);
        // A fresh child adapter per bind means a recycled row view never keeps a previous month's
        // entries.
        twoAdapter = new WorkLogTwoAdapter(R.layout.work_two_item, item.data,project_id);
        rcy.setAdapter(twoAdapter);
        // Both branches set the arrow icon and visibility, because recycled row views keep
        // whatever state the last item left them in.
        if (item.isShow) {
            imgDown.setImageResource(R.drawable.up);
            rcy.setVisibility(View.VISIBLE);
        } else {
            imgDown.setImageResource(R.drawable.down);
            rcy.setVisibility(View.GONE);
        }
    }
}
