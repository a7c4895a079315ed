/*
 * Butter Knife binder that finds the view with id jcameraview under the given root and assigns it
 * to PhotoVideoActivityOnRuslt.jCameraView. The lookup fails if that view is missing or of another
 * type. The one-argument constructor uses the window's decor view as the root. unbind clears the
 * field and throws if it is called a second time.
 */
package com.lanlador.gongcheng.ui.activity.project;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.uilibrary.cameralibrary.JCameraView;

public class PhotoVideoActivityOnRuslt_ViewBinding implements Unbinder {
  private PhotoVideoActivityOnRuslt target;

  public PhotoVideoActivityOnRuslt_ViewBinding(PhotoVideoActivityOnRuslt target) {
    this(target, target.getWindow().getDecorView());
  }

  public PhotoVideoActivityOnRuslt_ViewBinding(PhotoVideoActivityOnRuslt target, View source) {
    this.target = target;

    target.jCameraView = Utils.findRequiredViewAsType(source, R.id.jcameraview, "field 'jCameraView'", JCameraView.class);
  }

  @Override
  public void unbind() {
    PhotoVideoActivityOnRuslt target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jCameraView = null;
  }
}
