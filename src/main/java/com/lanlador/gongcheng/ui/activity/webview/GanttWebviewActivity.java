/*
 * Shows a Gantt page from the server in a WebView. initView sets the title text, hides the
 * right-hand title view item, reads showId from the Intent and sets up the WebView. initData then
 * builds the page URL from the base URL, the stored user's auth and token, and showId, and loads
 * it.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.api.ApiConfig;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.tencent.mmkv.MMKV;

public class GanttWebviewActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tittleView)
    TittleView tittleView;
    private String showId="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gantt_webview;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleView.setTxtCenter(getResources().getString(R.string.gantt));
        tittleView.setRightGone();
        // getStringExtra returns null when the extra is absent, replacing the empty default;
        // string concatenation then puts "show_id=null" into the URL.
        showId=getIntent().getStringExtra("showId");
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        final WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);//使用JavaScript
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes each load fetch the page from the network rather than from the
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // A WebViewClient keeps page navigation inside this WebView; the WebChromeClient handles
        // browser UI requests such as JavaScript dialogs.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

    }

    @Override
    protected void initData() {
        super.initData();
        getGattView();
    }

    private void getGattView(){
        // Reads the user saved under the "USERBEAN" key in the default MMKV store; its auth and
        // token are passed in the query string.
        UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        String url=ApiConfig.getBaseUrl()+ "gtta/?" +"auth="+userBean.getAuth()+"&token="+userBean.getToken()+"&show_id="+showId;
        webView.loadUrl(url);

    }
}
