/*
 * Finds the title view and the WebView of a ReportDetailsWebActivity under a root view, assigns
 * them to its fields, and clears them on unbind, which may run only once.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

/**
 * Binds ReportDetailsWebActivity's title view and WebView. Written by hand in the generated style.
 */
public class ReportDetailsWebActivity_ViewBinding implements Unbinder {
  private ReportDetailsWebActivity target;

  @UiThread
  public ReportDetailsWebActivity_ViewBinding(ReportDetailsWebActivity target) {
    // Uses the decor view as root, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportDetailsWebActivity_ViewBinding(ReportDetailsWebActivity target, View source) {
    this.target = target;

    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDetailsWebActivity target = this.target;
    // A repeat unbind throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer holds its WebView or title view through these fields.
    target.tittleView = null;
    target.webView = null;
  }
}
