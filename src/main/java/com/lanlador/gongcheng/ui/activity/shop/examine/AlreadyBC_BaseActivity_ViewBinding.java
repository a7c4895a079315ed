/*
 * Looks up five views of AlreadyBC_BaseActivity by id under a root view, stores them in the
 * activity's fields, and sets those fields back to null on unbind. Each lookup goes through
 * Utils.findRequiredViewAsType, which fails when a view with that id is absent or of another type.
 * This binding can be unbound only once.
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

public class AlreadyBC_BaseActivity_ViewBinding implements Unbinder {
  private AlreadyBC_BaseActivity target;

  @UiThread
  public AlreadyBC_BaseActivity_ViewBinding(AlreadyBC_BaseActivity target) {
    // With no root given, the window's decor view is used, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyBC_BaseActivity_ViewBinding(AlreadyBC_BaseActivity target, View source) {
    this.target = target;

    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.rcyreplay = Utils.findRequiredViewAsType(source, R.id.rcy_replay, "field 'rcyreplay'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyBC_BaseActivity target = this.target;
    // A second unbind call lands here and throws, because the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the views, so this binding no longer holds the
    // activity after unbinding.
    this.target = null;

    target.tittleView = null;
    target.tvReply = null;
    target.recycleData = null;
    target.rcyreplay = null;
    target.scrollview = null;
  }
}
