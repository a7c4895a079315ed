/*
 * Attaches the three views of an AddFloorAdapter row holder from its inflated layout and detaches
 * them again; the constructor fills the holder's fields by id and type, and unbind sets the same
 * fields back to null.
 */
package com.lanlador.gongcheng.adapter.floor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;

public class AddFloorAdapter$AddFloorViewHolder_ViewBinding implements Unbinder {
  private AddFloorAdapter.AddFloorViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from the layout or the
   * view found there has another type.
   */
  public AddFloorAdapter$AddFloorViewHolder_ViewBinding(AddFloorAdapter.AddFloorViewHolder target,
      View source) {
    this.target = target;

    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.etNo = Utils.findRequiredViewAsType(source, R.id.et_no, "field 'etNo'", ClearEditText.class);
    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
  }

  @Override
  public void unbind() {
    AddFloorAdapter.AddFloorViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNo = null;
    target.etNo = null;
    target.ivRemove = null;
  }
}
