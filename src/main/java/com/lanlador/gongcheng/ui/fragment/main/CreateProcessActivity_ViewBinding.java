/*
 * Binds a CreateProcessActivity's views and click handlers through ButterKnife's helper calls, and
 * later releases them. The constructor looks up seven required views by id and stores them in the
 * activity's fields. It then finds four row containers and gives each a debouncing listener that
 * forwards to the activity's onViewClicked, keeping each container so unbind can detach it. unbind
 * clears the target before anything else, so it may run only once per binding.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class CreateProcessActivity_ViewBinding implements Unbinder {
  private CreateProcessActivity target;

  private View rlTimeView;

  private View rlEndTimeView;

  private View rlAboutView;

  private View rlReplayTimeView;

  /**
   * Uses the window's decor view as the root, so each id lookup searches the whole activity
   * layout.
   */
  public CreateProcessActivity_ViewBinding(CreateProcessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateProcessActivity_ViewBinding(final CreateProcessActivity target, View source) {
    this.target = target;

    View view;
    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvNode = Utils.findRequiredViewAsType(source, R.id.tv_node, "field 'tvNode'", TextView.class);
    target.tvReplayTime = Utils.findRequiredViewAsType(source, R.id.tv_replay_time, "field 'tvReplayTime'", TextView.class);
    // All four rows share one handler, so onViewClicked must tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
    rlTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    rlEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
    rlAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_replay_time, "method 'onViewClicked'");
    rlReplayTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreateProcessActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleView = null;
    target.etTitle = null;
    target.tvTime = null;
    target.tvEndTime = null;
    target.tvAbout = null;
    target.tvNode = null;
    target.tvReplayTime = null;

    // Detaching each listener drops the anonymous class, which holds a reference to the activity.
    rlTimeView.setOnClickListener(null);
    rlTimeView = null;
    rlEndTimeView.setOnClickListener(null);
    rlEndTimeView = null;
    rlAboutView.setOnClickListener(null);
    rlAboutView = null;
    rlReplayTimeView.setOnClickListener(null);
    rlReplayTimeView = null;
  }
}
