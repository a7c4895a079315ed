/*
 * Edit text with a right-hand compound icon that shows only while the field is focused and not
 * empty. updateIcon recomputes the icon's visibility on every text change and focus change. A
 * touch that ends over the icon's area is handled here instead of by the edit text. By default the
 * icon is the system clear icon, and a tap empties the text and then tells the listener; after
 * setClearTextIcon only the listener is told, so the caller decides what the tap does.
 */
package com.lanlador.gongcheng.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with an icon at its right end, shown while it has focus and holds text. Tapping the
 * icon clears the text. After {@link #setClearTextIcon(int)} the icon is the caller's (e.g. the
 * password eye) and a tap calls {@link OnTextClearListener#OnTextClear()} instead of clearing.
 */
public class ClearEditText extends AppCompatEditText {

    /** Told when the icon is tapped. */
    public interface OnTextClearListener {
        void OnTextClear();
    }

    /**
     * Kept even while hidden, because hiding only clears the right compound slot.
     */
    private Drawable clearIcon;
    /**
     * Set once a caller's icon is given and never reset, so from then on taps only reach the
     * listener.
     */
    private boolean customIcon;
    private OnTextClearListener onTextClearListener;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Set before the watcher is added, so the first updateIcon call already has an icon to
        // decide on.
        setIcon(ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel));
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, including setText(""), which hides the icon.
                updateIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateIcon();
    }

    /** Replaces the icon; a tap on it then goes to the listener instead of clearing the text. */
    public void setClearTextIcon(int resId) {
        setIcon(ContextCompat.getDrawable(getContext(), resId));
        customIcon = true;
        updateIcon();
    }

    public void setOnTextClearListener(OnTextClearListener listener) {
        this.onTextClearListener = listener;
    }

    private void setIcon(Drawable icon) {
        clearIcon = icon;
        if (clearIcon != null) {
            // setCompoundDrawables uses the bounds as given, so they must be set here: a 20 dp
            // square, e.g. 40 px at density 2.
            int size = (int) (20 * getResources().getDisplayMetrics().density + 0.5f);
            clearIcon.setBounds(0, 0, size, size);
        }
    }

    private void updateIcon() {
        boolean show = clearIcon != null && hasFocus() && getText() != null && getText().length() > 0;
        // The left, top and bottom drawables are passed back unchanged, so only the right slot
        // switches.
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? clearIcon : null, d[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateIcon();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP) {
            // The hit area runs from the icon's left edge, measured inward past the right padding,
            // to the view's right edge. Example: width 300, padding 10 and a 40 px icon give x
            // from 250 to 300.
            int iconStart = getWidth() - getPaddingRight() - right.getBounds().width();
            if (event.getX() >= iconStart && event.getX() <= getWidth()) {
                if (customIcon) {
                    if (onTextClearListener != null) {
                        onTextClearListener.OnTextClear();
                    }
                } else {
                    setText("");
                    if (onTextClearListener != null) {
                        onTextClearListener.OnTextClear();
                    }
                }
                // Returning true keeps this up event from reaching the edit text's own touch
                // handling.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
