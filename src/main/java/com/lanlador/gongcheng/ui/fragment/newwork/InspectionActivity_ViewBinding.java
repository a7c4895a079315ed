/*
 * Binds InspectionActivity's views by resource id. The one-argument constructor uses the window's
 * decor view as the lookup root. The two-argument one assigns the four view fields and routes
 * clicks on the preview and replay views to onViewClicked. unbind clears all of this exactly once.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class InspectionActivity_ViewBinding implements Unbinder {
  private InspectionActivity target;

  private View tvPreReportView;

  private View llReplayView;

  public InspectionActivity_ViewBinding(InspectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InspectionActivity_ViewBinding(final InspectionActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view has another type, and the quoted
    // field description goes into that error message.
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_pre_report, "field 'tvPreReport' and method 'onViewClicked'");
    target.tvPreReport = Utils.castView(view, R.id.tv_pre_report, "field 'tvPreReport'", TextView.class);
    // The clickable view is kept so unbind can detach its listener after the target is gone.
    tvPreReportView = view;
    // ButterKnife's debouncing listener drops a repeat tap that arrives before the previous one is
    // handled, so a double tap fires onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'llReplay' and method 'onViewClicked'");
    target.llReplay = Utils.castView(view, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    llReplayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InspectionActivity target = this.target;
    // target is nulled first, so a second unbind call throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.rcy = null;
    target.tvPreReport = null;
    target.llReplay = null;

    tvPreReportView.setOnClickListener(null);
    tvPreReportView = null;
    llReplayView.setOnClickListener(null);
    llReplayView = null;
  }
}
