/*
 * Fills the rv, rvProjectReport and refrsh fields of a SetFragmentTab by looking each view up
 * under a source view by id and expected type, and clears them in unbind; the stored target is
 * nulled first, so unbind works once and a second call throws IllegalStateException.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class SetFragmentTab_ViewBinding implements Unbinder {
  private SetFragmentTab target;

  public SetFragmentTab_ViewBinding(SetFragmentTab target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.rvProjectReport = Utils.findRequiredViewAsType(source, R.id.rv_project_report, "field 'rvProjectReport'", RecyclerView.class);
    target.refrsh = Utils.findRequiredViewAsType(source, R.id.refrsh, "field 'refrsh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SetFragmentTab target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.rvProjectReport = null;
    target.refrsh = null;
  }
}
