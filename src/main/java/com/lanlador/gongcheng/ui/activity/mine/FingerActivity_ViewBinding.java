/*
 * ButterKnife view binding for FingerActivity. The constructor finds the required CheckBox R.id.sw
 * in the given root, which by default is the window's decor view, and assigns it to the activity's
 * sw field. unbind clears that field.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class FingerActivity_ViewBinding implements Unbinder {
  private FingerActivity target;

  @UiThread
  public FingerActivity_ViewBinding(FingerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FingerActivity_ViewBinding(FingerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or is not a CheckBox, and names field
    // 'sw' in the message.
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", CheckBox.class);
  }

  @Override
  public void unbind() {
    FingerActivity target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sw = null;
  }
}
