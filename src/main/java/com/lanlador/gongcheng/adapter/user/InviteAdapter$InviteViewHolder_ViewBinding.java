/*
 * Uses ButterKnife to fill the image and three text fields of an InviteAdapter.InviteViewHolder
 * from views found by id in a row, and sets them back to null on unbind.
 */
package com.lanlador.gongcheng.adapter.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class InviteAdapter$InviteViewHolder_ViewBinding implements Unbinder {
  private InviteAdapter.InviteViewHolder target;

  public InviteAdapter$InviteViewHolder_ViewBinding(InviteAdapter.InviteViewHolder target,
      View source) {
    this.target = target;

    // Throws if a view is missing or has the wrong type; the quoted text names the field in that
    // error.
    target.iv = Utils.findRequiredViewAsType(source, R.id.iv, "field 'iv'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    InviteAdapter.InviteViewHolder target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvStatus = null;
  }
}
