/*
 * Binds one comment row under a rectify item: a round-cornered avatar, the formatted time and the
 * submitter name, then one of two bodies chosen by msg_type. Type 0 is a text comment. Before the
 * text is parsed as HTML, each param key in it is wrapped in orange font markup so the key stands
 * out. Types 1 to 3 are reactions: each shows a fixed drawable with a fixed caption in place of
 * the text.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.text.Html;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.List;

public class RectifyCommentAdapter extends BaseQuickAdapter<ReFormListBean.CommentsBean, BaseViewHolder> {
    public RectifyCommentAdapter(int layoutResId, List<ReFormListBean.CommentsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ReFormListBean.CommentsBean item) {
        ImageView img_left_icon =(ImageView) helper.getView(R.id.img_left_icon);
        Glide.with(mContext).load(item.submit_icon)
                .apply(new RequestOptions()
                    .transform(new GlideRoundTransform(20F, GlideRoundTransform.CornerType.ALL)))
                    .into(img_left_icon);
        helper.setText(R.id.tv_rectify_time, DateUtil.getFormatTime(item.add_time,"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_name, item.submit_name);
        // Type 0 hides the reaction icon and caption and shows the HTML text view. Rows are
        // recycled, so both branches set all three visibilities and none is left from a previous
        // item.
        if (item.msg_type==0){
            helper.setVisible(R.id.img_left_content, false);
            helper.setVisible(R.id.tv_content, false);
            helper.setVisible(R.id.tv_comment_content, true);
            String replaceSting = item.content;
            if (item.params != null) {
                // Keys are applied in list order, and each call replaces every occurrence in the
                // running string. For example, content "see zone B" with key "B" becomes "see zone
                // <font color='#FD6835'>B</font>", which Html.fromHtml renders as an orange B.
                for (int i=0;i<item.params.size();i++){
                    replaceSting  = replaceSting.replace(item.params.get(i).key, "<font color='#FD6835'>" + item.params.get(i).key + "</font>");
                }
            }
            helper.setText(R.id.tv_comment_content,Html.fromHtml(replaceSting));
        }else {
            helper.setVisible(R.id.img_left_content, true);
            helper.setVisible(R.id.tv_content, true);
            helper.setVisible(R.id.tv_comment_content, false);
            // Each of types 1, 2 and 3 pairs one drawable with one caption. resId stays -1 only
            // when msg_type is none of these.
            int resId = -1;
            if (item.msg_type == 1) {
                resId = R.drawable.ic_dianzan_alter;
                helper.setText(R.id.tv_content,"很棒");
            } else if (item.msg_type == 2) {
                resId = R.drawable.ic_xihuan_alter;
                helper.setText(R.id.tv_content,"优秀");
            } else if (item.msg_type == 3) {
                resId = R.drawable.ic_pinlun_alter;
                helper.setText(R.id.tv_content,"辛苦");
            }
            Glide.with(mContext).load(resId).into((ImageView) helper.getView(R.id.img_left_content));
        }
    }
}
