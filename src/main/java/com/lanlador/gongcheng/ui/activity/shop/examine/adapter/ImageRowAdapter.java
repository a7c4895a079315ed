/*
 * Shows a read-only row of picture and video thumbnails and opens a full-screen viewer when one is
 * tapped. The first constructor shows just the given URLs. The second puts the sample URLs first,
 * then the data, and sets isShili. In that mode position 0 is treated as the sample: tapping it
 * opens ShowPicActivity and its tile gets the tv_show label. Tapping any other tile opens
 * BigPicActivity on the non-empty URLs without the first entry. The delete button is hidden both
 * when a holder is created and when it is bound, so nothing can be removed here.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.ShowPicActivity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ImageRowAdapter extends RecyclerView.Adapter<GroupViewHolder> {

    private Context mContext;
    /**
     * The adapter's own list, filled by the constructors. getData returns this live list, so a
     * caller that changes it must also notify the adapter.
     */
    private List<String> mData = new ArrayList<>();
    /**
     * Set only by the second constructor. It makes position 0 count as a sample rather than a
     * regular picture.
     */
    private boolean isShili = false;
    protected BaseImageAdapter.CheckCallBack checkCallBack;

    public ImageRowAdapter(Context context, List<String> data) {
        mContext = context;
        if (data == null) {
            data = new ArrayList<>();
        }
        mData.clear();
        mData.addAll(data);
    }

    public ImageRowAdapter(Context context, List<String> data, List<String> path) {
        mContext = context;
        if (data == null) {
            data = new ArrayList<>();
        }
        mData.clear();
        // The samples go before the data, so they take the lowest positions.
        mData.addAll(path);
        mData.addAll(data);
        isShili = true;

    }

    public List<String> getData() {
        return mData;
    }

    public BaseImageAdapter.CheckCallBack getCheckCallBack() {
        return checkCallBack;
    }

    public void setCheckCallBack(BaseImageAdapter.CheckCallBack checkCallBack) {
        this.checkCallBack = checkCallBack;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View itemView = LayoutInflater.from(mContext).inflate(R.layout.uoload_piclist_adapter, parent, false);
        final GroupViewHolder holder = new GroupViewHolder(itemView);
        holder.setVisible(R.id.delete, false);
        holder.get(R.id.image_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, not when the holder is created, so it is
                // still correct after the holder is recycled or the list shifts.
                int position = holder.getAdapterPosition();
                // The viewer gets only non-empty URLs.
                ArrayList<String> arrayList = new ArrayList<>();
                for (int i = 0; i < mData.size(); i++) {
                    if (!TextUtils.isEmpty(mData.get(i))) {
                        arrayList.add(mData.get(i));
                    }
                }
                if (isShili) {
                    if (holder.getAdapterPosition() == 0) {
                        Intent intent = new Intent(mContext, ShowPicActivity.class);
                        intent.putExtra("pic", mData.get(0));
                        mContext.startActivity(intent);
                    } else {
                        // The first non-empty entry, the sample, is dropped and the index moves
                        // back by one. With a sample and three photos, tapping position 2 opens
                        // the viewer at index 1 of the three photos.
                        arrayList.remove(0);
                        Intent intent = BigPicActivity.getBigPicIntent(mContext, arrayList, position - 1);
                        mContext.startActivity(intent);
                    }
                } else {
                    Intent intent = BigPicActivity.getBigPicIntent(mContext, arrayList, position);
                    mContext.startActivity(intent);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        String url = mData.get(position);
        holder.setVisible(R.id.delete, false);
        // tv_show is only changed in sample mode. There it appears on position 0 alone, and
        // recycled holders have it cleared.
        if (isShili)
            holder.setVisible(R.id.tv_show, (position == 0 ? true : false));
        // The play overlay depends on a ".mp4" substring appearing anywhere in the URL.
        holder.setVisible(R.id.video_play_button, url.contains(".mp4") ? true : false);
        // Each tile is drawn with all four corners rounded by 8.
        Glide.with(mContext).load(url)
                .apply(new RequestOptions().transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL))).into((ImageView) holder.get(R.id.image_xc));
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
