/*
 * Listens for the end of voice playback, restores the row's icon to icon_voice3 and then triggers
 * the adapter's checkCallBack. The callback is read at completion time, so one set later is still
 * used.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.lanlador.gongcheng.R;

/**
 * Resets the voice icon when playback ends, then notifies the check callback. The callback runs
 * only when the icon view is not null.
 */
class PendingSoundCompletionCheck implements MediaPlayer.OnCompletionListener {
    final ImageView soundIv;
    final Pending_BaseIMPLAdapter adapter;

    PendingSoundCompletionCheck(Pending_BaseIMPLAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.soundIv = imageView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (this.soundIv != null) {
            this.soundIv.setImageResource(R.drawable.icon_voice3);
            // The callback is optional; when it is unset, only the icon changes.
            if (this.adapter.checkCallBack != null) {
                this.adapter.checkCallBack.CheckCallBack();
            }
        }

    }
}
