/*
 * Connects three text views of FingerPrintGuideActivity for ButterKnife: the constructor finds
 * each one in a root view and assigns it to the matching field, and unbind clears those fields. No
 * click listeners are attached here, so unbind only has fields to clear.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class FingerPrintGuideActivity_ViewBinding implements Unbinder {
    private FingerPrintGuideActivity target;

    @UiThread
    public FingerPrintGuideActivity_ViewBinding(FingerPrintGuideActivity target) {
        // With no root given, the window's decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FingerPrintGuideActivity_ViewBinding(FingerPrintGuideActivity target, View source) {
        this.target = target;

        target.goNext = Utils.findRequiredViewAsType(source, R.id.go_next, "field 'goNext'", TextView.class);
        target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
        target.startFinger = Utils.findRequiredViewAsType(source, R.id.start_finger, "field 'startFinger'", TextView.class);
    }

    @Override
    public void unbind() {
        FingerPrintGuideActivity target = this.target;
        // unbind may run only once; a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goNext = null;
        target.text1 = null;
        target.startFinger = null;
    }
}
