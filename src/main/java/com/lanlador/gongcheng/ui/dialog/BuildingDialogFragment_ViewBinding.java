/*
 * Connects BuildingDialogFragment to its layout. It stores the RecyclerView and root layout on the
 * fragment and sends taps on the bottom view to onViewClicked. unbind clears those fields and the
 * listener, and throws if called a second time.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class BuildingDialogFragment_ViewBinding implements Unbinder {
  private BuildingDialogFragment target;

  private View viewBottomView;

  @UiThread
  public BuildingDialogFragment_ViewBinding(final BuildingDialogFragment target, View source) {
    this.target = target;

    View view;
    target.rvBuild = Utils.findRequiredViewAsType(source, R.id.rv_build, "field 'rvBuild'", RecyclerView.class);
    // llRoot is bound only as a field, so tapping it does not dismiss the dialog.
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    // view_bottom is kept only so its listener can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.view_bottom, "method 'onViewClicked'");
    viewBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BuildingDialogFragment target = this.target;
    // The target is cleared before the fields, so a repeated unbind is caught by the null check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBuild = null;
    target.llRoot = null;

    viewBottomView.setOnClickListener(null);
    viewBottomView = null;
  }
}
