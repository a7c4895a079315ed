/*
 * Binds DataAnalysisListActivity's title, list and refresh layout by resource id, and routes a
 * debounced back-button click to its no-argument onViewClicked. unbind nulls those fields and
 * detaches the listener, and it may run only once.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class DataAnalysisListActivity_ViewBinding implements Unbinder {
  private DataAnalysisListActivity target;

  private View ivBackView;

  public DataAnalysisListActivity_ViewBinding(DataAnalysisListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required, so a layout that lacks any of these ids, or holds the wrong view
   * class, throws here.
   */
  public DataAnalysisListActivity_ViewBinding(final DataAnalysisListActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DataAnalysisListActivity target = this.target;
    // target is nulled before the cleanup below, so a second unbind throws instead of acting on
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rcyList = null;
    target.smart = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
