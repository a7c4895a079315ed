/*
 * Binds EditConfimDialogFragment's name field and sends both button clicks through debouncing
 * listeners to onViewClick, which tells them apart by id. unbind may run only once, since it
 * clears the target first, and it detaches both listeners.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class EditConfimDialogFragment_ViewBinding implements Unbinder {
  private EditConfimDialogFragment target;

  private View tvCancelView;

  private View tvConfirmView;

  public EditConfimDialogFragment_ViewBinding(final EditConfimDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etBuildName = Utils.findRequiredViewAsType(source, R.id.et_build_name, "field 'etBuildName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditConfimDialogFragment target = this.target;
    // A repeated unbind throws here instead of failing on listeners that were already detached.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBuildName = null;

    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
