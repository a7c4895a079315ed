/*
 * Looks up the brand-switch screen's toolbar views, list and search box in a root view and assigns
 * them to the activity's fields. unbind sets them back to null and may be called only once.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.SerchTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class Switch_MineActivity_ViewBinding implements Unbinder {
  private Switch_MineActivity target;

  public Switch_MineActivity_ViewBinding(Switch_MineActivity target) {
    // The window's decor view is the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  public Switch_MineActivity_ViewBinding(Switch_MineActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type, so the layout must
    // contain all seven views.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", SwipeRecyclerView.class);
    target.serchZuZhi = Utils.findRequiredViewAsType(source, R.id.serch_zu_zhi, "field 'serchZuZhi'", SerchTextView.class);
  }

  @Override
  public void unbind() {
    Switch_MineActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.rightImage = null;
    target.toolbar = null;
    target.rv = null;
    target.serchZuZhi = null;
  }
}
