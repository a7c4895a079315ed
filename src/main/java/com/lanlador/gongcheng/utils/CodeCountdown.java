/*
 * Drives one TextView from the timer callbacks. The caller still has to call start(), and the
 * timer holds the view until it finishes or is cancelled.
 */
package com.lanlador.gongcheng.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 60-second countdown on a "get code" button: shows the seconds left while running, then
 * re-enables the button with "重新获取".
 */
public class CodeCountdown extends CountDownTimer {

    private static final long TOTAL_MS = 60_000;
    private static final long STEP_MS = 1_000;

    private final TextView textView;

    public CodeCountdown(TextView textView) {
        super(TOTAL_MS, STEP_MS);
        this.textView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setEnabled(false);
        // Rounds up: 59400 ms left shows "60s" and 400 ms shows "1s".
        textView.setText((millisUntilFinished + 999) / 1000 + "s");
    }

    @Override
    public void onFinish() {
        textView.setEnabled(true);
        textView.setText("重新获取");
    }
}
