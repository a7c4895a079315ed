/*
 * Binds each worker entry's desc to tv_content. Unlike WorkPersonAdapter, it registers no child
 * clicks, so its rows only display values.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.fragment.worklog.bean.LogDetailBean;

import java.util.List;

public class WorkShowPersonAdapter extends BaseQuickAdapter<LogDetailBean.NumberOfWorkersBean, BaseViewHolder> {



    public WorkShowPersonAdapter(int layoutResId,  List<LogDetailBean.NumberOfWorkersBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LogDetailBean.NumberOfWorkersBean item) {
        helper.setText(R.id.tv_content, item.desc);
    }
}
