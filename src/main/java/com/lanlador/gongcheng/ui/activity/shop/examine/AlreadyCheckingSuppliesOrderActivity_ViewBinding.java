/*
 * Looks up ten views of AlreadyCheckingSuppliesOrderActivity by id under a root view and writes
 * each into the activity field of the same role. These include the title bar, the header text
 * views, the two RecyclerViews and the scroll container. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when a view with that id is absent or has another
 * type, so the layout must contain all ten. unbind sets every one of those fields back to null and
 * may be called only once.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class AlreadyCheckingSuppliesOrderActivity_ViewBinding implements Unbinder {
  private AlreadyCheckingSuppliesOrderActivity target;

  @UiThread
  public AlreadyCheckingSuppliesOrderActivity_ViewBinding(AlreadyCheckingSuppliesOrderActivity target) {
    // The decor view acts as the root, so the layout from getLayoutId must already be inflated
    // into the window before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyCheckingSuppliesOrderActivity_ViewBinding(AlreadyCheckingSuppliesOrderActivity target,
      View source) {
    this.target = target;

    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.tvXing = Utils.findRequiredViewAsType(source, R.id.tv_xing, "field 'tvXing'", TextView.class);
    target.fuzhu3 = Utils.findRequiredViewAsType(source, R.id.tv_fuzhu3, "field 'fuzhu3'", TextView.class);
    // The field named edit3 is bound to the view with id txt, declared as a TextView.
    target.edit3 = Utils.findRequiredViewAsType(source, R.id.txt, "field 'edit3'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.checkTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_tittle1, "field 'checkTitle1'", TextView.class);
    target.checkTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_tittle3, "field 'checkTitle3'", TextView.class);
    target.hexinWuzi = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi, "field 'hexinWuzi'", RecyclerView.class);
    target.hexinWuzi2 = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi2, "field 'hexinWuzi2'", RecyclerView.class);
    target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyCheckingSuppliesOrderActivity target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.tvXing = null;
    target.fuzhu3 = null;
    target.edit3 = null;
    target.tvTitle2 = null;
    target.checkTitle1 = null;
    target.checkTitle3 = null;
    target.hexinWuzi = null;
    target.hexinWuzi2 = null;
    target.slRoot = null;
  }
}
