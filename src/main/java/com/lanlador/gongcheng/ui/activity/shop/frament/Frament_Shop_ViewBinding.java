/*
 * Fills eight view fields of a Frament_Shop target by resource id from a root view, and unbind
 * clears the same fields. Each binder unbinds once: the target reference is dropped on the first
 * call, so a second call throws.
 */
package com.lanlador.gongcheng.ui.activity.shop.frament;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class Frament_Shop_ViewBinding implements Unbinder {
  private Frament_Shop target;

  public Frament_Shop_ViewBinding(Frament_Shop target, View source) {
    this.target = target;

    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // These two are looked up as plain View with findRequiredView, so no cast or type check is
    // made for them.
    target.noDataView = Utils.findRequiredView(source, R.id.empty_view, "field 'noDataView'");
    target.btnAdd = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llReName = Utils.findRequiredViewAsType(source, R.id.ll_re_name, "field 'llReName'", LinearLayout.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
  }

  @Override
  public void unbind() {
    Frament_Shop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before nulling the fields is what makes a repeated unbind reach the
    // throw above.
    this.target = null;

    target.recycleData = null;
    target.smartRefreshLayout = null;
    target.noDataView = null;
    target.btnAdd = null;
    target.llEdit = null;
    target.llReName = null;
    target.llDel = null;
    target.tvButton = null;
  }
}
