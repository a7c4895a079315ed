/*
 * Shows an editable row of upload thumbnails in which an empty-string entry is the add-photo tile.
 * The tile is added after any sample URLs and before the photos, unless nine or more photos
 * already exist. Tapping the tile opens CommonCameraActivity. Tapping a photo opens
 * ShowPicActivity for a sample or BigPicActivity for the rest. The delete button removes its entry
 * and calls checkCallBack, so the owner can read the new list through getData. The "language"
 * preference picks the tile drawable: any value other than "zh" gets the English drawable.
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
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.ShowPicActivity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.uilibrary.typeadapter.GroupViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 单行图片
 */
public class ImageRowAddAdapter extends RecyclerView.Adapter<GroupViewHolder> {

    private Context mContext;
    /**
     * Holds the samples, the empty add tile and the photos, in that order. Empty strings mark the
     * tile everywhere in this class.
     */
    private List<String> mData = new ArrayList<>();
    private boolean isShili = false;
    /**
     * Sent to the camera screen as requestCode after adding one, so the group index 0 is sent as
     * 1.
     */
    private int mGroupPosition;
    protected BaseImageAdapter.CheckCallBack checkCallBack;

    public ImageRowAddAdapter(Context context, int index, List<String> data) {
        mContext = context;
        mGroupPosition = index;
        if (data == null) {
            data = new ArrayList<>();
        }
        mData.clear();
       // The tile goes first and only when there are fewer than nine photos. For example, three
       // photos give ["", a, b, c], and nine photos give no tile.
       if(data.size()<9){
           mData.add("");
       }
        mData.addAll(data);
    }

    public ImageRowAddAdapter(Context context, int index, List<String> data, List<String> path) {
        mContext = context;
        mGroupPosition = index;
        if (data == null) {
            data = new ArrayList<>();
        }
        isShili = true;
        mData.clear();
        mData.addAll(path);
        // This constructor also skips the tile when the data already holds an empty entry, which
        // keeps a second tile out of the list.
        if(data.size()<9 && !data.contains("")){
            mData.add("");
        }
        mData.addAll(data);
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
        holder.get(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry at the holder's current position is removed. The whole list is then
                // refreshed so later positions and the tile move up before the owner is told.
                int position = holder.getAdapterPosition();
                mData.remove(position);
                notifyDataSetChanged();
                if(checkCallBack!=null){
                    checkCallBack.CheckCallBack();
                }
            }
        });

        ImageView mImageXc = (ImageView) holder.get(R.id.image_xc);
        // The tile drawable is set when the holder is created so a fresh tile shows the right
        // language before binding.
        String language = (String) SPUtils.get(LanladorApplication.getAppContext(), "language", "zh");
        if(!language.equals("zh")){
            mImageXc.setImageResource(R.drawable.tianjiazhaopian_en);
        }else{
            mImageXc.setImageResource(R.drawable.tianjiazhaopian);
        }

        holder.get(R.id.image_xc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getAdapterPosition();
                // An empty entry is the add tile.
                if (TextUtils.isEmpty(mData.get(position))) {
                    // count is the size of the whole list, including the tile and any samples.
                    // With one sample, the tile and eight photos, count is 10 and the toast
                    // appears. With the tile and eight photos only, count is 9 and the camera
                    // opens.
                    int count = mData.size();
                    if (count > 9) {
                        ToastUtils.showShort("最多只能上传9张");
                    } else {
                        Intent intent = new Intent(mContext, CommonCameraActivity.class);
                        intent.putExtra("count", count);
                        intent.putExtra("requestCode", mGroupPosition + 1);
                        intent.putExtra("from", 108);
                        mContext.startActivity(intent);
                    }
                } else {
                    // The viewer gets only non-empty URLs, so the tile is never among them.
                    ArrayList<String> arrayList = new ArrayList<>();
                    for (int i = 0; i < mData.size(); i++) {
                        if (!TextUtils.isEmpty(mData.get(i))) {
                            arrayList.add(mData.get(i));
                        }
                    }
                    if (isShili) {
                        // In sample mode, position 0 holds the sample, which opens in
                        // ShowPicActivity on its own.
                        if (holder.getAdapterPosition() == 0) {
                            Intent intent = new Intent(mContext, ShowPicActivity.class);
                            intent.putExtra("pic", mData.get(0));
                            mContext.startActivity(intent);
                        } else {
                            // Drops the sample from the list. The viewer index counts only the
                            // pictures before this position, less the sample: with one sample, the
                            // tile and three photos, position 3 becomes viewer index 1.
                            arrayList.remove(0);
                            Intent intent = BigPicActivity.getBigPicIntent(mContext, arrayList, picIndex(position) - 1);
                            mContext.startActivity(intent);
                        }
                    } else {
                        // The viewer index counts only the pictures before this position, so the
                        // add tile is skipped when present.
                        Intent intent = BigPicActivity.getBigPicIntent(mContext, arrayList, picIndex(position));
                        mContext.startActivity(intent);
                    }
                }

            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        String url = mData.get(position);
        // Binding sets the tile drawable again because a recycled holder may still show a photo
        // loaded by Glide. Delete is hidden because the tile cannot be removed.
        if (TextUtils.isEmpty(url)) {
            String language = (String) SPUtils.get(LanladorApplication.getAppContext(), "language", "zh");
            if(!language.equals("zh")){
                holder.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian_en);
            }else{
                holder.setImageResource(R.id.image_xc, R.drawable.tianjiazhaopian);
            }

            holder.setVisible(R.id.delete, false);
        } else {
            // A sample keeps its label and cannot be deleted. Every other photo shows the delete
            // button.
            if (isShili) {
                if (position == 0) {
                    holder.setVisible(R.id.tv_show, true);
                    holder.setVisible(R.id.delete, false);
                } else {
                    holder.setVisible(R.id.tv_show, false);
                    holder.setVisible(R.id.delete, true);
                }
            } else {
                holder.setVisible(R.id.delete, true);
            }
            // The play overlay appears when the URL contains ".mp4".
            holder.setVisible(R.id.video_play_button, url.contains(".mp4") ? true : false);
            Glide.with(mContext).load(url)
                    .apply(new RequestOptions().transform(new GlideRoundTransform(8, GlideRoundTransform.CornerType.ALL))).into((ImageView) holder.get(R.id.image_xc));
        }
    }

    /**
     * Counts the non-empty entries before the position, which gives the photo's index in the
     * viewer list. For ["", a, b, c], position 2 gives 1, which is b.
     */
    private int picIndex(int position) {
        int index = 0;
        for (int i = 0; i < position; i++) {
            if (!TextUtils.isEmpty(mData.get(i))) {
                index++;
            }
        }
        return index;
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
