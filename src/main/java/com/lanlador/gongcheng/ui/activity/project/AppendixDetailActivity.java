/*
 * Shows one appendix page in a WebView. The title and the address both come from the launching
 * intent, and the back icon closes the screen.
 */
package com.lanlador.gongcheng.ui.activity.project;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;

/**
 * A help appendix of a work-order form: the page at extra "url" under the title from extra
 * "title" (the linked keyword).
 */
public class AppendixDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_appendix_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // With a plain WebViewClient, links the page opens load inside this WebView instead of
        // being passed to another app.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without the "url" extra nothing is loaded; the title and the back button still work.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

}
