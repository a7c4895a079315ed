/*
 * Assigns the activity's bound view fields from a view tree by id and clears them again on unbind.
 * Each lookup goes through ButterKnife's Utils.findRequiredViewAsType, which fails when a view is
 * missing or has a different type.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class CheckingSuppliesOrderActivity_ViewBinding implements Unbinder {
  private CheckingSuppliesOrderActivity target;

  /**
   * Uses the window's decor view as the root in which the ids are looked up.
   */
  public CheckingSuppliesOrderActivity_ViewBinding(CheckingSuppliesOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Keeps the target so that unbind can clear its fields later.
   */
  public CheckingSuppliesOrderActivity_ViewBinding(CheckingSuppliesOrderActivity target,
      View source) {
    this.target = target;

    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.tvXing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tvXing'", TextView.class);
    // Looked up by the raw id the field's annotation uses (pinned as R.id.tittle_fuzhu3).
    target.fuzhu3 = Utils.findRequiredViewAsType(source, R.id.tittle_fuzhu3, "field 'fuzhu3'", TextView.class);
    target.llTittle = Utils.findRequiredViewAsType(source, R.id.go_selete2, "field 'llTittle'", RelativeLayout.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.checkTitle1 = Utils.findRequiredViewAsType(source, R.id.check_tittle1, "field 'checkTitle1'", TextView.class);
    target.checkTitle3 = Utils.findRequiredViewAsType(source, R.id.check_tittle3, "field 'checkTitle3'", TextView.class);
    target.hexinWuzi = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi, "field 'hexinWuzi'", RecyclerView.class);
    target.hexinWuzi2 = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi2, "field 'hexinWuzi2'", RecyclerView.class);
    target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", NestedScrollView.class);
  }

  /**
   * May run only once: the first call clears target, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    CheckingSuppliesOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the reference before nulling the fields, so the activity is no longer held by this
    // object.
    this.target = null;

    target.tittleControl = null;
    target.tvXing = null;
    target.fuzhu3 = null;
    target.llTittle = null;
    target.txt = null;
    target.tvTitle2 = null;
    target.checkTitle1 = null;
    target.checkTitle3 = null;
    target.hexinWuzi = null;
    target.hexinWuzi2 = null;
    target.slRoot = null;
  }
}
