/*
 * Fills one reply row from a ReplyBean.ResultsBean: the submitter's avatar through
 * GlideImageLoader, the name, and labelled texts for the request, reply time and reply content.
 */
package com.lanlador.gongcheng.ui.activity.shop;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.ReplyBean;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.utils.DateUtil;

import java.util.List;

public class RelayAdapter extends BaseQuickAdapter<ReplyBean.ResultsBean, BaseViewHolder> {

    public RelayAdapter(int layoutResId,  List<ReplyBean.ResultsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper,  ReplyBean.ResultsBean item) {
        ImageView img = helper.getView(R.id.img);
        GlideImageLoader.loadImage(mContext, item.getSubmit_user_avator(), img);
        helper.setText(R.id.tv_name,item.getSubmit_name());
        helper.setText(R.id.tv_apply_type,"申请: "+item.getItem_desc());
        // add_time is multiplied by 1000 before formatting, so it is read as seconds. For example,
        // 1000 becomes 1000000 milliseconds.
        helper.setText(R.id.tv_apply_time,"回复时间: "+ DateUtil.longToString(item.getAdd_time().longValue()*1000L,"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_apply_result,"回复: "+item.getReply_content());

    }
}
