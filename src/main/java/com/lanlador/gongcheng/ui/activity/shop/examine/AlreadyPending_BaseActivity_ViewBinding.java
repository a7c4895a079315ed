/*
 * Looks up four views of AlreadyPending_BaseActivity by id under a root view and stores them in
 * the activity's fields: the title bar, a RecyclerView, and the signature-picture layout and its
 * text. Each lookup fails if the id is absent or the view has another type. unbind sets the fields
 * back to null and may run only once.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class AlreadyPending_BaseActivity_ViewBinding implements Unbinder {
  private AlreadyPending_BaseActivity target;

  @UiThread
  public AlreadyPending_BaseActivity_ViewBinding(AlreadyPending_BaseActivity target) {
    // The window's decor view is the search root, so the content view must be set before this is
    // called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlreadyPending_BaseActivity_ViewBinding(AlreadyPending_BaseActivity target, View source) {
    this.target = target;

    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.rlSignPic = Utils.findRequiredViewAsType(source, R.id.rl_sign_pic, "field 'rlSignPic'", RelativeLayout.class);
    target.tvSignPic = Utils.findRequiredViewAsType(source, R.id.tv_sign_pic, "field 'tvSignPic'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlreadyPending_BaseActivity target = this.target;
    // This throw stops a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleView = null;
    target.recycleData = null;
    target.rlSignPic = null;
    target.tvSignPic = null;
  }
}
