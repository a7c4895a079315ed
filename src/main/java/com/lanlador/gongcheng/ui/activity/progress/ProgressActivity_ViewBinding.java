/*
 * Binds ProgressActivity's back icon, title, edit icon and recycler view to the views found by id,
 * and unbind clears these four fields once. No listeners are set here; the activity attaches its
 * own in initListener.
 */
package com.lanlador.gongcheng.ui.activity.progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class ProgressActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; this is used to reject a second call.
     */
    private ProgressActivity target;

    @UiThread
    public ProgressActivity_ViewBinding(ProgressActivity target) {
        // The window's decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgressActivity_ViewBinding(ProgressActivity target, View source) {
        this.target = target;

        target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProgressActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.ivBack = null;
        target.rightImage = null;
        target.rcy = null;
    }
}
