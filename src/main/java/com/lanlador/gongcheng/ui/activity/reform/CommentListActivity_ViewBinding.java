/*
 * ButterKnife binding for `CommentListActivity`. It finds the title bar and the list by id in the
 * given root and assigns them to the activity's fields. `unbind` nulls both fields and can run
 * only once.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class CommentListActivity_ViewBinding implements Unbinder {
  private CommentListActivity target;

  public CommentListActivity_ViewBinding(CommentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentListActivity_ViewBinding(CommentListActivity target, View source) {
    this.target = target;

    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentListActivity target = this.target;
    // Throws if called again, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.rcy = null;
  }
}
