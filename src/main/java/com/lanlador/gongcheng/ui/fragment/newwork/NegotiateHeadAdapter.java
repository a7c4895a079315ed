/*
 * Lists negotiation header entries, each rendered as a single line joining the entry's title and
 * content with a colon.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.NegotiateBean;

import java.util.List;

public class NegotiateHeadAdapter extends BaseQuickAdapter<NegotiateBean, BaseViewHolder> {


    public NegotiateHeadAdapter(int layoutResId, List<NegotiateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NegotiateBean item) {
        // For title "A" and content "B" the line reads "A:B"; a null field shows as "null" through
        // string concatenation.
        helper.setText(R.id.tv_title, item.title + ":" + item.content);
    }
}
