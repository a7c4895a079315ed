/*
 * Binds LookWebViewActivity's WebView, title text and two image buttons to views in its layout by
 * id, and clears them on unbind. When no root view is given, the search starts at the window's
 * decor view.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class LookWebViewActivity_ViewBinding implements Unbinder {
  private LookWebViewActivity target;

  @UiThread
  public LookWebViewActivity_ViewBinding(LookWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookWebViewActivity_ViewBinding(LookWebViewActivity target, View source) {
    this.target = target;

    // The WebView is looked up under the id web, while the field is named webView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  public void unbind() {
    LookWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes unbind work only once per binding; a repeat call throws.
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.rightImage = null;
    target.ivBack = null;
  }
}
