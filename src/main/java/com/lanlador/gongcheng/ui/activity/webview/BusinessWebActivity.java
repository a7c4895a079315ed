/*
 * Shows a document named in the launching Intent, either as a PDF rendered on the device or, for
 * other types, through an online viewer page in a WebView. initView reads the title, file and
 * download_url extras and sets up the WebView and the two buttons. initData then picks the display
 * path from the file's extension, so file must already be set when it runs. A PDF is downloaded
 * into the cache directory and loaded into the PDFView once the download finishes. The top-right
 * button opens an email dialog that asks the server to send download_url to the entered address.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.util.Base64;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.github.barteksc.pdfviewer.PDFView;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.dialog.SendEmail_Dialog;
import com.lanlador.gongcheng.utils.DownloadUtil;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.user.LoginActivityViewModel;

import java.io.File;

public class BusinessWebActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.pdfView)
    PDFView pdfView;
    private String title;
    /**
     * Set from Intent extras in initView; file must not be null, because initData calls endsWith
     * on it.
     */
    private String file;
    private String download_url;
    @BindView(R.id.right_image)
    ImageView rightImage;

    private LoginActivityViewModel viewModel = new LoginActivityViewModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business_web;
    }

    @Override
    protected void initView() {
        super.initView();

        title = getIntent().getStringExtra("title");
        file = getIntent().getStringExtra("file");
        download_url = getIntent().getStringExtra("download_url");
        tvTitle.setText(title);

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
        // This later call overrides the false set a few lines above, so the on-screen zoom
        // controls are shown; the later zoom calls repeat earlier values.
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        ivBack.setOnClickListener(v -> BusinessWebActivity.this.finish());

        // Each click builds a new dialog; the email entered there is sent to the server together
        // with download_url.
        rightImage.setOnClickListener(view -> {
            SendEmail_Dialog dialog = new SendEmail_Dialog(BusinessWebActivity.this);
            dialog.setTitle("文件发送");
            dialog.setCallBack(email -> {
                viewModel.sendAccessoryEmail(email, download_url).observe(BusinessWebActivity.this, new Observer<HttpResponse<Object>>() {
                    @Override
                    public void onChanged(HttpResponse<Object> objectHttpResponse) {
                        // The server's info text is shown as a toast for each response the
                        // LiveData delivers.
                        ToastUtils.showShort(objectHttpResponse.getInfo());
                    }
                });
            });
            dialog.show();
        });
    }

    /**
     * 下载文件到缓存目录并用 PDFView 显示
     */
    private void download(String url) {
        // The cache file name is the Base64 of the URL plus the extension from file; download is
        // only reached when file ends with ".pdf", so the extension here is always ".pdf".
        String apkName = Base64.encodeToString(url.getBytes(), android.util.Base64.DEFAULT) + file.substring(file.lastIndexOf("."));
        showLoading();
        DownloadUtil.download(url, getCacheDir() + "/" + apkName, new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String path) {
                closeLoading();
                // The PDF is loaded through runOnUiThread so it runs on the UI thread, whatever
                // thread delivers this callback; the null check skips loading once unbind has
                // cleared pdfView.
                runOnUiThread(() -> {
                    if (pdfView != null) {
                        pdfView.fromFile(new File(path)).load();
                    }
                });

            }

            // Progress is ignored; the loading indicator stays until success or failure closes it.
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
    protected void initData() {
        super.initData();
        // The suffix test is case-sensitive: "a.pdf" takes the download path, while "a.PDF" goes
        // to the web viewer.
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
        // The document URL is appended as-is to the viewer page's src query parameter.
        webView.loadUrl("https://view.officeapps.live.com/op/view.aspx?src="+url);
    }
}
