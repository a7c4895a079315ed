/*
 * Binds SendEmail_Dialog's email field, cancel and send buttons and title from the view tree into
 * the dialog's fields. It adds no click listeners, because the dialog sets them in onInit.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class SendEmail_Dialog_ViewBinding implements Unbinder {
  private SendEmail_Dialog target;

  @UiThread
  public SendEmail_Dialog_ViewBinding(SendEmail_Dialog target) {
    // The one-argument form searches the dialog window's decor view, so the window must already
    // hold its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendEmail_Dialog_ViewBinding(SendEmail_Dialog target, View source) {
    this.target = target;

    target.emailTxt = Utils.findRequiredViewAsType(source, R.id.email_txt, "field 'emailTxt'", EditText.class);
    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendEmail_Dialog target = this.target;
    // unbind may run only once; it clears the fields and has no listeners to remove.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailTxt = null;
    target.cancel = null;
    target.send = null;
    target.tvTitle = null;
  }
}
