/*
 * Finds the five views that AppendixActivity fields name and assigns them to those fields, then
 * routes clicks on the back view to its onViewClicked method, which takes no arguments. unbind
 * nulls those fields, detaches the click listener and throws if it is called again.
 */
package com.lanlador.gongcheng.ui.activity.shop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;

public class AppendixActivity_ViewBinding implements Unbinder {
  private AppendixActivity target;

  private View view2131296996;

  @UiThread
  public AppendixActivity_ViewBinding(AppendixActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppendixActivity_ViewBinding(final AppendixActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the handler takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppendixActivity target = this.target;
    // Clearing the target after this check makes any repeated unbind fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rightImage = null;
    target.rcy = null;
    target.smart = null;
    target.etSearch = null;

    view2131296996.setOnClickListener(null);
    view2131296996 = null;
  }
}
