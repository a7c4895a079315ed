/*
 * Connects the activity's view fields to views in its layout by ID and clears them again on
 * unbind. The one-argument constructor searches the window's decor view, and the two-argument one
 * searches any given root. A binding can be unbound only once.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.uilibrary.charIndex.CharIndexTextView;

public class SupplierProjectPersonnalManagementActivity_ViewBinding implements Unbinder {
  private SupplierProjectPersonnalManagementActivity target;

  @UiThread
  public SupplierProjectPersonnalManagementActivity_ViewBinding(
      SupplierProjectPersonnalManagementActivity target) {
    // Searches the whole window, so the activity's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SupplierProjectPersonnalManagementActivity_ViewBinding(
      SupplierProjectPersonnalManagementActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is missing or the view has
    // another type, so a layout lacking one of these IDs stops binding here.
    target.rv_main = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RecyclerView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.addressBook = Utils.findRequiredViewAsType(source, R.id.addressBook, "field 'addressBook'", ImageView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.seleteShopName = Utils.findRequiredViewAsType(source, R.id.selete_shopName, "field 'seleteShopName'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.charIndexTextView = Utils.findRequiredViewAsType(source, R.id.char_IndexTextView, "field 'charIndexTextView'", CharIndexTextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SupplierProjectPersonnalManagementActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.rv_main = null;
    target.tv_index = null;
    target.tittle = null;
    target.addressBook = null;
    target.tvVersion = null;
    target.seleteShopName = null;
    target.etSearch = null;
    target.smartRefreshLayout = null;
    target.charIndexTextView = null;
    target.rlTitle = null;
  }
}
