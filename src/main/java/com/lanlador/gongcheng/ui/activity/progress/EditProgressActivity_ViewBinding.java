/*
 * Binds EditProgressActivity's title bar, recycler view and add button to the views found by id,
 * and unbind clears those three fields once. No click listeners are set here; the activity
 * attaches its own in initListener.
 */
package com.lanlador.gongcheng.ui.activity.progress;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class EditProgressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is used to reject a second call.
     */
    private EditProgressActivity target;

    @UiThread
    public EditProgressActivity_ViewBinding(EditProgressActivity target) {
        // The window's decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditProgressActivity_ViewBinding(EditProgressActivity target, View source) {
        this.target = target;

        target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
        target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    }

    @Override
    public void unbind() {
        EditProgressActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tittleControl = null;
        target.rcy = null;
        target.tvAdd = null;
    }
}
