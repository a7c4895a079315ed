/*
 * Reuses the parent's title, back button and WebView set-up with its own layout and zoom turned
 * off, and replaces only the page-loading step.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import com.lanlador.gongcheng.R;

/**
 * Shows HTML handed over as data (string extras "title" and "content"), or the page at "url" when
 * no content is given. Views come from LoadDataWebActivity_ViewBinding.
 */
public class LoadDataWebActivity extends LookWebViewActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_load_data_web;
    }

    @Override
    protected boolean zoomable() {
        return false;
    }

    @Override
    protected void loadPage() {
        String content = getIntent().getStringExtra("content");
        // Any non-null content is used, so url is read only when the content extra is missing.
        if (content != null) {
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        } else {
            super.loadPage();
        }
    }
}
