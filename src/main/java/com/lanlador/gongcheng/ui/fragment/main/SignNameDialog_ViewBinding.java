/*
 * Wires SignNameDialog's view fields to views found by id under the given root and type-checks
 * each one. Utils.findRequiredViewAsType throws if an id is absent or has the wrong class. unbind
 * nulls those same fields.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.SignView;

public class SignNameDialog_ViewBinding implements Unbinder {
  private SignNameDialog target;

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
    // A second unbind call fails here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so unbind runs its clearing only once per binding.
    this.target = null;

    target.tittleTxt = null;
    target.quxiao = null;
    target.clear = null;
    target.save = null;
    target.signView = null;
    target.check = null;
  }
}
