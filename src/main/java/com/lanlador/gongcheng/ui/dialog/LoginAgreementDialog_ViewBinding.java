/*
 * Binds LoginAgreementDialog's content text and its agree and disagree buttons by id, and sets
 * those fields back to null on unbind.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class LoginAgreementDialog_ViewBinding implements Unbinder {
  private LoginAgreementDialog target;

  @UiThread
  public LoginAgreementDialog_ViewBinding(LoginAgreementDialog target) {
    // Uses the dialog window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginAgreementDialog_ViewBinding(LoginAgreementDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view found is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", TextView.class);
    target.noAgree = Utils.findRequiredViewAsType(source, R.id.no_agree, "field 'noAgree'", TextView.class);
  }

  @Override
  public void unbind() {
    LoginAgreementDialog target = this.target;
    // Unbinding twice throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.agree = null;
    target.noAgree = null;
  }
}
