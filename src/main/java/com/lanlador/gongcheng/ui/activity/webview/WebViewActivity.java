/*
 * Shows a report page in a WebView and lets the user email it, share it, switch it to a QR
 * variant, and sign it with a drawn signature or an uploaded image. initView reads the launch
 * extras, sets up the WebView, and subscribes to two results from the login view model: the
 * signature result, which on true posts refresh events and closes the screen, and the QR support
 * flag. onResume fetches the signature version, which decides whether the unsigned action bar or
 * the signed bar is visible. The image path runs through openPickImageDialog, then cameraCallBack,
 * then a preview started for result, then onActivityResult. EventBus registration in initView is
 * paired with unregistration in onDestroy.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.entity.LocalMedia;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTakePhotoActivity;
import com.lanlador.gongcheng.bean.PreviewReportFileBean;
import com.lanlador.gongcheng.bean.UploadPicBean;
import com.lanlador.gongcheng.common.CommonDialog;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.response.XunJianReportEntity;
import com.lanlador.gongcheng.ui.activity.SignPicActivity;
import com.lanlador.gongcheng.ui.activity.reform.frament.SelectShareDialog;
import com.lanlador.gongcheng.ui.activity.shop.frament.Frament_Shop;
import com.lanlador.gongcheng.ui.activity.start.bean.CheckQrBean;
import com.lanlador.gongcheng.ui.dialog.SendEmail_Dialog;
import com.lanlador.gongcheng.ui.fragment.main.bean.RefreshBannerEvent;
import com.lanlador.gongcheng.ui.sign.ReportDetailsActivity;
import com.lanlador.gongcheng.ui.sign.SettingSignInfoActivity;
import com.lanlador.gongcheng.ui.sign.SignViewModel;
import com.lanlador.gongcheng.ui.sign.entity.SignVersionEntity;
import com.lanlador.gongcheng.ui.sign.entity.WebBean;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.utils.ShareUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.SetFragmentViewModel;
import com.lanlador.gongcheng.viewmodel.user.LoginActivityViewModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseTakePhotoActivity {
    @BindView(R.id.web)
    WebView webView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.right_image)
    ImageView rightImage;
    @BindView(R.id.right_image_qr)
    ImageView rightImageQr;
    @BindView(R.id.img_write)
    ImageView imgWrite;
    @BindView(R.id.img_camera)
    ImageView imgCamera;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.tv_sign_pic)
    TextView tvSignPic;
    /**
     * Page loaded by initData; it is also the link emailed, shared and passed to
     * SettingSignInfoActivity, and it stays unchanged when a QR toggle reloads the WebView with
     * another report URL.
     */
    private String url;
    private String title_name, store_name;
    private String projectId;
    private SetFragmentViewModel viewModel;
    private String type;
    private String sign_pic;
    /**
     * Both default to 0 when the extras are absent, and both are sent as strings to
     * getSignVersion.
     */
    private int from_type, item_id;
    /**
     * Selects which report request the QR toggle makes: "gongdan", "gongdanxunjian"/"check" or
     * "preBtn".
     */
    private String from;
    /**
     * Remote URL of the last uploaded signature image, set in cameraCallBack and read back in
     * onActivityResult for request 222.
     */
    private String picPath = "";
    private boolean is_signed;
    /**
     * Stays 0 until getSignVersion answers with code 200; tv_sign_pic clicks act only for 1 or 2.
     */
    private int version;
    private SignViewModel signViewModel;
    /**
     * Flipped on every QR click and passed to each report request, so the first click asks for the
     * QR form and the next asks for the plain form.
     */
    private boolean  isqr=false;

    private LoginActivityViewModel viewModelLogin = new LoginActivityViewModel();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void initView() {
        super.initView();
        // Needed so finishWebView receives WebBean events; onDestroy unregisters.
        EventBus.getDefault().register(this);
        title_name = getIntent().getStringExtra("title");
        projectId = getIntent().getStringExtra("project_id");
        url = getIntent().getStringExtra("url");
        type = getIntent().getStringExtra("type");
        sign_pic = getIntent().getStringExtra("sign_pic");
        from_type = getIntent().getIntExtra("from_type", 0);
        is_signed = getIntent().getBooleanExtra("is_signed", false);
        item_id = getIntent().getIntExtra("item_id", 0);
        from = getIntent().getStringExtra("from");
        // Normalised to an empty string so the from.equals checks in onViewClicked compare instead
        // of throwing on a missing extra.
        if (from == null) from = "";
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.ic_send_email);
        rightImageQr.setImageResource(R.drawable.ic_web_qr);
        tvTitle.setText(title_name);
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
        // LOAD_NO_CACHE loads every page from the network, so a report regenerated on the server
        // is shown fresh.
        settings.setCacheMode(settings.LOAD_NO_CACHE);                         //不使用缓存加载

        // 设置通知方式
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // Read once here; used as the prefix of the share title, and an empty default gives titles
        // such as "-X报告".
        store_name = (String) SPUtils.get(this, "store_name", "");
        // Fires after signature() is called from onActivityResult; true refreshes the shop
        // fragment and the banner with "check", then closes this screen, while false leaves it
        // open.
        viewModelLogin.signatureData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    EventBus.getDefault().post(new Frament_Shop.Frament_ShopEvent());
                    EventBus.getDefault().post(new RefreshBannerEvent("check"));
                    finish();
                }
            }
        });
        tvSignPic.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tvSignPic.getPaint().setAntiAlias(true);//抗锯齿

        // These three report titles never show a signing bar; the same check runs again at the end
        // of the version callback, because that callback would otherwise show one of the bars
        // again.
        if (title_name.equals(getResources().getString(R.string.survey_report)) || title_name.equals(getResources().getString(R.string.project_rectification_report))|| title_name.equals(getResources().getString(R.string.safety_audit_report))) {
            llBottom.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        }
        // The QR toggle icon appears only when the server reports enable_qr for this from_type.
        viewModelLogin.support(from_type).observe(this, new Observer<HttpResponse<CheckQrBean>>() {
            @Override
            public void onChanged(HttpResponse<CheckQrBean> checkQrBeanHttpResponse) {
                if (checkQrBeanHttpResponse.getData().enable_qr) {
                    rightImageQr.setVisibility(View.VISIBLE);
                }else {
                    rightImageQr.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back from a signing screen requests the version again
        // and refreshes the bars.
        signViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
        signViewModel.getSignVersion(projectId, from_type + "", item_id + "").observe(this, new Observer<HttpResponse<SignVersionEntity>>() {
            @Override
            public void onChanged(HttpResponse<SignVersionEntity> signVersionEntityHttpResponse) {
                // Worked cases: version 1 unsigned shows llBottom with both camera and write;
                // version 2 unsigned shows llBottom but hides the camera; any signed 1 or 2 shows
                // rlBottom, with version 2 relabelling tvSignPic; a version such as 3 leaves
                // visibility as it was.
                if (signVersionEntityHttpResponse.getCode() == 200) {
                    version = signVersionEntityHttpResponse.getData().version;
                    if (version == 1) {
                        if (is_signed) {
                            llBottom.setVisibility(View.GONE);
                            rlBottom.setVisibility(View.VISIBLE);
                        } else {
                            llBottom.setVisibility(View.VISIBLE);
                            rlBottom.setVisibility(View.GONE);
                        }
                    } else if (version == 2) {
                        if (is_signed) {
                            llBottom.setVisibility(View.GONE);
                            rlBottom.setVisibility(View.VISIBLE);
                            tvSignPic.setText(getResources().getString(R.string.signature_details));
                        } else {
                            llBottom.setVisibility(View.VISIBLE);
                            rlBottom.setVisibility(View.GONE);
                            imgCamera.setVisibility(View.GONE);
                        }
                    } else if (version == 0) {
                        llBottom.setVisibility(View.VISIBLE);
                        rlBottom.setVisibility(View.GONE);
                    }

                    if (title_name.equals(getResources().getString(R.string.survey_report)) || title_name.equals(getResources().getString(R.string.project_rectification_report))|| title_name.equals(getResources().getString(R.string.safety_audit_report))) {
                        llBottom.setVisibility(View.GONE);
                        rlBottom.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Loads the launch URL; viewModel is assigned here and is used by the QR, upload and
        // report requests that follow.
        webView.loadUrl(url);
        viewModel = ViewModelProviders.of(this).get(SetFragmentViewModel.class);
    }

    @OnClick({R.id.img_camera, R.id.img_write, R.id.iv_back, R.id.right_image, R.id.right_image_qr,R.id.tv_sign_pic, R.id.tv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.right_image_qr:
                // The flag flips before the request below, so the request carries the new state;
                // the icon shows the form the next click will switch to.
                if (!isqr){
                    rightImageQr.setImageResource(R.drawable.ic_web_pic);
                    isqr=true;
                }else{
                    rightImageQr.setImageResource(R.drawable.ic_web_qr);
                    isqr=false;
                }
                // A launch without the "from" extra (e.g. from InformationActivity) matches no
                // branch, so only the icon changes.
                if (from.equals("gongdan")) {//工单报告
                    // This request is keyed by from_type, while the inspection branch below uses
                    // item_id.
                    viewModel.getAcceptReport(projectId, from_type,isqr).observe(this, new Observer<HttpResponse<XunJianReportEntity>>() {
                        @Override
                        public void onChanged(HttpResponse<XunJianReportEntity> xunJianReportEntityHttpResponse) {
                            if (xunJianReportEntityHttpResponse.getCode() == 200 && xunJianReportEntityHttpResponse.getData() != null)
                                webView.loadUrl(xunJianReportEntityHttpResponse.getData().file_url);
                        }
                    });
                } else if (from.equals("gongdanxunjian") || from.equals("check")) {
                    viewModel.getXunJianReport(projectId, item_id+"",isqr).observe(this,(HttpResponse<XunJianReportEntity> xunJianReportEntityHttpResponse) -> {
                        // Only this branch closes the loading view; it checks code and data before
                        // loading.
                        closeLoading();
                        if (xunJianReportEntityHttpResponse.getCode() == 200) {
                            if (xunJianReportEntityHttpResponse.getData() != null)
                                webView.loadUrl(xunJianReportEntityHttpResponse.getData().file_url);
                        }
                    });
                } else if (from.equals("preBtn")) {
                    viewModel.getPreviewReportFile(projectId, from_type,isqr).observe(this, new Observer<HttpResponse<PreviewReportFileBean>>() {
                        @Override
                        public void onChanged(HttpResponse<PreviewReportFileBean> previewReportFileEntityHttpResponse) {
                            if (previewReportFileEntityHttpResponse.getCode() == 200 && previewReportFileEntityHttpResponse.getData() != null)
                                webView.loadUrl(previewReportFileEntityHttpResponse.getData().file_url);
                        }
                    });
                }
                break;
            case R.id.right_image:
                // The dialog returns the text the user entered, which is sent along with url,
                // projectId, type and item_id; the server's info message is shown as a toast
                // whatever the response code.
                SendEmail_Dialog sendEmail_dialog = new SendEmail_Dialog(this);
                sendEmail_dialog.setTitle(getResources().getString(R.string.send_to_email));
                sendEmail_dialog.setCallBack(new SendEmail_Dialog.CallBack() {
                    @Override
                    public void callBack(String content) {
                        viewModelLogin.sendXunJianEmail(content, url, projectId, type,item_id+"").observe(WebViewActivity.this, new Observer<HttpResponse<Object>>() {
                            @Override
                            public void onChanged(HttpResponse<Object> stringHttpResponse) {
                                ToastUtils.showShort(stringHttpResponse.getInfo());
                            }
                        });
                    }
                });
                sendEmail_dialog.show();
                break;
            case R.id.tv_share:
                // Choice 1 passes 0 and choice 2 passes 1 as the last shareWeb argument, and any
                // other choice shares nothing; with store "A" and title "B" the share title is
                // "A-B报告".
                new SelectShareDialog(this, new SelectShareDialog.ButtonClickCallback() {
                    @Override
                    public void dialogCheck(int i) {
                        if (i == 1) {
                            ShareUtils.shareWeb(WebViewActivity.this, url, store_name + "-" + title_name + "报告", title_name, "", 0);
                        } else if (i == 2) {
                            ShareUtils.shareWeb(WebViewActivity.this, url, store_name + "-" + title_name + "报告", title_name, "", 1);
                        }
                    }
                }).show();
                break;
            case R.id.img_write://选择签名
                // Signing opens SettingSignInfoActivity only after the confirmation dialog, and
                // the same identifiers this screen was launched with are forwarded.
                new CommonDialog(WebViewActivity.this, getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), getResources().getString(R.string.confirm_the_authorized_signature_and_the_report_filing_cannot_be_changed_after_the_authorized_signature), new CommonDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm() {
                        Intent intent = new Intent(WebViewActivity.this, SettingSignInfoActivity.class);
                        intent.putExtra("report_name", title_name);
                        intent.putExtra("check_type", from_type);
                        intent.putExtra("item_id", item_id );
                        intent.putExtra("show_id", projectId);
                        intent.putExtra("url", url);
                        startActivity(intent);

                    }
                }).show();
                break;
            case R.id.img_camera://拍照
                // openPickImageDialog comes from BaseTakePhotoActivity; the picked media is
                // delivered to cameraCallBack.
                new CommonDialog(WebViewActivity.this, getResources().getString(R.string.cancel), getResources().getString(R.string.confirm), getResources().getString(R.string.confirm_to_upload_the_signature_image_after_uploading_the_signature_image_the_report_filing_cannot_be_changed), new CommonDialog.ButtonClickCallback() {
                    @Override
                    public void clickConfirm() {
                        openPickImageDialog();
                    }
                }).show();
                break;
            case R.id.tv_sign_pic://签名预览
                // Version 1 previews the sign_pic extra in SignPicActivity; version 2 opens
                // ReportDetailsActivity and closes this screen; version 0 does nothing.
                if (version == 1) {
                    Intent intent2 = new Intent(WebViewActivity.this, SignPicActivity.class);
                    intent2.putExtra("url", sign_pic);
                    intent2.putExtra("type", 1);//type 1 图片预览 2 相机
                    startActivity(intent2);
                } else if (version == 2) {
                    Intent intent = new Intent(this, ReportDetailsActivity.class);
                    intent.putExtra("check_type", from_type + "");
                    intent.putExtra("item_id", item_id+ "");
                    intent.putExtra("show_id", projectId);
                    startActivity(intent);
                    finish();
                }

                break;
        }
    }

    /**
     * Delivered on the main thread, so finish() may be called directly; event types other than
     * "finish" are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishWebView(WebBean webViewEvent) {
        if (webViewEvent.getType().equals("finish")) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 returns a drawn signature URL and is sent as method 1; 222 is sent as method 2 with
        // the picPath set by cameraCallBack before the preview started, once the preview is
        // confirmed.
        if (requestCode == 200 && data != null) {
            // This local variable shadows the sign_pic field, so the launch extra is left as it
            // was.
            String sign_pic = data.getStringExtra("url");
            viewModelLogin.signature(projectId, sign_pic, from_type, 1 ,item_id);
        } else if (requestCode == 222 && resultCode == RESULT_OK) {
            viewModelLogin.signature(projectId, picPath, from_type, 2 ,item_id);
        }
    }

    /**
     * 相机或相册回调
     */
    @Override
    protected void cameraCallBack(List<LocalMedia> result) {
        // Only the first selected item is used, through its sandbox path.
        String path = result.get(0).getSandboxPath();
        showLoading();
        viewModel.upLoadPic(path).observe(this, new Observer<HttpResponse<UploadPicBean>>() {
            @Override
            public void onChanged(HttpResponse<UploadPicBean> uploadPicBeanHttpResponse) {
                dismissDialog();
                // On a non-200 response picPath keeps its old value and no preview is opened, so
                // no signature is submitted.
                if (uploadPicBeanHttpResponse.getCode() == 200) {
                    picPath = uploadPicBeanHttpResponse.getData().getUrl();
                    Intent intent2 = new Intent(WebViewActivity.this, SignPicActivity.class);
                    intent2.putExtra("url", picPath);
                    intent2.putExtra("type", 2);
                    startActivityForResult(intent2, 222);
                }
            }
        });
    }
}
