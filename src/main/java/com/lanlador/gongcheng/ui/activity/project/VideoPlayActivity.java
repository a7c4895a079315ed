/*
 * Full-screen player for one video whose local path or remote address arrives in the "url" extra,
 * normally through the static start helper. initData wires a MediaController, shows the progress
 * bar only while buffering, and restarts playback on completion so the clip loops. The back image
 * stops playback and closes the screen. startVideo registers this activity as a cache listener for
 * the url with the application's HttpProxyCacheServer and picks either the proxy address or the
 * raw path; onDestroy unregisters the listener.
 */
package com.lanlador.gongcheng.ui.activity.project;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import butterknife.BindView;

import com.danikula.videocache.CacheListener;
import com.danikula.videocache.HttpProxyCacheServer;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;

import java.io.File;

public class VideoPlayActivity extends BaseActivity implements CacheListener {

    @BindView(R.id.video_preview)
    VideoView videoPreview;

    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * The path travels as the "url" extra, which initData reads back.
     */
    public static void start(Context context, String path){
        Intent intent = new Intent(context,VideoPlayActivity.class);
        intent.putExtra("url",path);
        context.startActivity(intent);
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initData() {
        super.initData();
        //全屏显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        String url = getIntent().getStringExtra("url");
        MediaController mediaController = new MediaController(VideoPlayActivity.this);
        mediaController.setMediaPlayer(videoPreview);
        videoPreview.setMediaController(mediaController);
        videoPreview.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                // A buffering-start event shows the spinner, and every other info event hides it.
                // Returning true reports the event as handled.
                if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                    progressBar.setVisibility(View.VISIBLE);
                } else {
                    progressBar.setVisibility(View.INVISIBLE);
                }
                return true;
            }
        });

        videoPreview.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // Once prepared, the spinner is hidden even if no info event has arrived.
                progressBar.setVisibility(View.INVISIBLE);
            }
        });
        videoPreview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
               // Restarting on completion makes the clip loop until the user leaves.
               videoPreview.start();
            }
        });
        startVideo(url);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback is stopped before finishing so the player is released along with the
                // screen.
                videoPreview.stopPlayback();
                finish();
            }
        });
    }
    private void startVideo(String url) {
        HttpProxyCacheServer proxy = LanladorApplication.getProxy(this);
        // The listener registered here for this url is removed in onDestroy.
        proxy.registerCacheListener(this, url);
        // A proxy url is computed for every input but used only when url does not start with "/".
        // For example, "/sdcard/a.mp4" is played as given, while an http address is played through
        // the proxy.
        String proxyUrl = proxy.getProxyUrl(url);
        // local files are played directly, remote ones through the caching proxy
        String videoPath = !url.startsWith("/") ? proxyUrl : url;

        videoPreview.setVideoPath(videoPath);
        videoPreview.start();
    }

    /**
     * 缓存的回调，3 参数依次是，缓存存储的文件；文件的路径；文件被缓存 ( 下载 ) 的百分比
     * */
    @Override
    public void onCacheAvailable(File cacheFile, String url, int percentsAvailable) {
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops the proxy from calling back into an activity
        // that is being destroyed.
        LanladorApplication.getProxy(this).unregisterCacheListener(this);
        super.onDestroy();
    }
}
