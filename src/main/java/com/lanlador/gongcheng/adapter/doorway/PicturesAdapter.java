/*
 * Keeps an ordered list of image entries for a picture grid and shows at most MAX_COUNT rows; an
 * entry with an empty file URL serves as an add-picture tile. Callers change the list through
 * addImage, addImages, removeImage and removeAll, and each of these refreshes the whole grid,
 * while getImages returns only entries that have a URL. Row taps go to two optional listeners: the
 * add listener handles the empty tile, and the item listener handles picked or deleted images.
 * selectPos marks one row with a frame.
 */
package com.lanlador.gongcheng.adapter.doorway;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.response.ImageItemEntity;
import com.lanlador.gongcheng.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class PicturesAdapter extends RecyclerView.Adapter<PicturesAdapter.ViewHolder> {
    private OnAddPictureClickListener mListener;
    /**
     * Starts empty; a URL-less tile is put in only by removeImage, removeAll or the delete
     * handler.
     */
    private List<ImageItemEntity> mImages = new ArrayList<>(MAX_COUNT);
    private OnItemClickListener listener;
    public static final int MAX_COUNT = 50;
    /**
     * Row index that is drawn with the frame and the alternate delete icon.
     */
    private int selectPos = -1;//默认不选中

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_del_image, viewGroup, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final ImageItemEntity imageInfo = mImages.get(position);
        // An entry without a URL is drawn as the add tile and gets no delete icon.
        if (TextUtils.isEmpty(imageInfo.getFileUrl())) {
            viewHolder.imageView.setImageResource(R.drawable.tianjiazhaopian);
            viewHolder.deleteView.setVisibility(View.GONE);
        } else {
            RequestOptions options = new RequestOptions();
            options.error(R.drawable.ic_error);
            options.transform(new GlideRoundTransform(6f,GlideRoundTransform.CornerType.ALL));
            Glide.with(viewHolder.itemView.getContext())
                    .load(imageInfo.getFileUrl())
                    .apply(options)
                    .into(viewHolder.imageView);
            viewHolder.deleteView.setVisibility(View.VISIBLE);
        }

        // The check compares against the layout position, so selectPos is a row index and does not
        // follow the listener's numbering.
        if (selectPos==viewHolder.getLayoutPosition()){
            viewHolder.llFrame.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setImageResource(R.drawable.xuanze1);

        }else {
            viewHolder.llFrame.setVisibility(View.GONE);
            viewHolder.deleteView.setImageResource(R.drawable.icon_del);
        }

    }


    @Override
    public int getItemCount() {
        // Caps the row count at MAX_COUNT, so entries past index 49 stay in the list but are not
        // shown.
        return mImages == null ? 0 : (mImages.size() > MAX_COUNT ? MAX_COUNT : mImages.size());
    }

    public void addImage(ImageItemEntity ii) {
        // At 50 entries the last one is dropped first to make room. The new entry then goes before
        // the current last entry, which keeps a trailing add tile at the end: [A, B, tile] becomes
        // [A, B, C, tile].
        if (mImages.size() == MAX_COUNT) {
            mImages.remove(MAX_COUNT - 1);
        }
        if (mImages.size() != 0) {
            mImages.add(mImages.size() - 1, ii);
        } else {
            mImages.add(ii);
        }
        notifyDataSetChanged();
    }

    public void addImages(List<ImageItemEntity> list) {
        if (mImages.size() == MAX_COUNT) {
            mImages.remove(MAX_COUNT - 1);
        }
        if (mImages.size() != 0) {
            mImages.addAll(list);
        } else {
            mImages.addAll(list);
        }

        notifyDataSetChanged();
    }

    /**
     * Removes the entry at position. If that empties the list, one add tile is put back so the
     * grid never goes blank.
     */
    public void removeImage(int position) {
        mImages.remove(mImages.get(position));
        if (mImages.size() == 0) {
            mImages.add(new ImageItemEntity());
        }
        notifyDataSetChanged();
    }


    public void removeAll() {
        mImages.clear();
        mImages.add(new ImageItemEntity());
        notifyDataSetChanged();
    }

    public List<ImageItemEntity> getImages() {
        List<ImageItemEntity> realImages = new ArrayList<>();
        for (ImageItemEntity imageInfo : mImages) {
            if (!TextUtils.isEmpty(imageInfo.getFileUrl())) {
                realImages.add(imageInfo);
            }
        }
        return realImages;
    }

    public void setOnAddPictureClickListener(OnAddPictureClickListener listener) {
        mListener = listener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.image)
        ImageView imageView;
        @BindView(R.id.delete)
        ImageView deleteView;
        @BindView(R.id.ll_frame)
        LinearLayout llFrame;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null && TextUtils.isEmpty(mImages.get(getLayoutPosition()).getFileUrl())) {
                        mListener.onAddPictureClick();
                    }
                    // For an image row, the row is recorded as selected and reported to the item
                    // listener. Position 0 is passed as is, and any other position is lowered by
                    // one, so row 3 is reported as 2.
                    if (listener!=null&&!TextUtils.isEmpty(mImages.get(getLayoutPosition()).getFileUrl())){
                        selectPos=getLayoutPosition();
                        if (getLayoutPosition()==0){
                            listener.onClick(imageView,getLayoutPosition());
                        }else {
                            listener.onClick(imageView,getLayoutPosition()-1);

                        }

                    }
                }
            });
            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除图片的时候，如果item不够，需要添加最后一个itemview
                    if (listener!=null){
                        // Uses the same numbering as taps: row 0 stays 0 and later rows are
                        // reported one lower.
                        int position=getLayoutPosition();
                        if (position>0){
                            position=position-1;
                        }
                        listener.onDel(deleteView,position);
                    }
                    // This runs after onDel, so any removal done inside the listener is already
                    // seen here. When 49 entries remain and the last one holds an image, an add
                    // tile is appended at index 49.
                    if (mImages.size() == MAX_COUNT-1 &&!TextUtils.isEmpty(mImages.get(MAX_COUNT-2).getFileUrl())) {
                        mImages.add(new ImageItemEntity());
                        notifyItemInserted(MAX_COUNT - 1);
                    }


                }
            });
        }
    }




    public void recevtPos() {
        selectPos=-1;
        notifyDataSetChanged();

    }

    public void setFirstSelect() {
        // Marks row 1, the second row, as selected.
        selectPos=1;
        notifyDataSetChanged();
    }

    public interface OnAddPictureClickListener {
        void onAddPictureClick();
    }


    public interface OnItemClickListener {
        void onClick(View view, int pos);



        void onDel(View view, int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

}
