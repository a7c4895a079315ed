/*
 * Binds each attachment record to one list row by copying its file name, update time, user name
 * and file type into four text views; the row layout id given to the constructor must contain all
 * four ids.
 */
package com.lanlador.gongcheng.ui.activity.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.business.bean.AppendixBean;

import java.util.List;

public class AppendixAdapter extends BaseQuickAdapter<AppendixBean.AppendixResultBean, BaseViewHolder> {


    public AppendixAdapter(int itemId, List<AppendixBean.AppendixResultBean> data) {
        super(itemId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AppendixBean.AppendixResultBean item) {
        helper.setText(R.id.tv_title, item.filename);
        helper.setText(R.id.tv_time, item.upd_time);
        helper.setText(R.id.tv_user, item.user_name);
        helper.setText(R.id.tv_file_type, item.file_type);
    }
}
