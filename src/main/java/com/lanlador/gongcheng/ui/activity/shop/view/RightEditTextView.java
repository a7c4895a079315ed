/*
 * Forces end-and-centre-vertical gravity in its constructor, so any gravity given in layout XML
 * through attrs is overridden; everything else behaves as AppCompatEditText.
 */
package com.lanlador.gongcheng.ui.activity.shop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Input field of the right-hand column of form rows: an EditText whose text and hint sit at the
 * right edge.
 */
public class RightEditTextView extends AppCompatEditText {

    public RightEditTextView(Context context) {
        this(context, null);
    }

    public RightEditTextView(Context context, AttributeSet attrs) {
        // Passes the platform editTextStyle so the view keeps the normal EditText look when it is
        // built without a style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public RightEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
    }
}
