/*
 * Looks up three views of Already_OtherActivity under a root view, the title bar and two text
 * views, and writes them into the activity's fields. It fails if any id is absent or has another
 * type, and unbind sets the fields back to null only once.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class Already_OtherActivity_ViewBinding implements Unbinder {
  private Already_OtherActivity target;

  @UiThread
  public Already_OtherActivity_ViewBinding(Already_OtherActivity target) {
    // With no root given, the decor view is searched, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Already_OtherActivity_ViewBinding(Already_OtherActivity target, View source) {
    this.target = target;

    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
    target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Already_OtherActivity target = this.target;
    // A second unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.txt1 = null;
    target.txt2 = null;
  }
}
