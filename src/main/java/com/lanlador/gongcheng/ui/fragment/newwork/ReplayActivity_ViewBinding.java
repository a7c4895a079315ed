/*
 * Binds ReplayActivity's five view fields to views found by id, failing if one is missing or has
 * the wrong type. It also routes clicks on the status row to onViewClicked through a debouncing
 * listener. unbind nulls the fields, detaches that listener and can run only once.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class ReplayActivity_ViewBinding implements Unbinder {
  private ReplayActivity target;

  private View rlStatusView;

  @UiThread
  public ReplayActivity_ViewBinding(ReplayActivity target) {
    // With no root given, views are looked up from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplayActivity_ViewBinding(final ReplayActivity target, View source) {
    this.target = target;

    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // The status row view is kept in a field so that unbind can remove its click listener later.
    rlStatusView = Utils.findRequiredView(source, R.id.rl_status, "field 'rlStatus' and method 'onViewClicked'");
    target.rlStatus = Utils.castView(rlStatusView, R.id.rl_status, "field 'rlStatus'", RelativeLayout.class);
    // The debouncing listener passes the click on to onViewClicked only when it is not a rapid
    // repeat.
    rlStatusView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.iconArrow = Utils.findRequiredViewAsType(source, R.id.company_icon_arrow, "field 'iconArrow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplayActivity target = this.target;
    // A second unbind call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.etInput = null;
    target.tvStatus = null;
    target.rlStatus = null;
    target.iconArrow = null;

    // Removing the listener drops its reference to the activity, which the anonymous listener
    // holds through target.
    rlStatusView.setOnClickListener(null);
    rlStatusView = null;
  }
}
