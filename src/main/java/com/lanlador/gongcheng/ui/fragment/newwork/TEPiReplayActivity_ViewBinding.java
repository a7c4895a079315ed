/*
 * Butter Knife binding for TEPiReplayActivity. The constructor looks up the three required views
 * under the given root, stores them in the activity's fields, and attaches a debounced click
 * listener on rl_time that calls onViewClicked. unbind clears those fields and the listener, and
 * calling it a second time throws IllegalStateException.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class TEPiReplayActivity_ViewBinding implements Unbinder {
    private TEPiReplayActivity target;

    /**
     * Kept only so unbind can detach the rl_time click listener.
     */
    private View view7f09055e;

    public TEPiReplayActivity_ViewBinding(TEPiReplayActivity target) {
        // This form uses the window's decor view as the root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public TEPiReplayActivity_ViewBinding(final TEPiReplayActivity target, View source) {
        this.target = target;

        View view;
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
        target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
        view7f09055e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TEPiReplayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStatus = null;
        target.etContent = null;
        target.tittleControl = null;

        view7f09055e.setOnClickListener(null);
        view7f09055e = null;
    }
}
