/*
 * Connects AddBuildingDialogFragment to its layout. It finds the root layout and the RecyclerView,
 * stores them on the fragment, and has taps on the root layout and the bottom view call the
 * fragment's onViewClicked. It keeps both clicked views so unbind can remove their listeners and
 * null the fragment's fields.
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

public class AddBuildingDialogFragment_ViewBinding implements Unbinder {
  private AddBuildingDialogFragment target;

  private View llRootView;

  private View viewBottomView;

  /**
   * The caller provides the inflated root view to search. Any missing required id makes the lookup
   * throw.
   */
  @UiThread
  public AddBuildingDialogFragment_ViewBinding(final AddBuildingDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // ll_root is both a field and a click target, so it gets a single lookup followed by a cast.
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    llRootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvBuild = Utils.findRequiredViewAsType(source, R.id.rv_build, "field 'rvBuild'", RecyclerView.class);
    // view_bottom only dismisses and is never stored on the fragment.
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
    AddBuildingDialogFragment target = this.target;
    // Unbinding twice throws. The target is cleared first so that a repeated call is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.rvBuild = null;

    llRootView.setOnClickListener(null);
    llRootView = null;
    viewBottomView.setOnClickListener(null);
    viewBottomView = null;
  }
}
