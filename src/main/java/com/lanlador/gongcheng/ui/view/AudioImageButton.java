/*
 * Image-button form of the hold-to-talk recorder: a press opens a recording dialog, starts Baidu
 * speech recognition that saves raw PCM to a cache file, and runs a 200 ms Timer counting down
 * from 60 s by default. prepare() has to run first, because start() and stop() send through the
 * EventManager it creates. Sliding the finger up pauses the countdown and turns release into a
 * cancel; otherwise release stops recognition, converts the PCM to WAV and reports the path and
 * seconds. Timer ticks reach the UI only as Handler messages.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageButton;

import com.baidu.speech.EventListener;
import com.baidu.speech.EventManager;
import com.baidu.speech.EventManagerFactory;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.manager.DialogManager;
import com.lanlador.gongcheng.utils.AudioUtils;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class AudioImageButton extends AppCompatImageButton {
    private Context context;

    private DialogManager manager;

    private int remainTime = 1000 * 60;

    private int mRemainTime;

    private Timer timer;

    private int y1;

    private EventManager asr;

    private boolean isRunning = true;

    private OnButtonPressTimeListener listener;
    private String fileName;
    /**
     * Receives recognizer callbacks but does nothing with them; the recording is taken only from
     * the saved PCM file.
     */
    private EventListener eventListener = new EventListener() {

        @Override
        public void onEvent(String s, String s1, byte[] bytes, int i, int i1) {

        }
    };
    /**
     * Message 1 shows a countdown tip. Message 2 handles the timeout: it dismisses the dialog,
     * stops the timer and the recognizer, and reports the converted WAV path with the full limit.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    manager.getTipsTxt().setText((String) msg.obj);
                    break;
                case 2:
                    manager.dimissDialog();
                    if (listener != null) {

                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                            isRunning = false;
                            stop();
                            AudioUtils utils = new AudioUtils();
                            String wavPath = context.getExternalCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".wav";
                            utils.pcmToWav(fileName, wavPath);
                            if (new File(wavPath).exists())
                                listener.onCall(wavPath, mRemainTime / 1000);
                        }
                    }


                    break;
            }
        }
    };

    public AudioImageButton(Context context) {
        super(context);
        this.context = context;
        mRemainTime = remainTime;
    }

    public AudioImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mRemainTime = remainTime;
    }

    public AudioImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mRemainTime = remainTime;
    }

    public void prepare() {

        asr = EventManagerFactory.create(context, "asr");
        asr.registerListener(eventListener);
    }

    public void setRemainTime(int remainTime) {
        this.remainTime = remainTime;
    }

    public boolean onTouchEvent(MotionEvent event) {


        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                y1 = (int) event.getRawY();
                setBackground(context.getResources().getDrawable(R.drawable.voice_button_selected));
                isRunning = true;

                timer = new Timer();
                remainTime = mRemainTime;
                // A fresh DialogManager each press; ACTION_MOVE and ACTION_UP reuse it, so they
                // assume ACTION_DOWN came first.
                manager = new DialogManager(context);
                manager.showRecordingDialog();
                manager.recording();
                start();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // Paused countdown: while the finger is slid into the cancel zone, no time
                        // is taken off.
                        if (!isRunning) return;
                        remainTime -= 200;
                        if (remainTime <= 0) {
                            remainTime = 0;

                        }

                        // Zero reached: message 2 carries the limit in seconds, and later ticks
                        // keep posting it while the timer runs.
                        if (remainTime <= 0) {

                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = mRemainTime / 1000;
                            handler.sendMessage(msg);
                            return;
                        }


                        // Tip for the final five seconds, saying how long the user may still
                        // speak; 3000 ms reads 3 and 2800 ms reads 2 by integer division.
                        if (remainTime <= 1000 * 5) {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = "您还可以说" + (remainTime / 1000) + "秒";
                            handler.sendMessage(msg);
                        }

                    }
                }, 0, 200);

                break;
            case MotionEvent.ACTION_MOVE: {
                int w1 = (int) event.getRawY();
                // The cancel zone is more than 20 px above the press point: from 600, a move to
                // 575 gives -25 and cancels, while 585 gives -15 and keeps recording.
                if (w1 - y1 < -20) {
                    if (manager.isWantRecord()) {
                        manager.wantToCancel();
                    }
                    isRunning = false;


                } else {

                    if (!manager.isWantRecord()) {
                        manager.dimissDialog();
                        manager.showRecordingDialog();
                        manager.recording();
                    }

                    isRunning = true;
                }

            }
            break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Recording finish: reached only when the finger ended outside the cancel zone and
                // no timeout has already finished the press.
                if (isRunning) {
                    setBackground(context.getResources().getDrawable(R.drawable.voice_button_unselect));

                    stop();
                    isRunning = false;
                    manager.dimissDialog();
                    if (timer != null)
                        timer.cancel();

                    if (listener != null) {

                        AudioUtils utils = new AudioUtils();
                        String wavPath = context.getExternalCacheDir().getAbsolutePath() + "/"+System.currentTimeMillis()+".wav";

                        utils.pcmToWav(fileName, wavPath);

                        if (new File(wavPath).exists()) {
                            // Elapsed seconds, floored: 10 ticks leave 58000, so (60000 - 58000) /
                            // 1000 = 2.
                            listener.onCall(wavPath, (mRemainTime - remainTime) / 1000);
                        }
                    }
                }else {
                    // Runs for a cancel slide and also after a timeout; the Handler leaves the
                    // pressed background on timeout, so this branch is what restores it on
                    // release.
                    if (listener != null) {

                        stop();
                        if (timer != null)
                            timer.cancel();
                        setBackground(context.getResources().getDrawable(R.drawable.voice_button_unselect));
                        manager.dimissDialog();
                        // timer is null only after the Handler ended the recording by timeout, so
                        // that release is not reported as a cancel.
                        if (timer != null)
                            listener.onCancle();
                        // Skipping super.onTouchEvent keeps the button's own release handling,
                        // such as a click, from running; without a listener the release falls
                        // through to it.
                        return true;
                    }
                }
                break;

        }


        return super.onTouchEvent(event);
    }

    public interface OnButtonPressTimeListener {
        void onCall(String fileName, int time);

        void onCancle();
    }

    public void setOnButtonPressListener(OnButtonPressTimeListener listener) {
        this.listener = listener;
    }

    /**
     * Starts recognition with a new timestamped PCM file in the external cache directory as
     * outfile, serialized through a LinkedHashMap so the JSON keys keep their put order.
     */
    public void start() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = null;
        event = "asr.start";
        fileName = context.getExternalCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + ".pcm";
        params.put("accept-audio-data", true);
        params.put("accept-audio-volume", false);
        params.put("vad", "dnn");
        params.put("pid", 15374);
        params.put("vad.endpoint-timeout", 1500);
        params.put("outfile", fileName);        // audio save
        params.put("accept-audio-volume", false);

        String json = null;
        json = new JSONObject(params).toString();
        asr.send(event, json, null, 0, 0);

    }

    public void stop() {
        asr.send("asr.stop", null, null, 0, 0);
    }
}
