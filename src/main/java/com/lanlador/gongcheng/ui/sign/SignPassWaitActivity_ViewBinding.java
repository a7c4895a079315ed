/*
 * Looks up SignPassWaitActivity's three annotated views under a root view and assigns them to its
 * fields, and unbind clears them again. Each lookup throws if the view is missing or has the wrong
 * type.
 */
package com.lanlador.gongcheng.ui.sign;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class SignPassWaitActivity_ViewBinding implements Unbinder {
    private SignPassWaitActivity target;

    public SignPassWaitActivity_ViewBinding(SignPassWaitActivity target) {
        // The one-argument form binds against the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SignPassWaitActivity_ViewBinding(SignPassWaitActivity target, View source) {
        this.target = target;

        target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    }

    @Override
    public void unbind() {
        SignPassWaitActivity target = this.target;
        // Only the first unbind succeeds. After it, target is null and any further call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tittleView = null;
        target.tvTime = null;
        target.tvReason = null;
    }
}
