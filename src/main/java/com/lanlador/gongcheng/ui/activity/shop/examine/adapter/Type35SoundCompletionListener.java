/*
 * Completion listener for type 35 voice playback that sets the speaker ImageView back to the
 * static icon_voice3, replacing the play_anim animation started on tap.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.lanlador.gongcheng.R;

class Type35SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final ImageView soundIv;
    final Process_BaseIMPLAdapter adapter;

    Type35SoundCompletionListener(Process_BaseIMPLAdapter adapter, ImageView iv) {
        this.adapter = adapter;
        this.soundIv = iv;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // A null ImageView makes completion do nothing.
        if (this.soundIv != null) {
            this.soundIv.setImageResource(R.drawable.icon_voice3);
        }
    }
}
