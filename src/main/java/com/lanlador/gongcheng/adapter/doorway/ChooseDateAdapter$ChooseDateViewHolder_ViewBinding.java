/*
 * Binds the two text views of a ChooseDateAdapter row holder to their layout views when it is
 * constructed, and clears them again on unbind, which may happen only once.
 */
package com.lanlador.gongcheng.adapter.doorway;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class ChooseDateAdapter$ChooseDateViewHolder_ViewBinding implements Unbinder {
  private ChooseDateAdapter.ChooseDateViewHolder target;

  public ChooseDateAdapter$ChooseDateViewHolder_ViewBinding(
      ChooseDateAdapter.ChooseDateViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or has another view type, and the
    // message names the field.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    ChooseDateAdapter.ChooseDateViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvStatus = null;
  }
}
