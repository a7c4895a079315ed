/*
 * Uses ButterKnife to fill the four TextView fields of a CompanyAdapter.CompanyViewHolder from
 * views found by id in a row, and sets those fields back to null on unbind.
 */
package com.lanlador.gongcheng.adapter.user;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class CompanyAdapter$CompanyViewHolder_ViewBinding implements Unbinder {
  private CompanyAdapter.CompanyViewHolder target;

  public CompanyAdapter$CompanyViewHolder_ViewBinding(CompanyAdapter.CompanyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView; the quoted field name
    // goes into that error.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvSetCompany = Utils.findRequiredViewAsType(source, R.id.tv_set_company, "field 'tvSetCompany'", TextView.class);
    target.tvMaster = Utils.findRequiredViewAsType(source, R.id.tv_master, "field 'tvMaster'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyAdapter.CompanyViewHolder target = this.target;
    // unbind may run only once, because target is cleared after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCompanyName = null;
    target.tvSetCompany = null;
    target.tvMaster = null;
    target.tvNum = null;
  }
}
