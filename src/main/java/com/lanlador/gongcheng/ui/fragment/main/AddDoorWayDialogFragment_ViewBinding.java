/*
 * Binds the dialog fragment's views through ButterKnife. The constructor looks up the build-name
 * EditText and sends clicks on both the cancel and the confirm view to the fragment's onViewClick.
 * It keeps both views so that unbind can detach them. unbind may run only once after construction;
 * a second call throws because target is already cleared.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class AddDoorWayDialogFragment_ViewBinding implements Unbinder {
  private AddDoorWayDialogFragment target;

  /**
   * Kept only so that unbind can remove the cancel view's listener; view7f080531 does the same for
   * the confirm view.
   */
  private View view7f080440;

  private View view7f080531;

  public AddDoorWayDialogFragment_ViewBinding(final AddDoorWayDialogFragment target, View source) {
    this.target = target;

    View view;
    target.etBuildName = Utils.findRequiredViewAsType(source, R.id.et_build_name, "field 'etBuildName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClick'");
    view7f080440 = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before the first one has been
    // handled, so a rapid double tap reaches onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClick'");
    view7f080531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddDoorWayDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBuildName = null;

    view7f080440.setOnClickListener(null);
    view7f080440 = null;
    view7f080531.setOnClickListener(null);
    view7f080531 = null;
  }
}
