/*
 * Finds the activity's views under a root view, stores them in its fields, and keeps the one
 * clickable view so that unbind can detach its listener. The one-argument constructor uses the
 * window's decor view as that root.
 */
package com.lanlador.gongcheng.ui.sign;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds the image and text views of SignSuccessActivity and routes tv_know clicks to onViewClicked;
 * unbind releases both.
 */
public class SignSuccessActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a null value marks bindings that are already released.
   */
  private SignSuccessActivity target;

  /**
   * Kept only so that unbind can remove the click listener installed in the constructor.
   */
  private View view7f0902a4;

  public SignSuccessActivity_ViewBinding(SignSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignSuccessActivity_ViewBinding(final SignSuccessActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the exception that ButterKnife throws when a required view
    // is missing or has the wrong type.
    target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.img_success, "field 'imgSuccess'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_know, "method 'onViewClicked'");
    view7f0902a4 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    SignSuccessActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgSuccess = null;
    target.tvContent = null;

    // The anonymous listener captures target, so clearing it stops the view from keeping the
    // activity reachable.
    view7f0902a4.setOnClickListener(null);
    view7f0902a4 = null;
  }
}
