/*
 * Connects BindWXActivity's views for ButterKnife. The constructor finds the title, phone field,
 * code field, code button and bind button in a root view, and gives the last two debounced click
 * listeners that pass the clicked view to onViewClicked, which switches on its id. unbind removes
 * both listeners and clears every field.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.widget.ClearEditText;

public class BindWXActivity_ViewBinding implements Unbinder {
  private BindWXActivity target;

  private View view7f0906b8;

  private View view7f0906a4;

  @UiThread
  public BindWXActivity_ViewBinding(BindWXActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindWXActivity_ViewBinding(final BindWXActivity target, View source) {
    this.target = target;

    View view;
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", ClearEditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tvCode is both a bound field and a click target, so it is found once, cast for the field,
    // and kept in view7f0906b8 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewClicked'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same view variable is reused for tvBind, and its reference is kept separately in
    // view7f0906a4.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    view7f0906a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindWXActivity target = this.target;
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.editUsername = null;
    target.etCode = null;
    target.tvCode = null;
    target.tvBind = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the activity.
    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
    view7f0906a4.setOnClickListener(null);
    view7f0906a4 = null;
  }
}
