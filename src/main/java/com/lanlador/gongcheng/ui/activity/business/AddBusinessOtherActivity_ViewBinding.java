/*
 * Connects AddBusinessOtherActivity's title bar, clear icon and input fields to the views with
 * matching ids. It fails at once if a view is missing or has another type. The one-argument
 * constructor searches the activity's decor view. unbind nulls those fields and may run only once.
 */
package com.lanlador.gongcheng.ui.activity.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class AddBusinessOtherActivity_ViewBinding implements Unbinder {
  private AddBusinessOtherActivity target;

  @UiThread
  public AddBusinessOtherActivity_ViewBinding(AddBusinessOtherActivity target) {
    // The decor view is the window's root, so every view in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBusinessOtherActivity_ViewBinding(AddBusinessOtherActivity target, View source) {
    this.target = target;

    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.imgX = Utils.findRequiredViewAsType(source, R.id.img_x, "field 'imgX'", ImageView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBusinessOtherActivity target = this.target;
    // target is set to null just below, so a second unbind call is caught here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.imgX = null;
    target.input = null;
  }
}
