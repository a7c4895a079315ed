/*
 * Wires LocationActivity's list to its field: the one-argument constructor searches under the
 * activity's window decor view, and unbind clears the field once, after which a second call
 * throws.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds LocationActivity's views and clicks (written by hand in the generated style; the annotation
 * processor does not run here).
 */
public class LocationActivity_ViewBinding implements Unbinder {
  private LocationActivity target;

  public LocationActivity_ViewBinding(LocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocationActivity_ViewBinding(final LocationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no R.id.rv or that view is not a RecyclerView, so the layout must
    // be set before binding.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
