/*
 * Binds IsNoQuitDialog's quik and agree text views by id from a root view, and clears those fields
 * again on unbind.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class IsNoQuitDialog_ViewBinding implements Unbinder {
  private IsNoQuitDialog target;

  @UiThread
  public IsNoQuitDialog_ViewBinding(IsNoQuitDialog target) {
    // With no root given, the dialog window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IsNoQuitDialog_ViewBinding(IsNoQuitDialog target, View source) {
    this.target = target;

    target.quik = Utils.findRequiredViewAsType(source, R.id.quik, "field 'quik'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
  }

  @Override
  public void unbind() {
    IsNoQuitDialog target = this.target;
    // A second unbind throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.quik = null;
    target.agree = null;
  }
}
