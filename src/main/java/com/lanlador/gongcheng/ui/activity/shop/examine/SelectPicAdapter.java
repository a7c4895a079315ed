/*
 * Binds each string of the list to one grid cell: an empty string draws the add-picture image with
 * no delete or play marks, and any other string is loaded from its URL by Glide. isEdit is fixed
 * at construction, so switching between viewing and editing needs a new adapter.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;

import java.util.List;

/**
 * Picture grid of the inspection forms. Each item is a picture or video URL; an empty string is
 * the add-picture slot. When editable, pictures show a delete control. Taps on the picture
 * (image_xc) and on delete reach the caller's OnItemChildClickListener.
 */
public class SelectPicAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final boolean isEdit;

    public SelectPicAdapter(int layoutResId, @Nullable List<String> data, boolean isEdit) {
        super(layoutResId, data);
        this.isEdit = isEdit;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Set on every bind, the add slot included, so a tap on the empty slot also reaches the
        // caller with its position.
        helper.addOnClickListener(R.id.image_xc, R.id.delete);
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.delete, false);
            helper.setVisible(R.id.video_play_button, false);
            helper.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian);
        } else {
            helper.setVisible(R.id.delete, isEdit);
            // Any URL containing ".mp4" anywhere gets the play overlay, e.g. both "a/b.mp4" and
            // "b.mp4?x=1".
            helper.setVisible(R.id.video_play_button, item.contains(".mp4"));
            Glide.with(mContext).load(item).into((ImageView) helper.getView(R.id.image_xc));
        }
    }
}
