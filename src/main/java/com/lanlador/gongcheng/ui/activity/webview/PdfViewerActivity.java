/*
 * Shows a document passed in as a launch argument, with a top bar titled from the title argument.
 * init injects the @Autowired fields through ARouter, and initData then reads file to choose a
 * path: a PDF is downloaded to the cache directory and rendered in the PDFView, while other types
 * are shown through an online viewer page in the WebView. The top-right email button sends
 * download_url to an address entered in a dialog. The standard flag chooses which of two server
 * email requests is used.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.barteksc.pdfviewer.PDFView;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.dialog.SendEmail_Dialog;
import com.lanlador.gongcheng.utils.DownloadUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.user.LoginActivityViewModel;

import java.io.File;

public class PdfViewerActivity extends BaseTopBarActivity {

    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    /**
     * These fields are filled from Intent extras with the same names by the generated ARouter
     * injector.
     */
    @Autowired
    String file;
    @Autowired
    String title;
    @Autowired
    String project_id;
    @Autowired
    boolean standard;
    @Autowired
    String download_url;
    @BindView(R.id.right_image)
    ImageView rightImage;

    LoginActivityViewModel viewModel = new LoginActivityViewModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf_viewer;
    }

    @Override
    protected void initView() {
        super.initView();
        // The right image is turned into a visible email button here; its click handler is set
        // below.
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.ic_email);


        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        // This later call overrides the false set above, so the on-screen zoom controls are shown.
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        rightImage.setOnClickListener(view -> {
            SendEmail_Dialog dialog = new SendEmail_Dialog(this);
            dialog.setTitle("文件发送");
            dialog.setCallBack(email -> {
                // With standard true, the file goes out as "standard_file" with the title;
                // otherwise sendXunJianEmail sends it with project_id, "category_file" and an
                // empty last argument.
                if(standard){
                    viewModel.sendStandardEmail(email, download_url, "standard_file", title).observe(PdfViewerActivity.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> objectHttpResponse) {
                            // The server's info text is shown as a toast for each response that
                            // arrives.
                            ToastUtils.showShort(objectHttpResponse.getInfo());
                        }
                    });
                }else {
                    viewModel.sendXunJianEmail(email, download_url, project_id, "category_file","").observe(PdfViewerActivity.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> objectHttpResponse) {
                            ToastUtils.showShort(objectHttpResponse.getInfo());
                        }
                    });
                }
            });
            dialog.show();
        });

    }

    @Override
    protected String getTopBarTitle() {
        // Comes from the injected title extra, so it is null if the launcher did not pass one.
        return title;
    }

    /**
     * 下载文件到缓存目录并用 PDFView 显示
     */
    private void download(String url) {
        // download is only called from the ".pdf" branch with url equal to file, so the cache name
        // is the Base64 of the URL followed by ".pdf".
        String apkName = Base64.encodeToString(url.getBytes(), android.util.Base64.DEFAULT) + file.substring(file.lastIndexOf("."));
        showLoading();
        DownloadUtil.download(url, getCacheDir() + "/" + apkName, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String path) {
                closeLoading();
                // The PDF is loaded through runOnUiThread so it runs on the UI thread; the null
                // check skips loading once unbind has cleared pdfView.
                runOnUiThread(() -> {
                    if (pdfView != null) {
                        pdfView.fromFile(new File(path)).load();
                    }
                });

            }

            // Progress updates are ignored; the loading indicator stays until success or failure
            // closes it.
            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed(String error) {
                closeLoading();
                runOnUiThread(() -> ToastUtils.showShort("加载失败"));
            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Fills file, title, project_id, standard and download_url through the generated
        // PdfViewerActivity$$ARouter$$Autowired class.
        ARouter.getInstance().inject(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // Only a lowercase ".pdf" suffix is matched: "plan.pdf" is downloaded, while "plan.PDF"
        // goes to the web viewer.
        if(file.endsWith(".pdf")){
            pdfView.setVisibility(View.VISIBLE);
            webView.setVisibility(View.GONE);
            download(file);
        }else {
            pdfView.setVisibility(View.GONE);
            webView.setVisibility(View.VISIBLE);
            preView(file);
        }
    }

    private void preView(String url){
        // The document URL is appended as-is as the viewer page's src query parameter.
        webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src="+url);
    }
}
