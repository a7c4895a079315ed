/*
 * Completion listener for the child 521 voice clip that restores the static icon_voice3 on the
 * speaker ImageView and then notifies the adapter's check callback.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine.adapter;

import android.media.MediaPlayer;
import android.widget.ImageView;

import com.lanlador.gongcheng.R;

class Type42SoundCompletionListener implements MediaPlayer.OnCompletionListener {
    final ImageView soundIv;
    final Process_BaseIMPLAdapter adapter;

    Type42SoundCompletionListener(Process_BaseIMPLAdapter adapter, ImageView iv) {
        this.adapter = adapter;
        this.soundIv = iv;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (this.soundIv != null) {
            this.soundIv.setImageResource(R.drawable.icon_voice3);

            // The callback runs only when the ImageView is non-null and the adapter has a callback
            // set.
            if (adapter.checkCallBack != null) {
                adapter.checkCallBack.CheckCallBack();
            }
        }
    }
}
