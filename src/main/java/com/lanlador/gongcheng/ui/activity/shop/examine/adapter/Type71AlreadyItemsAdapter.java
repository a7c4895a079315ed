/*
 * Shows one Type71 item read-only in a BaseQuickAdapter row, copying its reply, drawing number and
 * doubt strings into three text views each time a row is bound.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;

import java.util.List;

public class Type71AlreadyItemsAdapter extends BaseQuickAdapter<WorkOrderBaseActivity.Type71.ItemsBean, BaseViewHolder> {
    public Type71AlreadyItemsAdapter(int layoutResId, List<WorkOrderBaseActivity.Type71.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBaseActivity.Type71.ItemsBean bean) {
        // Each bind overwrites all three views, so a recycled row keeps no text from the item it
        // showed before.
        helper.setText(R.id.tv_reply,bean.reply);
        helper.setText(R.id.tv_no,bean.drawing_no);
        helper.setText(R.id.tv_doubt,bean.doubt);

    }
}
