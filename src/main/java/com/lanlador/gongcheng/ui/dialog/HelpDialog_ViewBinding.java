/*
 * Looks up the three views HelpDialog uses, stores them in its fields, and clears them again on
 * unbind. The one-argument constructor searches the dialog window's decor view.
 * findRequiredViewAsType fails when an id is missing or has the wrong type, and the string names
 * the field in that error.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class HelpDialog_ViewBinding implements Unbinder {
  private HelpDialog target;

  @UiThread
  public HelpDialog_ViewBinding(HelpDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HelpDialog_ViewBinding(HelpDialog target, View source) {
    this.target = target;

    target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.centerTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'centerTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HelpDialog target = this.target;
    // A second unbind throws, since the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancel = null;
    target.tvTitle = null;
    target.centerTxt = null;
  }
}
