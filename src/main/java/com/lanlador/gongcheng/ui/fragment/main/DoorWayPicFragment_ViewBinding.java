/*
 * Wires DoorWayPicFragment's views. The grid, the cover button and the refresh layout are stored
 * in the fragment's fields. The cover and cancel buttons both forward clicks through debouncing
 * listeners to onViewChick. unbind clears the target first, so a second call throws, then nulls
 * the fields and detaches both listeners.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class DoorWayPicFragment_ViewBinding implements Unbinder {
  private DoorWayPicFragment target;

  private View tvDoorwayCoverView;

  private View tvCancelView;

  public DoorWayPicFragment_ViewBinding(final DoorWayPicFragment target, View source) {
    this.target = target;

    View view;
    target.pictureRv = Utils.findRequiredViewAsType(source, R.id.picture_rv, "field 'pictureRv'", RecyclerView.class);
    // The cover button is both a field and a click target, so it is found once and cast to
    // TextView instead of being looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_doorway_cover, "field 'tv_doorway_cover' and method 'onViewChick'");
    target.tv_doorway_cover = Utils.castView(view, R.id.tv_doorway_cover, "field 'tv_doorway_cover'", TextView.class);
    tvDoorwayCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewChick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DoorWayPicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pictureRv = null;
    target.tv_doorway_cover = null;
    target.srl = null;

    tvDoorwayCoverView.setOnClickListener(null);
    tvDoorwayCoverView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
