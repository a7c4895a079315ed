/*
 * Finds each view named by the fragment's @BindView fields in the inflated layout, stores it in
 * the fragment, and clears it again on unbind. Every listed id must be present with the expected
 * type, because ButterKnife's required-view lookups throw otherwise.
 */
package com.lanlador.gongcheng.ui.activity.reform.frament;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class Frament_ReForm_ViewBinding implements Unbinder {
  private Frament_ReForm target;

  public Frament_ReForm_ViewBinding(Frament_ReForm target, View source) {
    this.target = target;

    // The quoted text names the field in the exception raised when the id is missing from source.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.noDataView = Utils.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvConditionList = Utils.findRequiredViewAsType(source, R.id.tv_condition_list, "field 'tvConditionList'", TextView.class);
    target.tvShopCountList = Utils.findRequiredViewAsType(source, R.id.tv_shop_count_list, "field 'tvShopCountList'", TextView.class);
    target.llConditionList = Utils.findRequiredViewAsType(source, R.id.ll_condition_list, "field 'llConditionList'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Frament_ReForm target = this.target;
    // A binding can be cleared once; a second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycleData = null;
    target.noDataView = null;
    target.rlSelect = null;
    target.tvCheck = null;
    target.tvConditionList = null;
    target.tvShopCountList = null;
    target.llConditionList = null;
  }
}
