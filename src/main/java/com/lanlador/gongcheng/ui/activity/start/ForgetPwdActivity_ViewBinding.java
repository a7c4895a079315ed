/*
 * Connects ForgetPwdActivity's views for ButterKnife. The constructor finds the code view, code
 * button, phone field and title in a root view, and gives the code button and the ll_lay container
 * debounced listeners that call onViewChick, which switches on the clicked view's id. unbind
 * detaches both listeners and clears the fields.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.lanlador.gongcheng.widget.VerifyCodeView;

public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  private View view7f0906b8;

  private View view7f0903bb;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    // With no root given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.verify_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    // tvCode serves as a field and a click target, so it is found once, cast, and kept in
    // view7f0906b8 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tvCode' and method 'onViewChick'");
    target.tvCode = Utils.castView(view, R.id.tv_code, "field 'tvCode'", TextView.class);
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
    target.editUserPhone = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUserPhone'", ClearEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ll_lay only gets a listener and has no field, so the reference in view7f0903bb is the only
    // way to detach it later.
    view = Utils.findRequiredView(source, R.id.ll_lay, "method 'onViewChick'");
    view7f0903bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPwdActivity target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verifyCodeView = null;
    target.tvCode = null;
    target.editUserPhone = null;
    target.tvTitle = null;

    view7f0906b8.setOnClickListener(null);
    view7f0906b8 = null;
    view7f0903bb.setOnClickListener(null);
    view7f0903bb = null;
  }
}
