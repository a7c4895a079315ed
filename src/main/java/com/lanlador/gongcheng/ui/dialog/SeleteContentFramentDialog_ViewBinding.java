/*
 * Wires SeleteContentFramentDialog to its layout. The constructor looks up the root, title and
 * list views in source, stores them in the dialog's fields, and sends clicks on root, the cancel
 * view and ok to the dialog's OnClick. The listeners are DebouncingOnClickListener, so a tap that
 * comes right after another is dropped. unbind clears the fields and listeners again.
 */
package com.lanlador.gongcheng.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class SeleteContentFramentDialog_ViewBinding implements Unbinder {
  private SeleteContentFramentDialog target;

  /**
   * The click views are kept only so that unbind can remove their listeners.
   */
  private View rootClickView;

  private View quixiaoClickView;

  private View okClickView;

  @UiThread
  public SeleteContentFramentDialog_ViewBinding(final SeleteContentFramentDialog target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source, and the message names the field
    // and the method.
    view = Utils.findRequiredView(source, R.id.root, "field 'root' and method 'OnClick'");
    target.root = view;
    rootClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.quixiao, "method 'OnClick'");
    quixiaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ok, "method 'OnClick'");
    okClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SeleteContentFramentDialog target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.root = null;
    target.tittle = null;
    target.rvMain = null;

    // Removing the listeners stops the views from still calling into the dialog.
    rootClickView.setOnClickListener(null);
    rootClickView = null;
    quixiaoClickView.setOnClickListener(null);
    quixiaoClickView = null;
    okClickView.setOnClickListener(null);
    okClickView = null;
  }
}
