/*
 * Binds each worker entry of a log detail to a list row. tv_content shows the entry's desc, and
 * img_close and rl_select are registered as child clicks so that the adapter's item-child click
 * listener receives taps on them.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogDetailBean;

import java.util.List;

public class WorkPersonAdapter extends BaseQuickAdapter<LogDetailBean.NumberOfWorkersBean, BaseViewHolder> {

    public WorkPersonAdapter(int layoutResId,  List<LogDetailBean.NumberOfWorkersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogDetailBean.NumberOfWorkersBean item) {
        helper.addOnClickListener(R.id.img_close).addOnClickListener(R.id.rl_select);

        helper.setText(R.id.tv_content, item.desc);
    }
}
