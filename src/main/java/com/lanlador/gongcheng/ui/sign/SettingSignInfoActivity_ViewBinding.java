/*
 * Connects SettingSignInfoActivity's annotated fields and its rl_time click handler to the views
 * under a given root view, and undoes that in unbind. Each lookup throws when the required view is
 * absent or of the wrong type, so the layout must contain all six ids.
 */
package com.lanlador.gongcheng.ui.sign;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class SettingSignInfoActivity_ViewBinding implements Unbinder {
    private SettingSignInfoActivity target;

    private View view7f09055e;

    public SettingSignInfoActivity_ViewBinding(SettingSignInfoActivity target) {
        // Uses the window's decor view as the root, so it must run after the content view has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public SettingSignInfoActivity_ViewBinding(final SettingSignInfoActivity target, View source) {
        this.target = target;

        View view;
        target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvRed = Utils.findRequiredViewAsType(source, R.id.tv_red, "field 'tvRed'", TextView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        // The view is kept so that unbind can remove its listener. The debouncing listener
        // forwards a tap to onViewClicked.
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
        SettingSignInfoActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and the listener drops the references between the views and the
        // activity.
        target.tittleView = null;
        target.tvProjectName = null;
        target.tvEndTime = null;
        target.tvRed = null;
        target.rcy = null;

        view7f09055e.setOnClickListener(null);
        view7f09055e = null;
    }
}
