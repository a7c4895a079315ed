/*
 * Builds its whole layout in onCreate and keeps only the text field and the chosen colour as
 * state. The colour swatches and setColor change color and the field's text colour together.
 * onStart resets both, and the text, every time the dialog is shown. onDone hands the text to the
 * callback before calling dismiss, and the overridden dismiss reports every close, so onText
 * always comes before dismissDialog.
 */
package com.lanlador.uilibrary.image.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Dialog for typing sticker text: an input field, a row of colours and "取消"/"完成" buttons.
 * "完成" with non-blank text hands an {@link IMGText} (text and chosen colour) to
 * {@link Callback#onText}; every way of closing the dialog calls {@link Callback#dismissDialog}.
 * Each show starts with an empty field and white as the colour. Views are built in code.
 */
public class IMGTextEditDialog extends Dialog {

    /** Colours offered for the text; the first one is the default. */
    public static final int[] COLORS = {Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.BLUE};

    /** Receives the result of the dialog. */
    public interface Callback {

        /** The user confirmed {@code text}. */
        void onText(IMGText text);

        /** The dialog closed (after a confirm or a cancel). */
        void dismissDialog();
    }

    private final Callback callback;
    private EditText editText;
    /**
     * Stored even before the view exists; onDone uses it as the colour of the IMGText it makes.
     */
    private int color = COLORS[0];

    public IMGTextEditDialog(Context context, Callback callback) {
        super(context);
        this.callback = callback;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run before any content is set, so it comes before super.onCreate and
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int pad = dp(12);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xEE333333);
        root.setPadding(pad, pad, pad, pad);

        editText = new EditText(context);
        editText.setHint("请输入文字");
        editText.setHintTextColor(Color.GRAY);
        editText.setTextColor(color);
        editText.setMinLines(2);
        editText.setGravity(Gravity.TOP | Gravity.START);
        root.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout colors = new LinearLayout(context);
        colors.setOrientation(LinearLayout.HORIZONTAL);
        colors.setPadding(0, pad, 0, pad);
        for (int c : COLORS) {
            View swatch = new View(context);
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(c);
            dot.setStroke(dp(1), Color.LTGRAY);
            swatch.setBackground(dot);
            // Each swatch captures its own loop colour c, so tapping it picks that colour.
            swatch.setOnClickListener(v -> setColor(c));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(28), dp(28));
            lp.rightMargin = dp(12);
            colors.addView(swatch, lp);
        }
        root.addView(colors);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.END);
        TextView cancel = button(context, "取消");
        // Goes through the overridden dismiss, so cancelling also reaches dismissDialog.
        cancel.setOnClickListener(v -> dismiss());
        TextView done = button(context, "完成");
        done.setOnClickListener(v -> onDone());
        buttons.addView(cancel);
        buttons.addView(done);
        root.addView(buttons);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // A transparent window background leaves only the root's own dark, slightly
            // translucent fill visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Set after setContentView so the dialog spans the screen width and wraps its content
            // height.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.WHITE);
        button.setTextSize(16);
        button.setPadding(dp(16), dp(8), dp(16), dp(8));
        return button;
    }

    private int dp(int value) {
        // Rounds rather than truncates: at density 2.75, dp(12) gives 33.
        return Math.round(value * getContext().getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resetting here, not in onCreate, clears the text and colour left from an earlier showing
        // of the same dialog.
        setColor(COLORS[0]);
        editText.setText("");
        editText.requestFocus();
    }

    /** Colour for the text being typed. */
    public void setColor(int color) {
        this.color = color;
        // editText is null until onCreate, so before that the colour is only stored; onStart sets
        // white anyway.
        if (editText != null) {
            editText.setTextColor(color);
        }
    }

    /** The field the text is typed into (available once the dialog has been shown). */
    public EditText getEditText() {
        return editText;
    }

    private void onDone() {
        String text = editText.getText().toString();
        // Only the trimmed text is checked; the IMGText keeps the spaces, so " hi " is passed on
        // as typed, and input of only spaces just closes the dialog.
        if (!TextUtils.isEmpty(text.trim()) && callback != null) {
            callback.onText(new IMGText(text, color));
        }
        dismiss();
    }

    @Override
    public void dismiss() {
        // The dialog closes first and the callback hears of it afterwards, on every path that
        // calls dismiss.
        super.dismiss();
        if (callback != null) {
            callback.dismissDialog();
        }
    }
}
