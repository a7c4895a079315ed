/*
 * Finds BaseInfoActivity's RecyclerView in the window's view tree and stores it on the activity,
 * and unbind clears it again. Nothing here sets a click listener, so unbind has nothing to detach.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds BaseInfoActivity's views and clicks (written by hand in the generated style; the annotation
 * processor does not run here).
 */
public class BaseInfoActivity_ViewBinding implements Unbinder {
  private BaseInfoActivity target;

  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // Searches from the activity's decor view, so it must run after the content view is set.
    // Otherwise the required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseInfoActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
