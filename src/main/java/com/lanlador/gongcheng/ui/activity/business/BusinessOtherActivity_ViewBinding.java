/*
 * Connects BusinessOtherActivity's annotated fields and click method to views in its layout. The
 * constructor finds each view by id and assigns it to the activity's fields. It routes clicks on
 * right_image and iv_back to onViewClicked through debouncing listeners. unbind reverses this by
 * clearing the fields and listeners, and it may only be called once.
 */
package com.lanlador.gongcheng.ui.activity.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class BusinessOtherActivity_ViewBinding implements Unbinder {
  private BusinessOtherActivity target;

  private View rightImageView;

  private View ivBackView;

  @UiThread
  public BusinessOtherActivity_ViewBinding(BusinessOtherActivity target) {
    // Without an explicit root, the views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessOtherActivity_ViewBinding(final BusinessOtherActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // right_image is both a bound field and a click target, so it is found once as a View and then
    // cast for the field.
    view = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = Utils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is only a click target, so only the binding holds it, for unbind to detach.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessOtherActivity target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcy = null;
    target.smart = null;
    target.rightImage = null;

    // Detaching the listeners ends the views' references back to the activity through the
    // anonymous listeners.
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
