/*
 * Binds the five view fields of Frament_Drafts from a layout root and clears them again on unbind.
 * Each lookup requires its view to be present under the stated id and type.
 */
package com.lanlador.gongcheng.ui.activity.reform.frament;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class Frament_Drafts_ViewBinding implements Unbinder {
  private Frament_Drafts target;

  /**
   * Assigns each field from source, naming the field in the message given for a missing or wrongly
   * typed view.
   */
  public Frament_Drafts_ViewBinding(Frament_Drafts target, View source) {
    this.target = target;

    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.noDataView = Utils.findRequiredView(source, R.id.noDataView, "field 'noDataView'");
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  public void unbind() {
    Frament_Drafts target = this.target;
    // A second unbind call fails, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleData = null;
    target.smartRefreshLayout = null;
    target.noDataView = null;
    target.rlSelect = null;
    target.tvCheck = null;
  }
}
