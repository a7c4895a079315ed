/*
 * Looks up six views of a Pending_BaseActivity under a root view and stores them in the activity's
 * package-visible fields, then clears those fields on unbind. The one-argument constructor takes
 * the window's decor view as root, so it only works once the content view has been set.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.gongcheng.ui.view.TittleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds the views of Pending_BaseActivity (written by hand in the generated style).
 */
public class Pending_BaseActivity_ViewBinding implements Unbinder {
  /**
   * Held until the first unbind; null afterwards marks the binding as spent.
   */
  private Pending_BaseActivity target;

  public Pending_BaseActivity_ViewBinding(Pending_BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Pending_BaseActivity_ViewBinding(Pending_BaseActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the message
    // names the field.
    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.tvSignPic = Utils.findRequiredViewAsType(source, R.id.tv_sign_pic, "field 'tvSignPic'", TextView.class);
    target.rlSignPic = Utils.findRequiredViewAsType(source, R.id.rl_sign_pic, "field 'rlSignPic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    Pending_BaseActivity target = this.target;
    // A second unbind fails loudly rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleView = null;
    target.recycleData = null;
    target.llScore = null;
    target.tvScore = null;
    target.tvSignPic = null;
    target.rlSignPic = null;
  }
}
