/*
 * Binds UpdateBuildingActivity's etBuild to the required ClearEditText with id et_build under a
 * root view, which defaults to the decor view. unbind sets the field to null and refuses a second
 * call.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;

public class UpdateBuildingActivity_ViewBinding implements Unbinder {
  private UpdateBuildingActivity target;

  @UiThread
  public UpdateBuildingActivity_ViewBinding(UpdateBuildingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateBuildingActivity_ViewBinding(UpdateBuildingActivity target, View source) {
    this.target = target;

    // The lookup throws if the view is missing or is not a ClearEditText, so the binding never
    // leaves etBuild null.
    target.etBuild = Utils.findRequiredViewAsType(source, R.id.et_build, "field 'etBuild'", ClearEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateBuildingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBuild = null;
  }
}
