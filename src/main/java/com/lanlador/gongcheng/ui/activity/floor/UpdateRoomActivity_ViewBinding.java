/*
 * Attaches UpdateRoomActivity's views to its fields and sends taps on the two tab rows, rectify
 * and log, to its onViewClicked handler. The two-argument constructor looks everything up under
 * source; the one-argument form uses the activity's decor view. The clickable rows are kept in
 * fields only so that unbind can remove their listeners. unbind may run once, because it clears
 * target and a second call throws.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds UpdateRoomActivity's views and clicks (written by hand in the generated style; the annotation
 * processor does not run here).
 */
public class UpdateRoomActivity_ViewBinding implements Unbinder {
  private UpdateRoomActivity target;

  private View view_rl_rectify;

  private View view_rl_log;

  public UpdateRoomActivity_ViewBinding(UpdateRoomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdateRoomActivity_ViewBinding(final UpdateRoomActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tvRectify = Utils.findRequiredViewAsType(source, R.id.tv_rectify, "field 'tvRectify'", TextView.class);
    target.lineRectify = Utils.findRequiredView(source, R.id.line_rectify, "field 'lineRectify'");
    target.tvLog = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'tvLog'", TextView.class);
    target.lineLog = Utils.findRequiredView(source, R.id.line_log, "field 'lineLog'");
    target.rcyLog = Utils.findRequiredViewAsType(source, R.id.rcy_log, "field 'rcyLog'", RecyclerView.class);
    // The field recyclerView is bound to R.id.rv, whose id does not match its name.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    // DebouncingOnClickListener ignores repeat clicks until the main loop has moved on, so a
    // double tap calls onViewClicked once. Both rows share the handler, which receives the tapped
    // view to tell them apart.
    view = Utils.findRequiredView(source, R.id.rl_rectify, "method 'onViewClicked'");
    view_rl_rectify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_log, "method 'onViewClicked'");
    view_rl_log = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateRoomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object still exists.
    target.tvRectify = null;
    target.lineRectify = null;
    target.tvLog = null;
    target.lineLog = null;
    target.rcyLog = null;
    target.recyclerView = null;
    target.smartRefreshLayout = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rightImage = null;

    // The listeners capture target, so removing them drops that last reference from the views.
    view_rl_rectify.setOnClickListener(null);
    view_rl_rectify = null;
    view_rl_log.setOnClickListener(null);
    view_rl_log = null;
  }
}
