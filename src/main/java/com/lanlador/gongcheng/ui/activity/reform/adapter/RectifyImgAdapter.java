/*
 * Shows a list of media URLs as thumbnails with 8-unit rounded corners. Video items get a play
 * overlay. Tapping any thumbnail opens BigPicActivity on the whole list at that item's position.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class RectifyImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RectifyImgAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        ImageView imageView = helper.getView(R.id.img);
        Glide.with(mContext).load(item)
                .apply(new RequestOptions()
                        .transform(new GlideRoundTransform(8F, GlideRoundTransform.CornerType.ALL))
                )
                .into(imageView);
        ImageView playButton = helper.getView(R.id.video_play_button);
        // A URL counts as video only when ".MP4" or ".mp4" appears anywhere in it. Visibility is
        // set in both branches because rows are reused.
        if (item.contains(".MP4") || item.contains(".mp4")) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mData is cast to ArrayList, so the list passed to the constructor must be an
                // ArrayList or the click throws ClassCastException. The layout position is read at
                // click time, so it matches the row's current place in the list.
                Intent intent = BigPicActivity.getBigPicIntent(mContext,
                        (ArrayList<String>) mData, helper.getLayoutPosition());
                mContext.startActivity(intent);
            }
        });

    }
}
