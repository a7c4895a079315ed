/*
 * Shows each ValueBean's label and input_score as text in a BaseQuickAdapter list.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;

import java.util.List;

public class Type64AlreadyItemAdapter extends BaseQuickAdapter<WorkOrderBaseActivity.Type64.ValueBean, BaseViewHolder> {

    public Type64AlreadyItemAdapter(int layoutResId, List<WorkOrderBaseActivity.Type64.ValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBaseActivity.Type64.ValueBean item) {
        getData();
        helper.setText(R.id.tv_label, item.label);
        // The score is written into et_doubt as text, and this adapter never reads it back.
        helper.setText(R.id.et_doubt, item.input_score);

    }
}
