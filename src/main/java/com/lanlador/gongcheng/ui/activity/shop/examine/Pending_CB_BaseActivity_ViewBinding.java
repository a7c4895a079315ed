/*
 * Finds the title view, the list and the NestedScrollView of a Pending_CB_BaseActivity under a
 * root view and assigns them to its fields; unbind nulls them again and may run only once.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.gongcheng.ui.view.TittleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds the views of Pending_CB_BaseActivity (written by hand in the generated style).
 */
public class Pending_CB_BaseActivity_ViewBinding implements Unbinder {
  private Pending_CB_BaseActivity target;

  public Pending_CB_BaseActivity_ViewBinding(Pending_CB_BaseActivity target) {
    // Uses the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public Pending_CB_BaseActivity_ViewBinding(Pending_CB_BaseActivity target, View source) {
    this.target = target;

    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    Pending_CB_BaseActivity target = this.target;
    // A null target means unbind already ran, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so they are not held after unbinding.
    target.tittleView = null;
    target.recycleData = null;
    target.scrollview = null;
  }
}
