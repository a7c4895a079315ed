package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

/**
 * Connects the history screen's title bar and RecyclerView to RectifyHistoryActivity's fields. By
 * default the root is the window's decor view. Each lookup throws if an id is missing or has the
 * wrong type. unbind() clears both fields, and a second call throws.
 */
public class RectifyHistoryActivity_ViewBinding implements Unbinder {
  private RectifyHistoryActivity target;

  public RectifyHistoryActivity_ViewBinding(RectifyHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RectifyHistoryActivity_ViewBinding(RectifyHistoryActivity target, View source) {
    this.target = target;

    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittle_bar, "field 'tittleBar'", TittleView.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RectifyHistoryActivity target = this.target;
    // The stored target doubles as the "still bound" flag, so it must be checked and cleared
    // before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleBar = null;
    target.recycleData = null;
  }
}
