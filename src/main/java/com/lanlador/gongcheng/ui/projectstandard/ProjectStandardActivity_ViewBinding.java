/*
 * Looks up the activity's views by id and assigns them to its fields, and sends taps on the
 * version label and the back button to onViewClicked through debouncing listeners. unbind undoes
 * all of this and may run only once.
 */
package com.lanlador.gongcheng.ui.projectstandard;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class ProjectStandardActivity_ViewBinding implements Unbinder {
  private ProjectStandardActivity target;

  private View view2131298336;

  private View view2131296381;

  /**
   * Uses the activity's whole decor view as the search root.
   */
  public ProjectStandardActivity_ViewBinding(ProjectStandardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectStandardActivity_ViewBinding(final ProjectStandardActivity target, View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    // tv_version serves as both a field and a click target, so it is fetched once, cast for the
    // field, and kept for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion' and method 'onViewClicked'");
    target.tvVersion = Utils.castView(view, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view2131298336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    // back is only a click target, so no activity field receives it.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectStandardActivity target = this.target;
    // A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittle = null;
    target.rvList = null;
    target.tvVersion = null;
    target.rlTitle = null;

    // Removing the listeners drops their references to the activity before the stored views are
    // released.
    view2131298336.setOnClickListener(null);
    view2131298336 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
  }
}
