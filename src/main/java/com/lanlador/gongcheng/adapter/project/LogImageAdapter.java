/*
 * Shows the files attached to a log entry, where a FilesBean with empty times is an image and one
 * with times is a video. The constructor builds mData, the URLs of the images alone in list order,
 * next to the full list. A row tap turns the tapped position into an index in that image-only list
 * for onShowBigPic, or passes the position and the full list to onPlayVideoClick. The listener
 * type comes from ProjectLogAdapter.
 */
package com.lanlador.gongcheng.adapter.project;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.GlideImageLoader;
import com.lanlador.gongcheng.response.LogInfoEntity;
import com.lanlador.gongcheng.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LogImageAdapter extends RecyclerView.Adapter<LogImageAdapter.LogImageVH> {

    private List<LogInfoEntity.FilesBean> data;

    private ArrayList<String> mData;
    private ProjectLogAdapter.OnItemClickListener mListener;

    public LogImageAdapter(List<LogInfoEntity.FilesBean> data) {
        // The capacity is the full list size, the most images there can be; only entries with
        // empty times are added.
        ArrayList<String> strings = new ArrayList<>(data.size());
        for (LogInfoEntity.FilesBean bean : data) {
            if (StringUtils.isEmpty(bean.getTimes())){
                strings.add(bean.getFileUrl());
            }
        }
        // mData is built once, so it matches data only as the list stood at construction.
        mData = strings;
        this.data = data;
    }

    @Override
    public LogImageVH onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo_list, viewGroup, false);
        LogImageVH logImageVH = new LogImageVH(view);
        return logImageVH;
    }

    @Override
    public void onBindViewHolder(LogImageVH logImageVH, int i) {
        // An image loads its file URL and hides the play icon and duration; a video loads its
        // cover URL and shows times as the duration text.
        if (StringUtils.isEmpty(data.get(i).getTimes())) {
            GlideImageLoader.loadNormalImage(logImageVH.iv.getContext(), data.get(i).getFileUrl(), logImageVH.iv);
            // Both views are hidden explicitly because a reused holder may still show them from a
            // video row.
            logImageVH.iv_video.setVisibility(View.GONE);
            logImageVH.iv_video_time.setVisibility(View.GONE);
        } else {
            GlideImageLoader.loadNormalImage(logImageVH.iv.getContext(), data.get(i).getCoverUrl(), logImageVH.iv);
            logImageVH.iv_video.setVisibility(View.VISIBLE);
            logImageVH.iv_video_time.setVisibility(View.VISIBLE);
            logImageVH.iv_video_time.setText(data.get(i).getTimes());
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setOnItemClickLIstener(ProjectLogAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    class LogImageVH extends RecyclerView.ViewHolder {
        ImageView iv;
        ImageView iv_video;
        TextView iv_video_time;

        public LogImageVH(View view) {
            super(view);
            iv = (ImageView) view.findViewById(R.id.img_hotel);
            iv_video = (ImageView) view.findViewById(R.id.iv_video);
            iv_video_time = (TextView) view.findViewById(R.id.video_time_tv);
            // The delete icon in the shared row layout is hidden for every row, since this adapter
            // offers no delete.
            View iv_lajitong = view.findViewById(R.id.iv_lajitong);
            iv_lajitong.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The adapter position is read at click time to find the tapped entry.
                        if (StringUtils.isEmpty(data.get(getAdapterPosition()).getTimes())) {
                            // Count the images before this position to get its index in the
                            // image-only list.
                            int imageIndex = 0;
                            for (int k = 0; k < getAdapterPosition(); k++) {
                                if (StringUtils.isEmpty(data.get(k).getTimes())) {
                                    imageIndex++;
                                }
                            }
                            // For data [image, video, image], tapping position 2 counts one image
                            // before it, so index 1, the second URL in mData.
                            mListener.onShowBigPic(imageIndex, mData);
                        }else {
                            // A video passes its position in the full list together with the full
                            // list, not the image-only one.
                            mListener.onPlayVideoClick(getAdapterPosition(), data);
                        }

                    }
                }
            });
        }
    }
}
