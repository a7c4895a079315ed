/*
 * Binds album entries into list cells, each showing the submitter's name, a role icon, an image
 * with rounded corners and a play marker for video links. Tapping an image opens BigPicActivity
 * with the URLs of every entry in the adapter. The cell's current position is the start index, and
 * "process" and the entry id are passed along with it. The click handler reads the adapter's data
 * and position when the tap happens, not when the cell was bound.
 */
package com.lanlador.gongcheng.ui.fragment.main.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.ProcessAlbumEntity;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ProcessPictureAdapter extends BaseQuickAdapter<ProcessAlbumEntity, BaseViewHolder> {
    public ProcessPictureAdapter(int layoutResId, List<ProcessAlbumEntity> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProcessAlbumEntity item) {
        ImageView imgView = helper.getView(R.id.img);
        ImageView roleView = helper.getView(R.id.img_role);
        helper.setText(R.id.tv_name, item.submit_name);
        Glide.with(mContext).load(item.role_icon).into(roleView);
        Glide.with(mContext)
                .load(item.img_url)
                .apply(new RequestOptions().transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL)))
                .into(imgView);
        // The marker shows when ".mp4" appears anywhere in the URL, not only at the end; img_url
        // must be non-null because contains is called on it directly.
        helper.setVisible(R.id.img_start,item.img_url.contains(".mp4"));

        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL list is rebuilt from mData on each tap, so its order matches adapter
                // positions, which is what makes the layout position a valid start index into it.
                ArrayList<String> imgList = new ArrayList<>();
                for (int i=0;i<mData.size();i++){
                    imgList.add(mData.get(i).img_url);
                }
                // getLayoutPosition is read at click time, so it follows the row even if items
                // moved after binding.
                Intent intent = BigPicActivity.getBigPicIntent(mContext, imgList, helper.getLayoutPosition(), "process",item.id);
                mContext.startActivity(intent);
            }
        });


    }
}
