/*
 * Hold-to-talk button that records speech with the Baidu speech EventManager into a PCM file,
 * converts it to WAV on release and reports the path and seconds to a listener. prepare() must run
 * before any press, since start() and stop() send through the recognizer it creates. A press also
 * starts a 200 ms Timer whose thread only posts messages, which the Handler applies to the dialog
 * and listener. Sliding up pauses the countdown and makes release a cancel; reaching zero ends the
 * recording from the Handler.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatButton;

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

public class AudioButton extends AppCompatButton {
    private Context context;

    private DialogManager manager;

    /**
     * Milliseconds left in the current press; reset on each ACTION_DOWN and reduced by 200 per
     * timer tick on the timer thread.
     */
    private int remainTime = 1000 * 60;

    /**
     * Full limit copied from remainTime in each constructor, 60000 ms by default; it drives each
     * reset, the timeout duration and the elapsed time.
     */
    private int mRemainTime;

    private Timer timer;

    private int y1;

    private EventManager asr;

    private boolean isRunning = true;

    private OnButtonPressTimeListener listener;
    private String fileName;
    public AudioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        mRemainTime = remainTime;
    }

    public AudioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        mRemainTime = remainTime;
    }

    public AudioButton(Context context) {
        super(context);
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
                setText(R.string.release_end);
                y1 = (int) event.getRawY();
                setBackground(context.getResources().getDrawable(R.drawable.voice_button_selected));
                isRunning = true;

                timer = new Timer();
                remainTime = mRemainTime;
                manager = new DialogManager(context);
                manager.showRecordingDialog();
                manager.recording();
                start();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {

                        // In the cancel zone the tick returns early, so the countdown pauses and
                        // resumes when the finger slides back.
                        if (!isRunning) return;
                        remainTime -= 200;
                        if (remainTime <= 0) {
                            remainTime = 0;

                        }

                        // At zero, message 2 asks the Handler to end the recording; later ticks
                        // keep posting it while the timer still runs.
                        if (remainTime <= 0) {

                            Message msg = new Message();
                            msg.what = 2;
                            msg.obj = mRemainTime / 1000;
                            handler.sendMessage(msg);
                            return;
                        }


                        // Last-five-seconds tip saying how many seconds the user can still speak:
                        // 5000 ms shows 5, 4800 ms shows 4 by integer division, and 200 ms shows
                        // 0.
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
                // Upward travel lowers raw Y: pressed at 800 and moved to 770 gives -30, below
                // -20, so it enters the cancel zone; 790 gives -10 and keeps recording.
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
                setText(R.string.hold_to_talk);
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
                            // Whole seconds, floored: after 18 ticks remainTime is 56400, so
                            // (60000 - 56400) / 1000 = 3; a press under a second reports 0.
                            listener.onCall(wavPath, (mRemainTime - remainTime) / 1000);
                        }
                    }
                }else {
                    // After a cancel slide the timer is still set; after a timeout the Handler has
                    // nulled it, so that release skips this block and is not also reported as
                    // cancelled.
                    if (listener != null && timer != null) {

                        stop();
                        if (timer != null)
                            timer.cancel();
                        setBackground(context.getResources().getDrawable(R.drawable.voice_button_unselect));
                        manager.dimissDialog();
                        listener.onCancle();
                        // Returning before super.onTouchEvent keeps the button's own release
                        // handling, such as a click, from running for a cancelled press.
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
     * Default-constructed, so it runs on the Looper of the thread that created the view; timer
     * ticks reach the dialog and listener only through its messages.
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

                        // A non-null timer marks a timeout not yet handled; nulling it makes later
                        // queued message 2 posts skip these steps and tells ACTION_UP nothing is
                        // left to cancel.
                        if (timer != null) {
                            timer.cancel();
                            timer = null;
                            isRunning = false;
                            // On timeout the recognizer is stopped and the PCM is converted to
                            // WAV, as on release.
                            stop();
                            setBackground(context.getResources().getDrawable(R.drawable.voice_button_unselect));
                            String wavPath = context.getExternalCacheDir().getAbsolutePath() + "/"+System.currentTimeMillis()+".wav";
                            new AudioUtils().pcmToWav(fileName, wavPath);
                            if (new File(wavPath).exists()) {
                                listener.onCall(wavPath, mRemainTime / 1000);
                            }
                        }
                    }


                    break;
            }
        }
    };

    /**
     * Ignores every recognizer callback; the audio is read only from the PCM file named in
     * start().
     */
    private EventListener eventListener = new EventListener() {

        @Override
        public void onEvent(String s, String s1, byte[] bytes, int i, int i1) {

        }
    };

    public void start() {
        Map<String, Object> params = new LinkedHashMap<String, Object>();
        String event = null;
        event = "asr.start";
        // Each press gets a new timestamped PCM path in the external cache directory, passed below
        // as outfile so the recognizer saves raw audio there.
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
