/*
 * Binds SelectFloorPicActivity's tvTitle and rcy to required views found by id under a root view.
 * unbind sets both fields back to null so the activity no longer holds the views.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class SelectFloorPicActivity_ViewBinding implements Unbinder {
  private SelectFloorPicActivity target;

  @UiThread
  public SelectFloorPicActivity_ViewBinding(SelectFloorPicActivity target) {
    // Uses the window's decor view as the root, since it holds the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectFloorPicActivity_ViewBinding(SelectFloorPicActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectFloorPicActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcy = null;
  }
}
