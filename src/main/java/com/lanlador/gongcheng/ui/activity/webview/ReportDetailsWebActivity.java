/*
 * Shows a report in a WebView and lets a button inside the page start the signing flow through a
 * JavaScript bridge. initView reads the intent extras and configures the WebView. initData loads
 * the report and subscribes to the view model's preview-file result. onResume fetches the sign
 * status each time the screen comes to the front and stores its fields. When the page calls
 * toCertification, those stored fields decide one of three outcomes: show a toast, request a
 * preview whose success opens SignReportWebActivity, or open CertificationActivity. Both
 * navigation routes close this screen.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.sign.CertificationActivity;
import com.lanlador.gongcheng.ui.sign.SignViewModel;
import com.lanlador.gongcheng.ui.sign.entity.SignStatusBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.TimeUtils;
import com.lanlador.gongcheng.utils.ToastUtils;

public class ReportDetailsWebActivity extends BaseActivity {

    @BindView(R.id.tittleView)
    TittleView tittleView;
    @BindView(R.id.webview)
    WebView webView;

    private String fileUrl;
    private String projectId;
    private String token;

    private String name;
    private String phone;
    private String check_type;
    private String item_id;
    private SignViewModel signViewModel;
    /**
     * These status fields hold the values from the latest successful sign-status response in
     * onResume, and toCertification reads them. They stay 0 until such a response arrives.
     */
    private int authType;
    private int verifyStatus;
    private int is_finished;
    private int status;
    /**
     * This value is compared with the current time in whole seconds.
     */
    private int endTime;
    /**
     * Only a 200 sign-status response sets this to true, and nothing sets it back to false.
     */
    private boolean enableSign = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_details_web;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleView.setTxtCenter(getResources().getString(R.string.report_detail));
        tittleView.setRightGone();
        fileUrl = getIntent().getStringExtra("fileUrl");
        Log.i("sssssssssdddd", fileUrl);
        token = getIntent().getStringExtra("token");
        name = getIntent().getStringExtra("name");
        phone = getIntent().getStringExtra("phone");
        check_type = getIntent().getStringExtra("check_type");
        item_id = getIntent().getStringExtra("item_id");
        projectId = getIntent().getStringExtra("show_id");

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        WebSettings webSettings = webView.getSettings();

        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setAllowFileAccess(true); //设置可以访问文件
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // With a WebViewClient set, links open inside this WebView instead of going to an external
        // browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());

        // Page scripts reach the bridge as js_android. Only methods marked @JavascriptInterface
        // can be called, so toCertification is the page's only entry point.
        webView.addJavascriptInterface(new DemoJavaScriptInterface(), "js_android");

        // A tap anywhere on the title bar opens certification with the same extras as the bridge's
        // fallback path. `item_id + ""` turns a null id into the text "null".
        tittleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReportDetailsWebActivity.this, CertificationActivity.class);
                intent.putExtra("token", token);
                intent.putExtra("name", name);
                intent.putExtra("phone", phone);
                intent.putExtra("check_type", check_type);
                intent.putExtra("item_id", item_id + "");
                intent.putExtra("show_id", projectId);
                startActivity(intent);
                finish();
            }
        });


    }


    @Override
    protected void initData() {
        super.initData();
        // The view model is created here, and onResume dereferences it. The screen therefore
        // depends on initData running before the first onResume.
        webView.loadUrl(fileUrl);
        signViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        // This observer receives the result of getPreviewReportFile2, which the bridge triggers.
        // On code 200 it opens SignReportWebActivity with the returned file_url. Other codes are
        // ignored without feedback.
        signViewModel.fileData.observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
            @Override
            public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileBeanHttpResponse) {
                if (previewReportFileBeanHttpResponse.getCode() == 200){
                    Intent intent = new Intent(ReportDetailsWebActivity.this, SignReportWebActivity.class);
                    intent.putExtra("url", previewReportFileBeanHttpResponse.getData().file_url);
                    intent.putExtra("show_id", projectId);
                    intent.putExtra("check_type", check_type);
                    intent.putExtra("item_id", item_id);
                    intent.putExtra("token", token);
                    startActivity(intent);
                    finish();
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so the status fields refresh whenever the user returns from
        // another screen. A non-200 response leaves the previous values unchanged.
        signViewModel.getSignStatus(projectId, check_type, item_id).observe(this, new Observer<HttpResponse<SignStatusBean>>() {
            @Override
            public void onChanged(HttpResponse<SignStatusBean> signStatusBeanHttpResponse) {
                if (signStatusBeanHttpResponse.getCode() == 200){
                    authType = signStatusBeanHttpResponse.getData().getAuth_type();
                    verifyStatus = signStatusBeanHttpResponse.getData().getVerify_status();
                    is_finished = signStatusBeanHttpResponse.getData().getIs_finished();
                    status = signStatusBeanHttpResponse.getData().getStatus();
                    endTime = signStatusBeanHttpResponse.getData().getEnd_time();
                    enableSign = true;
                }
            }
        });
    }

    /**
     * WebView calls these methods on its own background thread, not the main thread.
     */
    public class DemoJavaScriptInterface {

        @JavascriptInterface
        public void toCertification() {
            // The checks run in a fixed order, and the first one that fails shows a toast and
            // returns. For example, with endTime 1000 and a current time of 1001 seconds, the user
            // gets the expired toast before any other check runs.
            if ((int) TimeUtils.getTimestampSecond() > endTime){
                ToastUtils.showShort(getResources().getString(R.string.expired));
                return;
            }
            if (!enableSign){
                ToastUtils.showShort("暂不支持签署");
                return;
            }
            if (is_finished == 1){
                ToastUtils.showShort(getResources().getString(R.string.has_completed));
                return;
            }
            // With auth type 3 and verifyStatus 0, the user sees the under-review toast.
            if (authType == 3 && verifyStatus == 0){
                ToastUtils.showShort("正在审核中");
                return;
            }
            // When status is 1 and the verification is not yet approved, the user sees the
            // delegation-rejected toast.
            if (status == 1 && verifyStatus != 1){
                ToastUtils.showShort("企业委托审核未通过，如有疑问请24小时后重新提交申请");
                return;
            }
            // When verification is approved, only the preview request is sent here. Navigation
            // happens later in the fileData observer set up in initData.
            if (verifyStatus == 1){
                //预览报告书
                signViewModel.getPreviewReportFile2(projectId,check_type,item_id);
            }else {
                Intent intent = new Intent(ReportDetailsWebActivity.this, CertificationActivity.class);
                intent.putExtra("token",token);
                intent.putExtra("name",name);
                intent.putExtra("phone",phone);
                intent.putExtra("check_type",check_type);
                intent.putExtra("item_id",item_id+"");
                intent.putExtra("show_id",projectId);
                startActivity(intent);
                finish();
            }

        }
    }

}
