/*
 * Wires the three views of AddSignPersonActivity by looking up each required id in the source
 * view, which defaults to the window's decor view, and assigning it into the matching activity
 * field. unbind() nulls those fields and the stored target.
 */
package com.lanlador.gongcheng.ui.sign;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class AddSignPersonActivity_ViewBinding implements Unbinder {
  private AddSignPersonActivity target;

  public AddSignPersonActivity_ViewBinding(AddSignPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddSignPersonActivity_ViewBinding(AddSignPersonActivity target, View source) {
    this.target = target;

    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  public void unbind() {
    AddSignPersonActivity target = this.target;
    // A second unbind() call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleView = null;
    target.etName = null;
    target.etPhone = null;
  }
}
