/*
 * Butter Knife binder that finds the jcameraview view under the given root, or the window's decor
 * view for the one-argument constructor, and assigns it to PhotoVideoActivity.jCameraView. The
 * lookup fails if that view is missing or of the wrong type. A second unbind call throws.
 */
package com.lanlador.gongcheng.ui.activity.project;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.uilibrary.cameralibrary.JCameraView;

public class PhotoVideoActivity_ViewBinding implements Unbinder {
  private PhotoVideoActivity target;

  public PhotoVideoActivity_ViewBinding(PhotoVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoVideoActivity_ViewBinding(PhotoVideoActivity target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  public void unbind() {
    PhotoVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
