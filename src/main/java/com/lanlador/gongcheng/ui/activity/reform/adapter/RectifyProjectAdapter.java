/*
 * Binds one rectify record card: avatar, update time, name, category, label, a status badge, a
 * three-column media grid, reaction panels and at most three comments. The action views are
 * registered with addOnClickListener, so taps reach the owning screen's child-click listener,
 * which tells them apart by view id. Picture taps open RectifyBigPicActivity with the tapped
 * position and the record. A long press on a deletable comment posts a DelCommentBean on EventBus.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.bean.DelCommentBean;
import com.lanlador.gongcheng.ui.activity.reform.RectifyBigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.bean.ReFormListBean;
import com.lanlador.gongcheng.utils.DateUtil;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RectifyProjectAdapter extends BaseQuickAdapter<ReFormListBean, BaseViewHolder> {

    /**
     * Both adapters are replaced on every bind, so these fields refer only to the row bound last.
     * Each RecyclerView keeps its own adapter.
     */
    private RectifyImgNewAdapter imgAdapter;
    private RectifyCommentAdapter commentAdapter;
    public RectifyProjectAdapter(int layoutResId, List<ReFormListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ReFormListBean item) {
        ImageView img_left_icon =(ImageView) helper.getView(R.id.img_left_icon);
        Glide.with(mContext).load(item.getSubmit_icon())
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(20F, GlideRoundTransform.CornerType.ALL)))
                        .into(img_left_icon);
        helper.setText(R.id.tv_rectify_time, DateUtil.getFormatTime(item.getUpdate_time(),"yyyy-MM-dd HH:mm:ss"));
        helper.setText(R.id.tv_name, item.getSubmit_name());
        helper.setText(R.id.tv_type, item.problem_category);
        helper.setText(R.id.tv_content, item.getLabel());
        TextView has_rectify = helper.getView(R.id.tv_need_rectify);
        TextView tv_flow = helper.getView(R.id.tv_flow);
        has_rectify.setText(item.getStatus_desc());
        // Status 1 gets the need-rectify frame, orange text and a visible flow button. Any other
        // status gets the has-rectify frame, white text and a hidden flow button.
        if (item.getStatus() == 1) {
            has_rectify.setBackgroundResource(R.drawable.need_rectify_frame);
            has_rectify.setTextColor(Color.parseColor("#FD6835"));
            tv_flow.setVisibility(View.VISIBLE);
        }else {
            has_rectify.setBackgroundResource(R.drawable.has_rectify_frame);
            has_rectify.setTextColor(Color.parseColor("#ffffff"));
            tv_flow.setVisibility(View.GONE);
        }
        RecyclerView rcy_pic = helper.getView(R.id.rcy_pic);
        imgAdapter = new RectifyImgNewAdapter(R.layout.rectify_img_item, item.getPic());
        rcy_pic.setLayoutManager(new GridLayoutManager(mContext, 3));
        rcy_pic.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent3 = new Intent(mContext, RectifyBigPicActivity.class);
                intent3.putExtra("position", position);
                intent3.putExtra("bean", item);
                mContext.startActivity(intent3);
            }
        });
        // These ids only get their listeners registered here. What each tap does is decided by the
        // OnItemChildClickListener set on this adapter.
        helper.addOnClickListener(R.id.tv_flow).addOnClickListener(R.id.tv_share)
                .addOnClickListener(R.id.tv_zan).addOnClickListener(R.id.tv_comment)
                .addOnClickListener(R.id.tv_very_good).addOnClickListener(R.id.tv_good).addOnClickListener(R.id.tv_loose)
                .addOnClickListener(R.id.ll_content).addOnClickListener(R.id.rl_total)
                .addOnClickListener(R.id.tv_pinglun).addOnClickListener(R.id.tv_history);
        // ll_alter ends up visible only when both isShowZan and isShow are true. For example,
        // isShow true with isShowZan false leaves it hidden, because the check below overrides it.
        helper.setVisible(R.id.ll_zan,item.isShowZan);
        helper.setVisible(R.id.ll_alter,item.isShow);
        if (!item.isShowZan) {
            helper.setVisible(R.id.ll_alter,false);
        }

        final RelativeLayout rl_total = helper.getView(R.id.rl_total);
        // The total bar appears from four comments upward, which matches the three-row cap below.
        // For example, five comments show the bar with a count of 5 and list only the first three.
        if (item.comments != null && item.comments.size() >= 4){
            rl_total.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_comment_count,"共" +item.comments.size()+"条评论");
        }else {
            rl_total.setVisibility(View.GONE);
        }

        RecyclerView rcy_comment = helper.getView(R.id.rcy_comment);
        // subList(0, 3) is a view backed by item.comments, so positions in the comment adapter
        // index the same elements in item.comments.
        if (item.comments != null && item.comments.size() > 3) {
            commentAdapter = new RectifyCommentAdapter(R.layout.rectify_comment_item, item.comments.subList(0, 3));
        } else {
            commentAdapter = new RectifyCommentAdapter(R.layout.rectify_comment_item, item.comments);
        }
        rcy_comment.setAdapter(commentAdapter);

        commentAdapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
               // Position is at most 2 when the list was capped, so get(position) returns the
               // comment the pressed row shows. Returning false leaves the long press unconsumed.
               if (item.comments.get(position).can_delete) {
                   EventBus.getDefault().post(new DelCommentBean(item.comments.get(position).comment_id));
               }
                return false;
            }
        });
    }
}
