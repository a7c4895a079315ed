/*
 * Binds AddFloorActivity's name label, the two range inputs, the create button, its container and
 * the list from a root view, and sends clicks on tv_create to onClick. unbind clears the fields
 * and the listener. The View field keeps the create button so that its listener can be removed
 * later.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class AddFloorActivity_ViewBinding implements Unbinder {
  private AddFloorActivity target;

  private View view2131297995;

  @UiThread
  public AddFloorActivity_ViewBinding(AddFloorActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddFloorActivity_ViewBinding(final AddFloorActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is absent or the view is of another
    // type.
    target.tvBuildName = Utils.findRequiredViewAsType(source, R.id.tv_build_name, "field 'tvBuildName'", TextView.class);
    target.etStart = Utils.findRequiredViewAsType(source, R.id.et_start, "field 'etStart'", EditText.class);
    target.etEnd = Utils.findRequiredViewAsType(source, R.id.et_end, "field 'etEnd'", EditText.class);
    // tv_create is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onClick'");
    target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
    view2131297995 = view;
    // The debouncing listener ignores a further click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCreateFloor = Utils.findRequiredViewAsType(source, R.id.ll_create_floor, "field 'llCreateFloor'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFloorActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBuildName = null;
    target.etStart = null;
    target.etEnd = null;
    target.tvCreate = null;
    target.llCreateFloor = null;
    target.rv = null;

    // Clearing the listener stops the button from holding the activity through it.
    view2131297995.setOnClickListener(null);
    view2131297995 = null;
  }
}
