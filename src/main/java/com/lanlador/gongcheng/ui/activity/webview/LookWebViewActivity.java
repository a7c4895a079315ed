/*
 * Sets the title from the extras, hides the right image, wires back to finish(), configures the
 * WebView through setUpWebView, and loads a page in initData through loadPage. Subclasses change
 * behaviour only through the two hooks, zoomable() and loadPage(), both called from here.
 */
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
 * LoadDataWebActivity is the same screen for HTML handed over as data.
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
        setUpWebView(webView, zoomable());
    }

    @Override
    protected void initData() {
        super.initData();
        loadPage();
    }

    /** Whether the page can be pinch-zoomed. */
    protected boolean zoomable() {
        return true;
    }

    /** Loads the page at "url", when given. */
    protected void loadPage() {
        String url = getIntent().getStringExtra("url");
        // Without a url the WebView stays empty, and no error is shown.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Settings of the app's read-only pages: JavaScript and DOM storage on, laid out to the screen
     * width, links opened in the same view; with zoom, pinch zoom without the zoom buttons.
     */
    static void setUpWebView(WebView webView, boolean zoom) {
        // Static and package-visible, so other screens in this package can apply the same settings
        // to their own WebView.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (zoom) {
            settings.setSupportZoom(true);
            settings.setBuiltInZoomControls(true);
            settings.setDisplayZoomControls(false);
        }
        // Together with overview mode, this lays the page out at its viewport width and zooms it
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps clicked links in this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
    }
}
