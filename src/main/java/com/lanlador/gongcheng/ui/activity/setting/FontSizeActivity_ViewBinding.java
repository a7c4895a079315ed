/*
 * Connects FontSizeActivity's fields and click handler to its layout. The two size buttons are
 * stored as fields and also get listeners, while the back view gets only a listener. All three
 * listeners forward to onViewClicked. unbind clears the fields, detaches the listeners and drops
 * the view references, and it may run only once.
 */
package com.lanlador.gongcheng.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class FontSizeActivity_ViewBinding implements Unbinder {
  private FontSizeActivity target;

  private View view2131296428;

  private View view2131296429;

  private View view2131296996;

  public FontSizeActivity_ViewBinding(FontSizeActivity target) {
    // Uses the window's decor view as the lookup root, so ButterKnife.bind(this) works only after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public FontSizeActivity_ViewBinding(final FontSizeActivity target, View source) {
    this.target = target;

    View view;
    // Each view is looked up once and used both for the field and for the listener; castView
    // throws if the view is not a Button.
    view = Utils.findRequiredView(source, R.id.btn_100, "field 'btn100' and method 'onViewClicked'");
    target.btn100 = Utils.castView(view, R.id.btn_100, "field 'btn100'", Button.class);
    view2131296428 = view;
    // DebouncingOnClickListener drops further clicks until its posted reset runs on the main
    // thread, so a fast double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_130, "field 'btn130' and method 'onViewClicked'");
    target.btn130 = Utils.castView(view, R.id.btn_130, "field 'btn130'", Button.class);
    view2131296429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    // tv_right is a required lookup, so the layout must contain it or binding throws.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // iv_back has no field; it is kept only so its listener can be removed in unbind.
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
    FontSizeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing on
    // cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn100 = null;
    target.btn130 = null;
    target.tvTitle = null;
    target.tvRight = null;

    // Listeners are detached before the references are dropped, so the views stop calling into the
    // unbound activity.
    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296429.setOnClickListener(null);
    view2131296429 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
  }
}
