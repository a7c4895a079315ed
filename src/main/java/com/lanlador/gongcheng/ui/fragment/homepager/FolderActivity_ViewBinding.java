/*
 * Fills the view fields of a FolderActivity from a view tree and clears them again; unbind nulls
 * those fields and the stored target, so a second call throws.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class FolderActivity_ViewBinding implements Unbinder {
  private FolderActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must be set before this runs.
   */
  public FolderActivity_ViewBinding(FolderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FolderActivity_ViewBinding(FolderActivity target, View source) {
    this.target = target;

    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
  }

  @Override
  public void unbind() {
    FolderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rcy = null;
    target.tittleControl = null;
  }
}
