/*
 * Connects WebViewActivity's bound fields and click handler to the views of its layout. The
 * constructor looks up every required view, stores the typed ones in the activity's fields, and
 * routes clicks from seven views through debounced listeners to the single onViewClicked method.
 * References to the clicked views are kept so that unbind can detach their listeners after
 * clearing the fields.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View viewRightImage;

  private View viewRightImageQr;

  private View viewImgWrite;

  private View viewImgCamera;

  private View viewSignPic;

  private View viewBack;

  private View viewShare;

  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // With only an activity, its window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is missing from the layout, so every id in the layout
    // must match these bindings.
    target.webView = Utils.findRequiredViewAsType(source, R.id.web, "field 'webView'", WebView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = Utils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
    // DebouncingOnClickListener suppresses rapid repeat taps before forwarding to onViewClicked,
    // which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image_qr, "field 'rightImageQr' and method 'onViewClicked'");
    target.rightImageQr = Utils.castView(view, R.id.right_image_qr, "field 'rightImageQr'", ImageView.class);
    viewRightImageQr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_write, "field 'imgWrite' and method 'onViewClicked'");
    target.imgWrite = Utils.castView(view, R.id.img_write, "field 'imgWrite'", ImageView.class);
    viewImgWrite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_camera, "field 'imgCamera' and method 'onViewClicked'");
    target.imgCamera = Utils.castView(view, R.id.img_camera, "field 'imgCamera'", ImageView.class);
    viewImgCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_pic, "field 'tvSignPic' and method 'onViewClicked'");
    target.tvSignPic = Utils.castView(view, R.id.tv_sign_pic, "field 'tvSignPic'", TextView.class);
    viewSignPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back and tv_share have no fields in the activity, only click routing.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.tvTitle = null;
    target.rightImage = null;
    target.rightImageQr = null;
    target.imgWrite = null;
    target.imgCamera = null;
    target.llBottom = null;
    target.rlBottom = null;
    target.tvSignPic = null;

    // Listeners are detached so the views no longer hold the anonymous classes that reference the
    // activity.
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
    viewRightImageQr.setOnClickListener(null);
    viewRightImageQr = null;
    viewImgWrite.setOnClickListener(null);
    viewImgWrite = null;
    viewImgCamera.setOnClickListener(null);
    viewImgCamera = null;
    viewSignPic.setOnClickListener(null);
    viewSignPic = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
  }
}
