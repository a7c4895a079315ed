/*
 * Wires ProcessPictureActivity's views by hand. It fills tvTitle and rcy from the given root view
 * and routes clicks on iv_back and tv_right to onViewClicked through debounced listeners. unbind
 * reverses this and works once only, because a second call finds target already cleared and throws
 * IllegalStateException.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class ProcessPictureActivity_ViewBinding implements Unbinder {
  private ProcessPictureActivity target;

  private View ivBackView;

  private View tvRightView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * when this runs.
   */
  public ProcessPictureActivity_ViewBinding(ProcessPictureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProcessPictureActivity_ViewBinding(final ProcessPictureActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the given description if the id is missing or the view is
    // of another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProcessPictureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcy = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the released activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
