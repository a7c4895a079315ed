/*
 * Binds ProjectSourceFragment's rv field from the supplied root view and sends clicks on tv_save,
 * tv_upload and tv_cancel to onViewClick through debounced listeners. Each clickable view is kept
 * so unbind can detach its listener. unbind clears target first, so a second call throws
 * IllegalStateException.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class ProjectSourceFragment_ViewBinding implements Unbinder {
  private ProjectSourceFragment target;

  private View tvSaveView;

  private View tvUploadView;

  private View tvCancelView;

  /**
   * There is no constructor that takes only the target, so the caller must pass the inflated root
   * view; the fragment has no window to fall back on.
   */
  public ProjectSourceFragment_ViewBinding(final ProjectSourceFragment target, View source) {
    this.target = target;

    View view;
    // Throws with the given description if rv is missing from the layout or is not a RecyclerView.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload, "method 'onViewClick'");
    tvUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSourceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;

    // Each listener is removed before its view reference is dropped, so later clicks no longer
    // reach the released fragment.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvUploadView.setOnClickListener(null);
    tvUploadView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
