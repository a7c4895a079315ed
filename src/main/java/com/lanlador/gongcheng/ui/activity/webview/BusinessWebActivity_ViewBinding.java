/*
 * Binds BusinessWebActivity's view fields to the views in its layout and clears them again. Each
 * field is looked up by id under the given root view and cast to the field's type. unbind sets
 * every field to null, which the activity's null check on pdfView relies on after teardown.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlador.gongcheng.R;

public class BusinessWebActivity_ViewBinding implements Unbinder {
  private BusinessWebActivity target;

  @UiThread
  public BusinessWebActivity_ViewBinding(BusinessWebActivity target) {
    // With no root given, the search starts at the activity window's decor view, which holds the
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BusinessWebActivity_ViewBinding(BusinessWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    BusinessWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call fails the check above and throws.
    this.target = null;

    target.webView = null;
    target.ivBack = null;
    target.pdfView = null;
    target.rightImage = null;
    target.tvTitle = null;
  }
}
