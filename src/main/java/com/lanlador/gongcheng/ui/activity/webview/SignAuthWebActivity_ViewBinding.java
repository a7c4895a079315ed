/*
 * Connects SignAuthWebActivity to its layout. The constructor stores the title and WebView found
 * by id into the activity's fields and attaches a debounced click listener to the back button that
 * calls onViewClicked. unbind clears those fields and the listener, and it may run only once.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class SignAuthWebActivity_ViewBinding implements Unbinder {
  private SignAuthWebActivity target;

  /**
   * The back-button view is kept so unbind can remove its listener.
   */
  private View view7f0902e4;

  public SignAuthWebActivity_ViewBinding(SignAuthWebActivity target) {
    // Uses the window's decor view as the root for all view lookups.
    this(target, target.getWindow().getDecorView());
  }

  public SignAuthWebActivity_ViewBinding(final SignAuthWebActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // error message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f0902e4 = view;
    // The debouncing listener ignores a click that arrives while another click is still being
    // dispatched, so double taps do not call finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SignAuthWebActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mWebView = null;

    view7f0902e4.setOnClickListener(null);
    view7f0902e4 = null;
  }
}
