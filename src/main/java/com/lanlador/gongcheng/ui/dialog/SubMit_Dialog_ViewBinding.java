/*
 * Binds SubMit_Dialog's cancel and centerTxt fields to views found either under the dialog's
 * window decor view or under a given root, and clears both fields on unbind.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class SubMit_Dialog_ViewBinding implements Unbinder {
  private SubMit_Dialog target;

  public SubMit_Dialog_ViewBinding(SubMit_Dialog target) {
    // Searches the dialog's whole window, so its layout must already be set on the window when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SubMit_Dialog_ViewBinding(SubMit_Dialog target, View source) {
    this.target = target;

    // Throws if either id is missing or is not a TextView.
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.centerTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'centerTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    SubMit_Dialog target = this.target;
    // A second unbind throws; clearing target first leaves the binding holding no dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.centerTxt = null;
  }
}
