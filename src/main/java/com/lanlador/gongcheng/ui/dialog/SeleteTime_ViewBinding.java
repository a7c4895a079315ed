/*
 * Binds SeleteTime's cancel and ok buttons and its four wheels from source into the dialog's
 * fields. Taps on the two buttons go through debounced listeners to the dialog's OnClick. The
 * wheels get no listeners, because the ok handler reads their selection. unbind clears the fields
 * and removes the button listeners again.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.qqtheme.framework.widget.WheelView;

import com.lanlador.gongcheng.R;

public class SeleteTime_ViewBinding implements Unbinder {
  private SeleteTime target;

  /**
   * The button views are kept only so that unbind can remove their listeners.
   */
  private View btnQuxiaoClickView;

  private View okClickView;

  @UiThread
  public SeleteTime_ViewBinding(final SeleteTime target, View source) {
    this.target = target;

    View view;
    // Each button is found once as a plain view to hold the listener, then cast to TextView for
    // the field; castView throws if the view is of another type.
    view = Utils.findRequiredView(source, R.id.btn_quxiao, "field 'btnQuxiao' and method 'OnClick'");
    target.btnQuxiao = Utils.castView(view, R.id.btn_quxiao, "field 'btnQuxiao'", TextView.class);
    btnQuxiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "field 'ok' and method 'OnClick'");
    target.ok = Utils.castView(view, R.id.ok, "field 'ok'", TextView.class);
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // findRequiredViewAsType throws if a wheel id is missing or is not a WheelView.
    target.hour1 = Utils.findRequiredViewAsType(source, R.id.hour1, "field 'hour1'", WheelView.class);
    target.minute1 = Utils.findRequiredViewAsType(source, R.id.minute1, "field 'minute1'", WheelView.class);
    target.hour2 = Utils.findRequiredViewAsType(source, R.id.hour2, "field 'hour2'", WheelView.class);
    target.minute2 = Utils.findRequiredViewAsType(source, R.id.minute2, "field 'minute2'", WheelView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleteTime target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnQuxiao = null;
    target.ok = null;
    target.hour1 = null;
    target.minute1 = null;
    target.hour2 = null;
    target.minute2 = null;

    // Removing the listeners stops the buttons from still calling into the dialog.
    btnQuxiaoClickView.setOnClickListener(null);
    btnQuxiaoClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
