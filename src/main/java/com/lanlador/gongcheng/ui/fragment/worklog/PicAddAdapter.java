/*
 * Binds each entry to an item view and decides, on tap, from the entry at the holder's current
 * position, whether to start the camera or the picture viewer. All state lives in the adapter's
 * data list: its size tells the camera how many more pictures it may take, and its empty entries
 * are skipped when building the list the viewer pages through.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Picture grid of the daily log. Each item is a picture URL; an empty string is the add slot.
 * Tapping the slot opens the camera, which hands its pictures back through the LiveDataBus
 * KanChaPhotoEvent with {@link #REQUEST_CODE}; tapping a picture opens the big picture view.
 * The delete badge reaches the owner's OnItemChildClickListener.
 */
public class PicAddAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /** Request code of the camera's KanChaPhotoEvent that PendingLogActivity listens for. */
    public static final int REQUEST_CODE = 33;
    /** The camera posts its result through LiveDataBus when started with this "from" value. */
    private static final int FROM_EVENT = 108;
    /**
     * Upper limit of pictures in the grid; the camera is asked for this limit minus the pictures
     * already present.
     */
    private static final int MAX_COUNT = 9;

    public PicAddAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Registered on every bind; the badge is only made visible for real pictures below.
        helper.addOnClickListener(R.id.delete);
        ImageView image = helper.getView(R.id.image_xc);
        if (TextUtils.isEmpty(item)) {
            helper.setVisible(R.id.delete, false);
            helper.setVisible(R.id.video_play_button, false);
            image.setImageResource(R.drawable.tianjiazhaopian);
        } else {
            helper.setVisible(R.id.delete, true);
            // A URL containing ".mp4" counts as a video and gets the play overlay; Glide still
            // loads the same URL into the image view.
            helper.setVisible(R.id.video_play_button, item.contains(".mp4"));
            Glide.with(mContext).load(item).into(image);
        }
        // The position is read at tap time, not bind time, because items may have moved since this
        // view was bound; a position outside the list, such as -1 for a holder no longer in the
        // adapter, is ignored.
        image.setOnClickListener(v -> {
            int position = helper.getAdapterPosition();
            if (position < 0 || position >= getData().size()) {
                return;
            }
            if (TextUtils.isEmpty(getData().get(position))) {
                Intent intent = new Intent(mContext, CommonCameraActivity.class);
                // the slot itself is one of the entries, so it is not counted as a picture
                intent.putExtra("count", MAX_COUNT - (getData().size() - 1));
                intent.putExtra("requestCode", REQUEST_CODE);
                intent.putExtra("from", FROM_EVENT);
                mContext.startActivity(intent);
            } else {
                // Collects only the non-empty entries and moves the start index down by one for
                // each empty entry before the tapped one; for data [a, "", b] and a tap on b
                // (position 2), pictures is [a, b] and index is 1.
                ArrayList<String> pictures = new ArrayList<>();
                int index = position;
                List<String> data = getData();
                for (int i = 0; i < data.size(); i++) {
                    if (TextUtils.isEmpty(data.get(i))) {
                        if (i < position) {
                            index--;
                        }
                    } else {
                        pictures.add(data.get(i));
                    }
                }
                mContext.startActivity(BigPicActivity.getBigPicIntent(mContext, pictures, index));
            }
        });
    }
}
