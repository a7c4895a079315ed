/*
 * Connects BusinessActivity's title, list, refresh layout and search fields to the views with
 * matching ids. It sends clicks on the back button and the title icon to onViewClicked through
 * DebouncingOnClickListener, which suppresses rapid repeat clicks. Both clicked views are kept in
 * fields so unbind can remove their listeners. unbind also nulls the activity's fields and throws
 * if called a second time.
 */
package com.lanlador.gongcheng.ui.activity.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  /**
   * The back-button view is kept so unbind can detach its click listener.
   */
  private View view2131296996;

  /**
   * The title-icon view is kept so unbind can detach its click listener.
   */
  private View view2131296934;

  @UiThread
  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // Searches from the window's root view so that every id in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessActivity_ViewBinding(final BusinessActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    // The "method 'onViewClicked'" text is used only to describe the binding in the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_title, "method 'onViewClicked'");
    view2131296934 = view;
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
    BusinessActivity target = this.target;
    // target is set to null just below, so a repeat unbind is detected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcy = null;
    target.smart = null;
    target.etSearch = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296934.setOnClickListener(null);
    view2131296934 = null;
  }
}
