// Stand-in for MarqueeView (com.sunfusheng.marqueeview): shows the given texts one at a time in turn. Not the real library.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/** A flipper of one-line texts; a new one shows every 3 s, with the given in/out animations. */
public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // XML attributes are not read: the interval stays 3 s and texts keep TextView defaults,
        // where the library takes them from its mv attributes.
        setFlipInterval(INTERVAL_MS);
    }

    /** Replaces the texts (CharSequence items as they are, others by toString) and starts turning. */
    public <T> void startWithList(List<T> notices, int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        clearAnimation();
        for (T notice : notices) {
            TextView text = new TextView(getContext());
            text.setText(notice instanceof CharSequence ? (CharSequence) notice : String.valueOf(notice));
            text.setSingleLine(true);
            text.setEllipsize(TextUtils.TruncateAt.END);
            text.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            addView(text);
        }
        if (inAnimResId != 0) {
            setInAnimation(AnimationUtils.loadAnimation(getContext(), inAnimResId));
        }
        if (outAnimResId != 0) {
            setOutAnimation(AnimationUtils.loadAnimation(getContext(), outAnimResId));
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }
}
