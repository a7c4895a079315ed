/*
 * Builds and drives the floating hint dialog for a hold-to-talk button. showRecordingDialog
 * creates the views in code and keeps references to the icon and the tip text. recording() and
 * wantToCancel() then swap the icon and tip while the dialog is up, and they set the wantRecord
 * flag that the caller reads on release. dimissDialog closes the dialog and drops it, so later
 * state calls only change the flag.
 */
package com.lanlador.gongcheng.manager;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The dialog shown while a voice button is held: a microphone and a tip that says whether
 * letting go sends the recording or cancels it.
 */
public class DialogManager {

    private final Context context;
    private Dialog dialog;
    private ImageView icon;
    private TextView tipsTxt;
    /**
     * Starts true, and both state methods set it even when no dialog is showing.
     */
    private boolean wantRecord = true;

    public DialogManager(Context context) {
        this.context = context;
    }

    /** Builds and shows the dialog. */
    public void showRecordingDialog() {
        // Every call builds a new dialog and new views, and the icon and tip fields are rebound to
        // them.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = dp(16);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(dp(8));
        root.setBackground(bg);
        icon = new ImageView(context);
        icon.setImageResource(android.R.drawable.ic_btn_speak_now);
        root.addView(icon, new LinearLayout.LayoutParams(dp(64), dp(64)));
        tipsTxt = new TextView(context);
        tipsTxt.setTextColor(Color.WHITE);
        tipsTxt.setGravity(Gravity.CENTER);
        tipsTxt.setPadding(0, pad / 2, 0, 0);
        root.addView(tipsTxt, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            // A transparent window background means only the rounded translucent drawable shows,
            // not the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The dialog cannot be cancelled, so back or an outside touch leaves it open; it closes
        // only through dimissDialog.
        dialog.setCancelable(false);
        dialog.show();
    }

    /** Recording state: letting go sends. */
    public void recording() {
        wantRecord = true;
        // View updates happen only while the dialog is up; after dimissDialog has nulled the
        // dialog, the stale icon and tip are left alone.
        if (dialog != null && dialog.isShowing()) {
            icon.setImageResource(android.R.drawable.ic_btn_speak_now);
            tipsTxt.setText("手指上滑，取消发送");
        }
    }

    /** Cancel state: letting go drops the recording. */
    public void wantToCancel() {
        wantRecord = false;
        if (dialog != null && dialog.isShowing()) {
            icon.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
            tipsTxt.setText("松开手指，取消发送");
        }
    }

    /** True while letting go would send (after {@link #recording()}). */
    public boolean isWantRecord() {
        return wantRecord;
    }

    /** The tip line, for countdown messages. */
    public TextView getTipsTxt() {
        // Returns null until showRecordingDialog has run once.
        return tipsTxt;
    }

    public void dimissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // Nulled even if the dialog was not showing, so the state methods know no dialog is
        // active.
        dialog = null;
    }

    private int dp(int value) {
        // Converts dp to pixels, rounded to the nearest pixel. Example: 5 dp at density 1.5 gives
        // 7.5 + 0.5 = 8.0, which becomes 8.
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
