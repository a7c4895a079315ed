/*
 * Fills each message row with the project name, a rounded cover image, and an unread-count badge
 * taken from MsgEntity.
 */
package com.lanlador.gongcheng.ui.mine.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.MsgEntity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.List;

public class MessageAdapter extends BaseQuickAdapter<MsgEntity, BaseViewHolder> {

    public MessageAdapter(int layoutResId, List<MsgEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgEntity item) {
        TextView badge = helper.getView(R.id.badge);
        // The badge always gets its text, but a count of zero hides it. Views are recycled, so
        // each row must set visibility both ways, or a hidden badge would stay hidden when a later
        // row has a nonzero count.
        badge.setText("" + item.getItem_count());

        if (item.getItem_count()==0){

            badge.setVisibility(View.GONE);

        }else {

            badge.setVisibility(View.VISIBLE);

        }

        ImageView img = helper.getView(R.id.img);
        helper.setText(R.id.tv_store_name, item.getProject_name());
        // Glide shows a placeholder while loading, then crops the cover to fill the view and
        // rounds all four corners by 4.
        Glide.with(mContext)
                .load(item.getCover_url())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_defalte)
                        .centerCrop()
                        .transform(new GlideRoundTransform(4.0F, GlideRoundTransform.CornerType.ALL)))
                .into(img);
    }
}
