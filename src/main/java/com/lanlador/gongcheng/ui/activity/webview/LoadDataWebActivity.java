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
 * Shows HTML handed over as data (string extras "title" and "content"), or the page at "url" when
 * no content is given. Views come from LoadDataWebActivity_ViewBinding.
 */
public class LoadDataWebActivity extends BaseActivity {

    WebView webView;
    TextView tvTitle;
    ImageView rightImage;
    ImageView ivBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_load_data_web;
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
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initData() {
        super.initData();
        String content = getIntent().getStringExtra("content");
        if (content != null) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else if (getIntent().getStringExtra("url") != null) {
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }
}
