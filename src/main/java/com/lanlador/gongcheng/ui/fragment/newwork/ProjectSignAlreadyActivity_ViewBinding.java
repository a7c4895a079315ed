/*
 * Looks up the views of a ProjectSignAlreadyActivity's layout into its fields and sends clicks on
 * the tv_pre_report and ll_replay views to onViewClicked. Both clickable views are also kept here
 * so unbind can detach their listeners after clearing the activity's fields. unbind throws if
 * called a second time.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class ProjectSignAlreadyActivity_ViewBinding implements Unbinder {
  private ProjectSignAlreadyActivity target;

  private View tvPreReportView;

  private View llReplayView;

  public ProjectSignAlreadyActivity_ViewBinding(ProjectSignAlreadyActivity target) {
    // Roots the lookup at the window's decor view, so the layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectSignAlreadyActivity_ViewBinding(final ProjectSignAlreadyActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes these lookups throw IllegalStateException
    // naming the field.
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.playSoundTimeTv = Utils.findRequiredViewAsType(source, R.id.play_sound_time_tv, "field 'playSoundTimeTv'", TextView.class);
    target.mainBtnPlaySound = Utils.findRequiredViewAsType(source, R.id.main_btn_play_sound, "field 'mainBtnPlaySound'", FrameLayout.class);
    target.playSoundLl = Utils.findRequiredViewAsType(source, R.id.play_sound_ll, "field 'playSoundLl'", LinearLayout.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pre_report, "field 'tvPreReport' and method 'onViewClicked'");
    target.tvPreReport = Utils.castView(view, R.id.tv_pre_report, "field 'tvPreReport'", TextView.class);
    tvPreReportView = view;
    // The debouncing listener lets one click through at a time, across all such listeners, until
    // the main thread runs again, so a double tap on the preview link issues one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'llReplay' and method 'onViewClicked'");
    // llReplay is both a field, whose visibility initView sets by role, and a click source.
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
    ProjectSignAlreadyActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.xiangce = null;
    target.tittleControl = null;
    target.playSoundTimeTv = null;
    target.mainBtnPlaySound = null;
    target.playSoundLl = null;
    target.tvReason = null;
    target.tvContent = null;
    target.tvPreReport = null;
    target.llReplay = null;

    // Clearing the listeners drops their references to the activity.
    tvPreReportView.setOnClickListener(null);
    tvPreReportView = null;
    llReplayView.setOnClickListener(null);
    llReplayView = null;
  }
}
