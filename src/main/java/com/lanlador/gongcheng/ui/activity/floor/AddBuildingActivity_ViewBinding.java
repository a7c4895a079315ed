/*
 * Binds AddBuildingActivity's txt_building_name field from a root view and clears it in unbind; it
 * attaches no click handlers.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;

public class AddBuildingActivity_ViewBinding implements Unbinder {
  private AddBuildingActivity target;

  @UiThread
  public AddBuildingActivity_ViewBinding(AddBuildingActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBuildingActivity_ViewBinding(AddBuildingActivity target, View source) {
    this.target = target;

    target.txtBuildingName = Utils.findRequiredViewAsType(source, R.id.txt_building_name, "field 'txtBuildingName'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddBuildingActivity target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtBuildingName = null;
  }
}
