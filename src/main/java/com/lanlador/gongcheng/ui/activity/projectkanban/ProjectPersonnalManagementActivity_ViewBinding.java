/*
 * Generated ButterKnife binder for ProjectPersonnalManagementActivity. The constructor finds each
 * annotated view in the given root, by default the window's decor view, and assigns it to the
 * matching activity field; no click handlers are bound. Every lookup is required, so a missing id
 * or a wrong view type fails at bind time. unbind clears all seven fields and the stored target,
 * and a second call throws.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.uilibrary.charIndex.CharIndexView;

public class ProjectPersonnalManagementActivity_ViewBinding implements Unbinder {
  private ProjectPersonnalManagementActivity target;

  public ProjectPersonnalManagementActivity_ViewBinding(
      ProjectPersonnalManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectPersonnalManagementActivity_ViewBinding(
      ProjectPersonnalManagementActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rv_main = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RecyclerView.class);
    target.iv_main = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'iv_main'", CharIndexView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.addressBook = Utils.findRequiredViewAsType(source, R.id.address_book, "field 'addressBook'", ImageView.class);
    // noDataView is bound as a plain View, so a view of any type with that id is accepted.
    target.noDataView = Utils.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
  }

  @Override
  public void unbind() {
    ProjectPersonnalManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.rv_main = null;
    target.iv_main = null;
    target.tv_index = null;
    target.tittle = null;
    target.addressBook = null;
    target.noDataView = null;
  }
}
