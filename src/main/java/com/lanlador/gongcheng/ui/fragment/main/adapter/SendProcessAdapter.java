/*
 * Shows the chosen media paths of a submission form as rounded thumbnails, each with a delete
 * button and a play marker for ".mp4" paths. An empty string entry gets no delete button. The
 * placeholder drawable depends on the stored "language" preference. Delete taps are passed to the
 * owner through the base adapter's child-click mechanism, not handled here.
 */
package com.lanlador.gongcheng.ui.fragment.main.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.SPUtils;

import java.util.List;

public class SendProcessAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SendProcessAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        ImageView imgView = holder.getView(R.id.img);
        ImageView o_delview = (ImageView) holder.getView(R.id.delete);
        // Registering the child view lets the owner's item-child-click listener receive delete
        // taps together with the item position.
        holder.addOnClickListener(R.id.delete);
        if(TextUtils.isEmpty(s)) {
            o_delview.setVisibility(View.GONE);
        }else{
            o_delview.setVisibility(View.VISIBLE);
        }
        // The preference is read on every bind with a default of "zh"; any stored value other than
        // "zh" selects the alternative placeholder.
        String state = (String) SPUtils.get(LanladorApplication.getAppContext(), "language", "zh");
        if (!state.equals("zh")){
            Glide.with(mContext)
                    .load(s)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL))
                            .placeholder(R.drawable.tianjiazhaopian_en))
                    .into(imgView);
        }else {
            Glide.with(mContext)
                    .load(s)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL))
                            .placeholder(R.drawable.tianjiazhaopian))
                    .into(imgView);
        }
        // s must be non-null here; for example "clip.mp4" shows the play button, while "" or
        // "photo.jpg" hides it.
        holder.setVisible(R.id.video_play_button,s.contains(".mp4"));
    }
}
