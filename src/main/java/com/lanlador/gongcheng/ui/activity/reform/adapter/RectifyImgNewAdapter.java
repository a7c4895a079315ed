/*
 * Binds thumbnails and the video play overlay the same way RectifyImgAdapter does, but adds no
 * click handling of its own. The owning adapters attach an item click listener that opens
 * RectifyBigPicActivity.
 */
package com.lanlador.gongcheng.ui.activity.reform.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.List;

public class RectifyImgNewAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public RectifyImgNewAdapter(int layoutResId, List<String> data) {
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
        // Video is recognised only by ".MP4" or ".mp4" inside the URL. Both branches set
        // visibility so a recycled row does not keep an old overlay.
        if (item.contains(".MP4") || item.contains(".mp4")) {
            playButton.setVisibility(View.VISIBLE);
        } else {
            playButton.setVisibility(View.GONE);
        }
    }
}
