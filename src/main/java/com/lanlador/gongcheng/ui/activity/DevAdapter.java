/*
 * BaseQuickAdapter that binds each DevolopmentBean to a row of the given layout: convert writes
 * username into tv_name and mobile into tv_phone, so the layout must contain both ids.
 */
package com.lanlador.gongcheng.ui.activity;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.BaseProjectInfoEntity;

import java.util.List;

/**
 * Rows of a project's development managers on the edit screen: name and phone of each.
 */
public class DevAdapter extends BaseQuickAdapter<BaseProjectInfoEntity.UserBean.DevolopmentBean, BaseViewHolder> {

    /**
     * The list goes to the base adapter, which shows it; the annotation allows null.
     */
    public DevAdapter(int layoutResId, @Nullable List<BaseProjectInfoEntity.UserBean.DevolopmentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseProjectInfoEntity.UserBean.DevolopmentBean item) {
        helper.setText(R.id.tv_name, item.username);
        helper.setText(R.id.tv_phone, item.mobile);
    }
}
