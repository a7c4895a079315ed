/*
 * Builds a six-digit entry from a row of equal-width bordered TextViews with one invisible number
 * EditText stretched over them. All typing goes into the EditText, and after every edit its text
 * is copied one character per box. A TextWatcher compares the length before and after each change.
 * The listener therefore hears inputComplete whenever the text reaches six digits, and
 * invalidContent only when a full code loses a digit. A click on the view moves focus to the
 * EditText; clearInputFocus takes it away again.
 */
package com.lanlador.gongcheng.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of digit boxes for an SMS code. Typing goes into one hidden EditText; each box shows one
 * digit. When all boxes are filled the {@link InputCompleteListener} is told; deleting a digit
 * after that tells it the content is no longer whole.
 */
public class VerifyCodeView extends FrameLayout {

    /** Number of digits in a code. */
    private static final int CODE_LENGTH = 6;

    /**
     * Called only from the text watcher, and never while no listener is set.
     */
    public interface InputCompleteListener {
        void inputComplete();

        void invalidContent();
    }

    private EditText editText;
    /**
     * boxes[i] shows the i-th character of editText; the array is filled once in init, left to
     * right.
     */
    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private InputCompleteListener inputCompleteListener;

    public VerifyCodeView(Context context) {
        super(context);
        init(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VerifyCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // density turns dp sizes into pixels: at density 2 the stroke is 2px, corners 8px, boxes
        // 88px tall with 8px side margins.
        float density = getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            box.setTextColor(Color.parseColor("#333333"));
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke((int) density, Color.parseColor("#CCCCCC"));
            bg.setCornerRadius(4 * density);
            box.setBackground(bg);
            // A width of 0 with weight 1 splits the row's width evenly across the six boxes, less
            // their margins.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (44 * density), 1f);
            int margin = (int) (4 * density);
            lp.setMargins(margin, 0, margin, 0);
            row.addView(box, lp);
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The length filter caps the text at CODE_LENGTH, so afterTextChanged never sees more than
        // six characters.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        editText.setBackground(null);
        editText.setCursorVisible(false);
        // Transparent text, no cursor and no background make the EditText invisible while it still
        // takes key input over the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new TextWatcher() {
            // Whether the text was a full code just before the current edit; set in
            // beforeTextChanged and read in afterTextChanged of the same edit.
            private boolean wasComplete;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                wasComplete = s.length() == CODE_LENGTH;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (int i = 0; i < CODE_LENGTH; i++) {
                    // Rewrites every box on each edit, so boxes past the end are cleared: for text
                    // "12", boxes 0 and 1 show 1 and 2, and boxes 2 to 5 are empty.
                    boxes[i].setText(i < s.length() ? String.valueOf(s.charAt(i)) : "");
                }
                if (inputCompleteListener == null) {
                    return;
                }
                // inputComplete fires on any edit that leaves six digits, including replacing one
                // digit of a full code. invalidContent fires only on the step down from six, e.g.
                // 6 to 5, and not again from 5 to 4.
                if (s.length() == CODE_LENGTH) {
                    inputCompleteListener.inputComplete();
                } else if (wasComplete) {
                    inputCompleteListener.invalidContent();
                }
            }
        });
        // Added after the row so it lies on top and covers the whole view.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Gives the hidden EditText focus so typed digits reach it.
                editText.requestFocus();
            }
        });
    }

    public void setInputCompleteListener(InputCompleteListener listener) {
        this.inputCompleteListener = listener;
    }

    /** The digits typed so far. */
    public String getEditContent() {
        // The raw EditText text: anything from empty up to six digits, not checked for
        // completeness.
        return editText.getText().toString();
    }

    /** Takes focus away from the input and hides the keyboard. */
    public void clearInputFocus() {
        editText.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Hides the keyboard by the EditText's window token; the null check covers a missing
            // input method service.
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }
}
