/*
 * Shows each ValueBean's label and input_score in a BaseQuickAdapter list. The score sits in an
 * EditText that is disabled, so the row can only be read.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.shop.examine.WorkOrderBaseActivity;

import java.util.List;

public class Type64ItemAdapter extends BaseQuickAdapter<WorkOrderBaseActivity.Type64.ValueBean, BaseViewHolder> {
    protected BaseImageAdapter.CheckCallBack checkCallBack;

    public void setCheckCallBack(BaseImageAdapter.CheckCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
    }

    public Type64ItemAdapter(int layoutResId, List<WorkOrderBaseActivity.Type64.ValueBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkOrderBaseActivity.Type64.ValueBean item) {
        getData();
        helper.setText(R.id.tv_label, item.label);
        // The cast requires et_doubt to be an EditText in the item layout. Any other view type
        // throws ClassCastException when a row binds.
        EditText mEtDoubt = (EditText) helper.getView(R.id.et_doubt);
        mEtDoubt.setText(item.input_score);
        // The field is disabled after its text is set, so the score shows but cannot be edited.
        mEtDoubt.setEnabled(false);
    }
}
