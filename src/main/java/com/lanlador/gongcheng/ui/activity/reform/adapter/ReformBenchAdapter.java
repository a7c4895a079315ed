/*
 * Binds work-bench rows in one of two layouts chosen by type. Type 1 shows the label and status
 * text in right_txt and hides the done area. Type 2 shows the done area with the status text and
 * the formatted update time and hides right_txt. For any other type no view is touched.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.utils.DateUtil;

import java.util.List;

public class ReformBenchAdapter extends BaseQuickAdapter<ReFormListBean, BaseViewHolder> {
    public ReformBenchAdapter(int layoutResId, List<ReFormListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReFormListBean item) {
        if (item.getType()  == 1){
            helper.setText(R.id.center_txt, item.getLabel());
            helper.setText(R.id.right_txt, item.getStatus_desc());
            helper.setVisible(R.id.done, false);
            helper.setVisible(R.id.right_txt, true);
        }else if (item.getType()  == 2){
            helper.setVisible(R.id.done,true);
            helper.setText(R.id.center_txt, item.getLabel());
            helper.setText(R.id.agree_txt,item.getStatus_desc());
            // The update time is appended to an empty string so it is passed as text. Unlike the
            // other adapters, no pattern is given here, so the one-argument form of getFormatTime
            // decides the format.
            helper.setText(R.id.agree_time, DateUtil.getFormatTime(item.getUpdate_time() + ""));
            helper.setVisible(R.id.right_txt, false);
        }
    }
}
