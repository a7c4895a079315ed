/*
 * Assigns the title view and the address_book icon by id to the activity's fields, and sends taps
 * on ok and cancel to onViewClicked through debouncing listeners. unbind releases the fields and
 * both listeners, and it may run only once.
 */
package com.lanlador.gongcheng.ui.qr;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class QeResultActivity_ViewBinding implements Unbinder {
  private QeResultActivity target;

  private View view2131297349;

  private View view2131296455;

  /**
   * Uses the activity's whole decor view as the search root.
   */
  public QeResultActivity_ViewBinding(QeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QeResultActivity_ViewBinding(final QeResultActivity target, View source) {
    this.target = target;

    View view;
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.addressBook = Utils.findRequiredViewAsType(source, R.id.address_book, "field 'addressBook'", ImageView.class);
    // ok and cancel are only click targets, so each is kept just to remove its listener later.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    view2131297349 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onViewClicked'");
    view2131296455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QeResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a later unbind call throw.
    this.target = null;

    target.tittle = null;
    target.addressBook = null;

    // Removing the listeners drops their references to the activity.
    view2131297349.setOnClickListener(null);
    view2131297349 = null;
    view2131296455.setOnClickListener(null);
    view2131296455 = null;
  }
}
