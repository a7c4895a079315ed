/*
 * The constructor finds the RecyclerView with id rv and stores it in target.rv; unbind clears that
 * field and the target reference. Call unbind once, after which this binding cannot be used again.
 */
package com.lanlador.gongcheng.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds WeeklyFilterActivity's list. Written by hand in the generated style.
 */
public class WeeklyFilterActivity_ViewBinding implements Unbinder {
  private WeeklyFilterActivity target;

  @UiThread
  public WeeklyFilterActivity_ViewBinding(WeeklyFilterActivity target) {
    // Searches from the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WeeklyFilterActivity_ViewBinding(WeeklyFilterActivity target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, naming field 'rv' in the message.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WeeklyFilterActivity target = this.target;
    // A second unbind fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
