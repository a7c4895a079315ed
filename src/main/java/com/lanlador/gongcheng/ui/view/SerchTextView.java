/*
 * Provides an EditText that reports its text to a GoSerchContent callback once typing has paused
 * for a second. Each edit cancels any pending message and queues a new delayed one. When the
 * message arrives, the handler passes the latest text to the callback. The handler reaches the
 * view only through a weak reference.
 */
package com.lanlador.gongcheng.ui.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import java.lang.ref.WeakReference;

public class SerchTextView extends EditText implements Handler.Callback {
    private MyHandler myHandler;
    private GoSerchContent goSerchContent;

    public void setGoSerchContent(GoSerchContent goSerchContent) {
        this.goSerchContent = goSerchContent;
    }

    public SerchTextView(Context context) {
        super(context);
        init();
    }

    public SerchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SerchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Latest text, saved on every edit and read when the delayed message fires, so the callback
     * always gets the final text.
     */
    private String txt;

    void init() {
        myHandler = new MyHandler(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: typing "a" and then "ab" within one second removes the first message,
                // so the callback runs once, with "ab", one second after the last keystroke.
                if (myHandler.hasMessages(MESSGE_CODE)) {
                    myHandler.removeMessages(MESSGE_CODE);
                }
                txt = s.toString();
                myHandler.sendEmptyMessageDelayed(MESSGE_CODE, DELLYTIME);
            }
        });
    }

    private static final int MESSGE_CODE = 10;
    /**
     * Delay in milliseconds between the last edit and the callback.
     */
    private static final int DELLYTIME = 1000;

    @Override
    public boolean handleMessage(Message msg) {
        if (goSerchContent != null) {
            goSerchContent.GoSerchContent(txt);
        }
        // The return value is ignored, because MyHandler calls this method directly rather than
        // going through Handler.Callback dispatch.
        return false;
    }

    /**
     * Holds the view weakly, so a queued message does not keep a detached view alive. If the view
     * has already been collected, the message is dropped.
     */
    private static class MyHandler extends android.os.Handler {
        WeakReference<SerchTextView> mActivityReference;

        MyHandler(SerchTextView activity) {
            mActivityReference = new WeakReference<SerchTextView>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SerchTextView serchTextView = mActivityReference.get();
            if (serchTextView != null) {
                serchTextView.handleMessage(msg);
            }
        }
    }

    public interface GoSerchContent {
        void GoSerchContent(String txt);
    }


}
