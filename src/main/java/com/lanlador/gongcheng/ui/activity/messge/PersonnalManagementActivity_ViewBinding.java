/*
 * Connects the activity's view fields to views in its layout and later clears them. The
 * constructor looks up each id under a root view and assigns the result. unbind nulls every field
 * and drops the target, so a second unbind throws.
 */
package com.lanlador.gongcheng.ui.activity.messge;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.uilibrary.charIndex.CharIndexView;

public class PersonnalManagementActivity_ViewBinding implements Unbinder {
  private PersonnalManagementActivity target;

  @UiThread
  public PersonnalManagementActivity_ViewBinding(PersonnalManagementActivity target) {
    // Uses the window's decor view as the root, so the layout must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonnalManagementActivity_ViewBinding(PersonnalManagementActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, when the id is missing or has another type,
    // rather than leaving a null.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.rv_main = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rv_main'", RecyclerView.class);
    target.iv_main = Utils.findRequiredViewAsType(source, R.id.iv_main, "field 'iv_main'", CharIndexView.class);
    target.tv_index = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'tv_index'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.addressBook = Utils.findRequiredViewAsType(source, R.id.addressBook, "field 'addressBook'", ImageView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    // noDataView is typed as a plain View, so only presence is checked, with no type check.
    target.noDataView = Utils.findRequiredView(source, R.id.no_data_view, "field 'noDataView'");
    target.tvHeadTitle = Utils.findRequiredViewAsType(source, R.id.tv_head_title, "field 'tvHeadTitle'", TextView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonnalManagementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here makes the guard above reject any later call.
    this.target = null;

    target.etSearch = null;
    target.rv_main = null;
    target.iv_main = null;
    target.tv_index = null;
    target.tittle = null;
    target.addressBook = null;
    target.llHead = null;
    target.tvProject = null;
    target.tvTotal = null;
    target.tvManager = null;
    target.noDataView = null;
    target.tvHeadTitle = null;
    target.rlTitle = null;
  }
}
