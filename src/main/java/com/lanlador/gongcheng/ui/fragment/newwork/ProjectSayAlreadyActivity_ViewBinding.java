/*
 * Binds the title bar, list and reply bar of ProjectSayAlreadyActivity and routes clicks on the
 * reply bar and the preview button to its single onViewClicked, which switches on the view id.
 * unbind reverses this once.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class ProjectSayAlreadyActivity_ViewBinding implements Unbinder {
  private ProjectSayAlreadyActivity target;

  private View llReplayView;

  private View tvPreReportView;

  public ProjectSayAlreadyActivity_ViewBinding(ProjectSayAlreadyActivity target) {
    // With only an activity, lookups start from its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSayAlreadyActivity_ViewBinding(final ProjectSayAlreadyActivity target,
      View source) {
    this.target = target;

    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    // A required lookup throws if the id is absent from source; the quoted text names the field or
    // method in that error.
    View view = Utils.findRequiredView(source, R.id.ll_replay, "field 'llReplay' and method 'onViewClicked'");
    target.llReplay = Utils.castView(view, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    llReplayView = view;
    // The debouncing listener drops clicks that repeat in quick succession, so a double tap does
    // not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The preview button gets a click handler only; no field on the activity holds it.
    view = Utils.findRequiredView(source, R.id.tv_pre_report, "method 'onViewClicked'");
    tvPreReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectSayAlreadyActivity target = this.target;
    // A second unbind call throws instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.rcy = null;
    target.llReplay = null;

    // Listeners are removed so the views stop referring to the activity after unbinding.
    llReplayView.setOnClickListener(null);
    llReplayView = null;
    tvPreReportView.setOnClickListener(null);
    tvPreReportView = null;
  }
}
