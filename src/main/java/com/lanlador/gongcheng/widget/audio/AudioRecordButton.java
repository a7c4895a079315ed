/*
 * Turns one press gesture into one recording session. ACTION_DOWN builds and starts a
 * MediaRecorder. ACTION_MOVE measures how far the finger has risen from the press point to switch
 * between the recording and cancel states. ACTION_UP or ACTION_CANCEL ends the session through
 * finishRecording. The recording flag links these steps: moves and releases are ignored unless a
 * start succeeded, and finishRecording clears the flag first, so a release after an automatic stop
 * does nothing. Each session reports to the listener through onFinished, whether it was cancelled,
 * failed or completed.
 */
package com.lanlador.gongcheng.widget.audio;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

import com.lanlador.gongcheng.manager.DialogManager;

import java.io.File;

/**
 * Press-and-hold record button. Pressing starts a MediaRecorder writing AAC audio to a new
 * timestamped .m4a file in the app's cache dir and tells the listener {@code onStart()}. Sliding
 * up more than 50px arms a cancel (the recording dialog says so); sliding back disarms it.
 * Releasing stops the recorder and reports the seconds held and the file path to
 * {@code onFinished}; a cancelled or failed recording is reported with an empty path (and its file
 * deleted). A recording stops by itself after 60 s and is reported the same way.
 */
public class AudioRecordButton extends AppCompatButton {

    public interface AudioFinishRecorderListener {
        /** seconds: how long the button was held; filePath: the recording, or "" if none. */
        void onFinished(float seconds, String filePath);

        /** Recording has started. */
        void onStart();
    }

    private static final int MAX_DURATION_MS = 60 * 1000;
    /**
     * Compared with getRawY differences, so this is 50 raw pixels, not dp; the physical distance
     * needed varies with screen density.
     */
    private static final int CANCEL_DISTANCE = 50;
    /**
     * Idle label; set in each constructor and again after every finish.
     */
    private static final String TEXT_NORMAL = "按住 说话";
    private static final String TEXT_RECORDING = "松开 结束";
    private static final String TEXT_CANCEL = "松开手指，取消发送";

    private AudioFinishRecorderListener listener;
    private MediaRecorder recorder;
    private DialogManager dialogManager;
    /**
     * Path of the current recording, new on each press; kept so the file can be deleted on cancel
     * or failure.
     */
    private String filePath;
    /**
     * Press time in ms; the reported seconds are measured from it, not from the recorder's own
     * clock.
     */
    private long startTime;
    private boolean recording;
    /**
     * Only a change of this flag updates the label and dialog, so repeated moves on the same side
     * of the threshold do nothing.
     */
    private boolean wantCancel;
    private float downY;

    public AudioRecordButton(Context context) {
        super(context);
        setText(TEXT_NORMAL);
    }

    public AudioRecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setText(TEXT_NORMAL);
    }

    public AudioRecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText(TEXT_NORMAL);
    }

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // getAction() is not masked, so pointer-down and pointer-up events of a second finger fall
        // to default.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                startRecording();
                break;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    // Positive when the finger is above the press point. Pressing at y=800 and
                    // moving to 740 gives 60 > 50, which arms cancel; back at 760 gives 40, which
                    // disarms it.
                    boolean cancel = downY - event.getRawY() > CANCEL_DISTANCE;
                    if (cancel != wantCancel) {
                        wantCancel = cancel;
                        setText(cancel ? TEXT_CANCEL : TEXT_RECORDING);
                        if (cancel) {
                            dialogManager.wantToCancel();
                        } else {
                            dialogManager.recording();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (recording) {
                    // A system ACTION_CANCEL, as when a parent takes over the gesture, counts as
                    // an armed cancel, so the file is discarded.
                    finishRecording(wantCancel || event.getAction() == MotionEvent.ACTION_CANCEL);
                }
                break;
            default:
                break;
        }
        // super keeps the button's pressed-state handling. Returning true keeps the rest of the
        // gesture coming here, even after a failed start.
        super.onTouchEvent(event);
        return true;
    }

    private void startRecording() {
        File dir = getContext().getCacheDir();
        // Named by the current time in ms, so presses in different milliseconds get separate
        // files.
        filePath = new File(dir, System.currentTimeMillis() + ".m4a").getAbsolutePath();
        wantCancel = false;
        // Taken before prepare and start, so the time they take counts toward the seconds
        // reported.
        startTime = System.currentTimeMillis();
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(filePath);
            recorder.setMaxDuration(MAX_DURATION_MS);
            // The finish is posted to the view's message queue rather than run inside the
            // recorder's callback; a release already handled is skipped by the recording check.
            recorder.setOnInfoListener((mr, what, extra) -> {
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED && recording) {
                    post(() -> finishRecording(false));
                }
            });
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // No microphone or no permission: nothing is recorded.
            releaseRecorder();
            // Deletes any file prepare may have left. recording stays false, so this press's moves
            // and release are ignored, and onFinished(0, "") is its only report.
            new File(filePath).delete();
            if (listener != null) {
                listener.onFinished(0, "");
            }
            return;
        }
        recording = true;
        setText(TEXT_RECORDING);
        // A new DialogManager is made on each successful start; finishRecording dismisses it.
        dialogManager = new DialogManager(getContext());
        dialogManager.showRecordingDialog();
        dialogManager.recording();
        if (listener != null) {
            listener.onStart();
        }
    }

    private void finishRecording(boolean cancel) {
        recording = false;
        // Seconds held, as a float: 2350 ms gives 2.35. It is measured for cancelled recordings
        // too.
        float seconds = (System.currentTimeMillis() - startTime) / 1000f;
        boolean ok = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() right after start() fails when no audio was taken.
            ok = false;
        }
        // Released whether or not stop succeeded, so no recorder carries over to the next press.
        releaseRecorder();
        setText(TEXT_NORMAL);
        if (dialogManager != null) {
            dialogManager.dimissDialog();
        }
        String path = filePath;
        // Both a cancel and a failed stop delete the file and report an empty path; the held time
        // is still given.
        if (cancel || !ok) {
            new File(filePath).delete();
            path = "";
        }
        if (listener != null) {
            listener.onFinished(seconds, path);
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
