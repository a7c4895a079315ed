/*
 * Wires a PicturesAdapter row holder to its image, delete icon and frame views. On unbind it nulls
 * those fields and drops the holder reference.
 */
package com.lanlador.gongcheng.adapter.doorway;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class PicturesAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PicturesAdapter.ViewHolder target;

  public PicturesAdapter$ViewHolder_ViewBinding(PicturesAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the view id is absent or has the wrong type, and the message names the
    // field.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", ImageView.class);
    target.deleteView = Utils.findRequiredViewAsType(source, R.id.delete, "field 'deleteView'", ImageView.class);
    target.llFrame = Utils.findRequiredViewAsType(source, R.id.ll_frame, "field 'llFrame'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PicturesAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already cleared the holder reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.deleteView = null;
    target.llFrame = null;
  }
}
