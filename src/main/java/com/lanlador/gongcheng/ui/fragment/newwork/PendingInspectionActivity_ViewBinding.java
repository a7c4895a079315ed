/*
 * Binds the three views of PendingInspectionActivity by id into its fields, taking them from the
 * window's decor view when no source view is given. unbind nulls those fields and the stored
 * target, so a second call throws IllegalStateException.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class PendingInspectionActivity_ViewBinding implements Unbinder {
  private PendingInspectionActivity target;

  public PendingInspectionActivity_ViewBinding(PendingInspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PendingInspectionActivity_ViewBinding(PendingInspectionActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has a different type; the message names
    // the field.
    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PendingInspectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleView = null;
    target.tvSubmit = null;
    target.recycleData = null;
  }
}
