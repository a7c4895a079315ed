/*
 * Binds ProjectVersionDialogFragment to an inflated layout and undoes that binding later. The
 * constructor looks up ll_root, rv_build and view_bottom, each of which is required. It stores
 * ll_root and rv_build in the fragment's fields and routes clicks on ll_root and view_bottom to
 * onViewClicked. It keeps the two clickable views so unbind can detach their listeners. unbind
 * nulls target to mark the bindings as cleared.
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

public class ProjectVersionDialogFragment_ViewBinding implements Unbinder {
  private ProjectVersionDialogFragment target;

  private View llRootView;
  private View bottomView;

  @UiThread
  public ProjectVersionDialogFragment_ViewBinding(final ProjectVersionDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string names the field and the method for the error raised when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onViewClicked'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    llRootView = view;
    // A debouncing listener drops rapid repeat clicks, so dismiss is not triggered twice by a
    // double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvBuild = Utils.findRequiredViewAsType(source, R.id.rv_build, "field 'rvBuild'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.view_bottom, "method 'onViewClicked'");
    bottomView = view;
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
    ProjectVersionDialogFragment target = this.target;
    // A second unbind call throws here, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.rvBuild = null;

    // Detaching the listeners releases the anonymous classes that hold a reference to the
    // fragment.
    llRootView.setOnClickListener(null);
    llRootView = null;
    bottomView.setOnClickListener(null);
    bottomView = null;
  }
}
