/*
 * Binds ReformFragment's three view fields to views found by id under the given root, failing if a
 * view is missing or has the wrong type. unbind nulls those fields and can run only once.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class ReformFragment_ViewBinding implements Unbinder {
  private ReformFragment target;

  public ReformFragment_ViewBinding(ReformFragment target, View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.noDataView = Utils.findRequiredView(source, R.id.no_data, "field 'noDataView'");
  }

  @Override
  public void unbind() {
    ReformFragment target = this.target;
    // A second unbind call throws here, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycleData = null;
    target.noDataView = null;
  }
}
