/*
 * Shows an HTML page named by the "url" extra under the "lable" title, first by loading the URL
 * directly in initView and then by downloading it in initData. When the download succeeds, the
 * WebView reloads from the local cache file on the UI thread; when it fails, the directly loaded
 * page stays. The protected fields read from the launch extras, together with the work order
 * model, are available to subclasses.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.model.WorkOrderModel;
import com.lanlador.gongcheng.utils.DownloadUtil;

public class WebViewAdditionalActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_image)
    ImageView rightImage;
    private String url;
    /**
     * Protected intent values for subclasses; the integer ones default to 1 when the extra is
     * missing.
     */
    protected String table_name;
    private String lable;
    protected int type;
    protected int item_id;
    protected int project_id;
    /**
     * Constructed here but not used in this class; available to subclasses.
     */
    protected WorkOrderModel workOrderModel=new WorkOrderModel();

    @Override
    protected int getLayoutId() {
        // Uses the same layout as WebViewActivity, so the WebView is bound by that layout's R.id.web.
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        super.initView();
        table_name = getIntent().getStringExtra("TABLE_NAME");
        lable = getIntent().getStringExtra("lable");
        type = getIntent().getIntExtra("type",1);
        item_id = getIntent().getIntExtra("ITEM_ID",1);
        project_id = getIntent().getIntExtra("PROJECT_ID",1);
        url = getIntent().getStringExtra("url");
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.ic_send_email);
        tvTitle.setText(lable);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // 设置与JS交互的权限
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(true);                                         //支持缩放
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowFileAccess(true);                                     //设置可以访问文件
        settings.setBuiltInZoomControls(true);                                 //设置支持缩放
        settings.setUseWideViewPort(true);                                     //将图片调整到适合webView的大小
        settings.setLoadWithOverviewMode(true);                                //缩放至屏幕的大小
        settings.setDisplayZoomControls(false);                                //不显示webview缩放按钮
        settings.setCacheMode(settings.LOAD_NO_CACHE);                         //不使用缓存加载

        // 设置通知方式
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(url);

    }

    @Override
    protected void initData() {
        super.initData();
        download(url);
    }
    /**
     * The file is always written to cacheDir/index.html, so each download overwrites the previous
     * page.
     */
    private void download(String url) {
        showLoading();
        DownloadUtil.download(url, getCacheDir() + "/index.html", new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                closeLoading();
                // The download callback may arrive off the main thread, and WebView calls must run
                // on the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // With a cache path of /data/x/cache/index.html, this loads
                        // file:/data/x/cache/index.html, which relies on setAllowFileAccess(true).
                        webView.loadUrl("file:" +path);
                    }
                });
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed(String msg) {
                // On failure only the loading view is closed; the page loaded directly by initView
                // remains.
                closeLoading();
            }
        });
    }
    @OnClick({R.id.iv_back, R.id.right_image})
    public void onViewClicked(View view) {
        // Only the back button is handled in this switch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
