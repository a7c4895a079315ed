/*
 * Resolves LoginActivity's input fields, layouts and checkbox from a root view and connects nine
 * clickable views to one handler, onViewCheck, which gets the clicked view as its argument. Every
 * clickable view is also kept in its own field so that unbind can remove its listener later.
 * unbind clears the activity's fields first and then the listeners, and may run only once. The
 * one-argument constructor uses the window decor view, so it must run after the layout is set.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;

/**
 * Binds LoginActivity's fields and routes its clickable views to onViewCheck(View). Written by hand
 * in the generated style (the annotation processor does not run here).
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled on unbind; null marks the binding as released.
   */
  private LoginActivity target;

  /**
   * Each view* field keeps a clickable view only to detach its listener in unbind; all nine are
   * assigned in the constructor, which unbind relies on.
   */
  private View viewBtnSubmit;

  private View viewTvForgetPwd;

  private View viewTvRegister;

  private View viewTvPhoneLogin;

  private View viewTvWx;

  private View viewTvAccount;

  private View viewTvPrivacy;

  private View viewBtnWxSubmit;

  private View viewTvProtocol;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast for the activity field where there
    // is one, stored, and then given its listener.
    View view;
    target.editUsername = Utils.findRequiredViewAsType(source, R.id.edit_username, "field 'editUsername'", ClearEditText.class);
    target.editPwd = Utils.findRequiredViewAsType(source, R.id.edit_pwd, "field 'editPwd'", ClearEditText.class);
    // A failing lookup or cast throws with the quoted description, which names the field and the
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewCheck'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // The debouncing listener lets only the first of quickly repeated taps through, so a fast
    // double tap on submit triggers onViewCheck once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewCheck'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    viewTvWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
    // The activity field is named tvPhoneogin, and the description string uses the same name, so
    // renaming the field means changing both.
    view = Utils.findRequiredView(source, R.id.tv_phone_login, "field 'tvPhoneogin' and method 'onViewCheck'");
    target.tvPhoneogin = Utils.castView(view, R.id.tv_phone_login, "field 'tvPhoneogin'", TextView.class);
    viewTvPhoneLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewCheck'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    viewTvAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
    // Views without a click handler are bound directly by type.
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.llPsd = Utils.findRequiredViewAsType(source, R.id.ll_psd, "field 'llPsd'", LinearLayout.class);
    target.cb = Utils.findRequiredViewAsType(source, R.id.cb, "field 'cb'", CheckBox.class);
    // bg is kept as a plain View, with no cast.
    target.bg = Utils.findRequiredView(source, R.id.bg, "field 'bg'");
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'txtForgetPwd' and method 'onViewCheck'");
    target.txtForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'txtForgetPwd'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
    // From here on the clickable views have no activity field; only the listener and the stored
    // view exist for them.
    view = Utils.findRequiredView(source, R.id.tv_register, "method 'onViewCheck'");
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onViewCheck'");
    viewTvPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx_submit, "method 'onViewCheck'");
    viewBtnWxSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "method 'onViewCheck'");
    viewTvProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewCheck(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because the first call nulls target.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field set in the constructor so the activity no longer points at its views after
    // unbinding.
    target.editUsername = null;
    target.editPwd = null;
    target.btnSubmit = null;
    target.tvWx = null;
    target.tvPhoneogin = null;
    target.tvAccount = null;
    target.llWx = null;
    target.llPsd = null;
    target.cb = null;
    target.bg = null;
    target.txtForgetPwd = null;

    // Removing the listeners drops the anonymous listeners that hold the final target, so the
    // views no longer reference the activity.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewTvWx.setOnClickListener(null);
    viewTvWx = null;
    viewTvPhoneLogin.setOnClickListener(null);
    viewTvPhoneLogin = null;
    viewTvAccount.setOnClickListener(null);
    viewTvAccount = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvPrivacy.setOnClickListener(null);
    viewTvPrivacy = null;
    viewBtnWxSubmit.setOnClickListener(null);
    viewBtnWxSubmit = null;
    viewTvProtocol.setOnClickListener(null);
    viewTvProtocol = null;
  }
}
