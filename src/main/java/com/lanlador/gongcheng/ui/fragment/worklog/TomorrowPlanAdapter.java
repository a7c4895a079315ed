/*
 * Shows each plan entry of the list the caller passes in by writing its name and desc into tv_name
 * and tv_desc of the given row layout, which must contain both ids; it attaches no click handling
 * of its own.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogDetailBean;

import java.util.List;

/**
 * Tomorrow's plan of a daily log: each row shows the planned process and its description.
 */
public class TomorrowPlanAdapter extends BaseQuickAdapter<LogDetailBean.TomorrowPlanBean, BaseViewHolder> {

    public TomorrowPlanAdapter(int layoutResId, List<LogDetailBean.TomorrowPlanBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogDetailBean.TomorrowPlanBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_desc, item.desc);
    }
}
