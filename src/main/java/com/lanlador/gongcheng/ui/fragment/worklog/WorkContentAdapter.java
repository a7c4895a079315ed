/*
 * Binds each of today's work entries to a row by writing its name and desc into tv_name and
 * tv_desc of the given row layout; it sets no click handling itself, so row taps are left to
 * listeners the owning screen attaches.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogDetailBean;

import java.util.List;

/**
 * Today's work of a daily log: each row shows the item's name and its description; the screen
 * opens the item by its key when a row is tapped.
 */
public class WorkContentAdapter extends BaseQuickAdapter<LogDetailBean.WorkTodayBean, BaseViewHolder> {

    public WorkContentAdapter(int layoutResId, List<LogDetailBean.WorkTodayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogDetailBean.WorkTodayBean item) {
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_desc, item.desc);
    }
}
