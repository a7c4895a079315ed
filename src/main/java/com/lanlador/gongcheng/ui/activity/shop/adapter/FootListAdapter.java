/*
 * Shows each preview entry as one row, with its title in the centre text view and its date in the
 * right one.
 */
package com.lanlador.gongcheng.ui.activity.shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.WorkNewOrderBean;

import java.util.List;

public class FootListAdapter extends BaseQuickAdapter<WorkNewOrderBean.PreviewListBean, BaseViewHolder> {
    public FootListAdapter(int itemid, List<WorkNewOrderBean.PreviewListBean> data) {
        super(itemid, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WorkNewOrderBean.PreviewListBean item) {
        // Both texts are set on every bind, so a recycled row never keeps the previous entry's
        // values.
        helper.setText(R.id.center_txt, item.title);
        helper.setText(R.id.right_txt, item.date);
    }

}
