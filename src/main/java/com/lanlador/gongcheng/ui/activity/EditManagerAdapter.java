/*
 * BaseQuickAdapter that binds each EngineerUpBean to a row of the given layout, so the layout
 * passed in must contain tv_name and tv_phone.
 */
package com.lanlador.gongcheng.ui.activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.EngineerUpBean;

import java.util.List;

/**
 * Rows of a project's engineering managers on the edit screen: name and phone of each.
 */
public class EditManagerAdapter extends BaseQuickAdapter<EngineerUpBean, BaseViewHolder> {

    public EditManagerAdapter(int layoutResId, @Nullable List<EngineerUpBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EngineerUpBean item) {
        // Writes username and mobile as they are; an absent value leaves that text empty.
        helper.setText(R.id.tv_name, item.username);
        helper.setText(R.id.tv_phone, item.mobile);
    }
}
