/*
 * Binds SignNameDialog's six annotated fields to the matching views under a given root, and sets
 * them back to null on unbind. The dialog reads these fields in onViewCreated, so the binding has
 * to run before that method does.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.SignView;

public class SignNameDialog_ViewBinding implements Unbinder {
  private SignNameDialog target;

  /**
   * Each lookup throws if the id is missing or the view has another type; the quoted field name is
   * only used in that error message.
   */
  public SignNameDialog_ViewBinding(SignNameDialog target, View source) {
    this.target = target;

    target.tittleTxt = Utils.findRequiredViewAsType(source, R.id.tittle_txt, "field 'tittleTxt'", TextView.class);
    target.quxiao = Utils.findRequiredViewAsType(source, R.id.quxiao, "field 'quxiao'", TextView.class);
    target.clear = Utils.findRequiredViewAsType(source, R.id.clear, "field 'clear'", TextView.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", TextView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.huaban, "field 'signView'", SignView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
  }

  @Override
  public void unbind() {
    SignNameDialog target = this.target;
    // A second unbind throws; clearing target first leaves the binding with no reference to the
    // dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the dialog from holding references to the old views.
    target.tittleTxt = null;
    target.quxiao = null;
    target.clear = null;
    target.save = null;
    target.signView = null;
    target.check = null;
  }
}
