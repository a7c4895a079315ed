/*
 * Connects UserSignNameActivity's annotated fields to views in its layout and sends clicks on the
 * edit icon, save and clear to onViewClicked. The constructor looks up each view by id and fails
 * if a required view is missing or has the wrong type. It keeps the three clickable views so
 * unbind can detach their listeners later. unbind nulls every bound field and listener, and it can
 * run only once per binding.
 */
package com.lanlador.gongcheng.ui.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.SignView;

public class UserSignNameActivity_ViewBinding implements Unbinder {
  private UserSignNameActivity target;

  private View view2131296902;

  private View view2131298249;

  private View view2131297973;

  @UiThread
  public UserSignNameActivity_ViewBinding(UserSignNameActivity target) {
    // The single-argument form binds against the window's decor view, so the activity's layout
    // must already be set when it runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserSignNameActivity_ViewBinding(final UserSignNameActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.signView = Utils.findRequiredViewAsType(source, R.id.huaban, "field 'signView'", SignView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    View view;
    // findRequiredView throws if the id is absent. The description string names the field and
    // method and appears in that error. castView then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_edit, "field 'img_edit' and method 'onViewClicked'");
    target.img_edit = Utils.castView(view, R.id.img_edit, "field 'img_edit'", ImageView.class);
    view2131296902 = view;
    // Butter Knife's DebouncingOnClickListener forwards to onViewClicked but suppresses rapid
    // repeat clicks. This means a quick double tap on save runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The same pattern as the edit icon, but the view must be a TextView. Its click also goes to
    // onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSignContent1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_content1, "field 'tvSignContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    view2131297973 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linSignContent1 = Utils.findRequiredViewAsType(source, R.id.lin_sign_content1, "field 'linSignContent1'", LinearLayout.class);
    target.linSignContent2 = Utils.findRequiredViewAsType(source, R.id.lin_sign_content2, "field 'linSignContent2'", LinearLayout.class);
    target.ivShowSignName = Utils.findRequiredViewAsType(source, R.id.iv_show_sign_name, "field 'ivShowSignName'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserSignNameActivity target = this.target;
    // target is nulled on the next line, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.signView = null;
    target.back = null;
    target.img_edit = null;
    target.tvSave = null;
    target.tvSignContent1 = null;
    target.tvClear = null;
    target.linSignContent1 = null;
    target.linSignContent2 = null;
    target.ivShowSignName = null;

    // Detaching the listeners means the kept views no longer hold a route back to the activity.
    view2131296902.setOnClickListener(null);
    view2131296902 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131297973.setOnClickListener(null);
    view2131297973 = null;
  }
}
