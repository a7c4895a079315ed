/*
 * Fills Work_Order_Dialog's cancel and send fields by finding the views with those ids in a source
 * view, and clears them again on unbind.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class Work_Order_Dialog_ViewBinding implements Unbinder {
  private Work_Order_Dialog target;

  @UiThread
  public Work_Order_Dialog_ViewBinding(Work_Order_Dialog target) {
    // Without an explicit source, the views are looked up in the dialog window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Work_Order_Dialog_ViewBinding(Work_Order_Dialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.send = Utils.findRequiredViewAsType(source, R.id.send, "field 'send'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Work_Order_Dialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.send = null;
  }
}
