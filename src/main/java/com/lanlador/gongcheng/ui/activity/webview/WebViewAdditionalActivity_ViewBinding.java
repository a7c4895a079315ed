/*
 * Binds a web-view activity's views and clicks: it finds the web view, title text and right-hand
 * image in a root view and stores them on the activity, and sends clicks on the right image and
 * the back button to the activity's onViewClicked. It keeps the two clicked views so that unbind
 * can detach their listeners and clear the activity's fields.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class WebViewAdditionalActivity_ViewBinding implements Unbinder {
  private WebViewAdditionalActivity target;

  private View rightImageView;

  private View ivBackView;

  @UiThread
  public WebViewAdditionalActivity_ViewBinding(WebViewAdditionalActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewAdditionalActivity_ViewBinding(final WebViewAdditionalActivity target,
      View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One lookup serves both the field and the click listener, and the view is kept so unbind can
    // detach its listener later.
    view = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = Utils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is bound only for clicks, not to a field. Both listeners pass the clicked
    // view to the same onViewClicked, so the activity must tell them apart by the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewAdditionalActivity target = this.target;
    // A second unbind call throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.rightImage = null;

    // Clearing the listeners drops the anonymous classes, which hold the captured target.
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
