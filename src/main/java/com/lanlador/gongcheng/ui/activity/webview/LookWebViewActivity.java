package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;

/**
 * Shows a web page read-only (string extras "url" and "title"): drawings opened in the online CAD
 * viewer and files attached to work orders. Views come from LookWebViewActivity_ViewBinding.
 */
public class LookWebViewActivity extends BaseActivity {

    WebView webView;
    TextView tvTitle;
    ImageView rightImage;
    ImageView ivBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_web_view;
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setText(getIntent().getStringExtra("title"));
        rightImage.setVisibility(View.GONE);
        ivBack.setOnClickListener(v -> finish());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        super.initData();
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
