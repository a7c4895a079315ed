/*
 * Holds the ImageView of one voice row and the adapter that created it; the adapter reference is
 * kept but never read here.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.lanlador.gongcheng.R;

/**
 * When playback ends, resets the voice icon to its idle image. Nothing else is notified.
 */
class PendingSoundCompletion implements MediaPlayer.OnCompletionListener {
    final ImageView soundIv;
    final Pending_BaseIMPLAdapter adapter;

    PendingSoundCompletion(Pending_BaseIMPLAdapter adapter, ImageView imageView) {
        this.adapter = adapter;
        this.soundIv = imageView;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // A null icon makes completion a no-op.
        if (this.soundIv != null) {
            this.soundIv.setImageResource(R.drawable.icon_voice3);
        }

    }
}
