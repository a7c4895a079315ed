/*
 * Keeps one static MediaPlayer for voice playback. Each playSound call releases the previous
 * player and starts a new one asynchronously. The synchronized start, pause, resume and release
 * methods share the mediaPlayer and isPause fields. prepare() measures a clip's length with its
 * own temporary player, so it never touches the playing one.
 */
package com.lanlador.gongcheng.manager;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/**
 * Plays one voice clip (local path or URL) at a time and measures clip lengths. Starting a clip
 * stops the one before.
 */
public class MediaManager {

    private static MediaPlayer mediaPlayer;
    /**
     * True only between a successful pause() and the next resume(), start or release().
     */
    private static boolean isPause;

    private MediaManager() {
    }

    /**
     * Length of the clip at {@code path} in milliseconds, read by preparing it (this blocks while
     * a URL loads). 0 when it can't be read.
     */
    public static int prepare(String path) {
        if (path == null || path.isEmpty()) {
            return 0;
        }
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource(path);
            player.prepare();
            int duration = player.getDuration();
            // getDuration can be -1 when the length is unknown, so the result is clamped to 0.
            return Math.max(duration, 0);
        } catch (Exception e) {
            return 0;
        } finally {
            // The temporary player is released on every path, including failures.
            player.release();
        }
    }

    /** Plays {@code path}; {@code listener} is called when it has played to the end. */
    public static void playSound(String path, MediaPlayer.OnCompletionListener listener) {
        start(path, listener, null);
    }

    /** Plays {@code path}; playStart once it starts, playFinish when it ends or fails. */
    public static void playSound(String path, SoundCallBack callBack) {
        // Wraps the callback as a completion listener so a natural end calls playFinish. With a
        // null callback, no listener is set.
        start(path, callBack == null ? null : mp -> callBack.playFinish(), callBack);
    }

    private static synchronized void start(String path, MediaPlayer.OnCompletionListener onDone,
                                           SoundCallBack callBack) {
        // Stopping the previous clip here is what makes playback one clip at a time.
        release();
        MediaPlayer player = new MediaPlayer();
        // The player is stored before preparation so the prepared listener can tell whether it is
        // still the current one.
        mediaPlayer = player;
        isPause = false;
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        player.setOnCompletionListener(onDone);
        player.setOnErrorListener((mp, what, extra) -> {
            mp.reset();
            if (callBack != null) {
                callBack.playFinish();
            }
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener and playFinish fires only once. With the OnCompletionListener
            // overload, callBack is null and an error reports nothing.
            return true;
        });
        player.setOnPreparedListener(mp -> {
            // A later start has replaced this player, so it must not begin playing.
            if (mediaPlayer != mp) {
                return;
            }
            mp.start();
            if (callBack != null) {
                callBack.playStart();
            }
        });
        try {
            player.setDataSource(path);
            // prepareAsync returns at once; playback and playStart begin in the prepared listener.
            player.prepareAsync();
        } catch (Exception e) {
            // A bad or null path lands here. The reset player stays in mediaPlayer until the next
            // start or release.
            player.reset();
            if (callBack != null) {
                callBack.playFinish();
            }
        }
    }

    /** Pauses the clip that is playing. */
    public static synchronized void pause() {
        try {
            // isPlaying and pause throw IllegalStateException in states such as idle after a
            // reset.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                isPause = true;
            }
        } catch (IllegalStateException ignored) {
            // not prepared yet: nothing to pause
        }
    }

    /** Continues a clip paused by {@link #pause()}. */
    public static synchronized void resume() {
        if (mediaPlayer != null && isPause) {
            try {
                mediaPlayer.start();
            } catch (IllegalStateException ignored) {
                // released or reset meanwhile
            }
            // Cleared even when start threw, so a failed resume is not retried.
            isPause = false;
        }
    }

    /** Stops and frees the player. */
    public static synchronized void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        isPause = false;
    }

    /** Start and end of a clip played by {@link #playSound(String, SoundCallBack)}. */
    public interface SoundCallBack {
        void playStart();

        void playFinish();
    }
}
