/*
 * Binds each entry of one signatory group, as handed over by SignInfoTotalAdapter, to a row that
 * shows its username and mobile joined by " | " in tv_name_phone.
 */
package com.lanlador.gongcheng.ui.sign;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.sign.entity.SignInfoEntity;

import java.util.List;

public class SignInfoAdapter extends BaseQuickAdapter<SignInfoEntity.SignatoryBean.DataBean, BaseViewHolder> {

    public SignInfoAdapter(int layoutResId, List<SignInfoEntity.SignatoryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInfoEntity.SignatoryBean.DataBean item) {

        helper.setText(R.id.tv_name_phone,item.username+" | "+item.mobile);

    }

}
