/*
 * Assigns the title view and the list by id to the activity's fields and sends taps on the back
 * icon to onViewClicked through a debouncing listener. unbind clears the fields and the listener,
 * and throws if it is called a second time.
 */
package com.lanlador.gongcheng.ui.qr;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class CheckQrActivity_ViewBinding implements Unbinder {
  private CheckQrActivity target;

  private View view2131296996;

  /**
   * Uses the activity's whole decor view as the search root.
   */
  public CheckQrActivity_ViewBinding(CheckQrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckQrActivity_ViewBinding(final CheckQrActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.mTitleView, "field 'mTitleView'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    // iv_back is only a click target, so it is kept just to remove its listener later.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CheckQrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.rcy = null;

    // Removing the listener drops its reference to the activity.
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
  }
}
