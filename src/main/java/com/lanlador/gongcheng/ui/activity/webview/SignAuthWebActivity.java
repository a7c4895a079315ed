package com.lanlador.gongcheng.ui.activity.webview;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.sign.H5FaceWebChromeClient;
import com.lanlador.gongcheng.ui.sign.SignSuccessActivity;
import com.lanlador.gongcheng.ui.sign.WBH5FaceVerifySDK;
import com.lanlador.gongcheng.ui.sign.entity.WebBean;
import com.lanlador.gongcheng.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class SignAuthWebActivity extends BaseActivity {

    private static final String TAG = "SignAuthWebActivity";

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView mWebView;

    private String url;
    private String check_type;
    private String item_id;
    private String projectId;
    private String signUrl;
    private String token;

    /**
     * This field holds the chrome client, not a WebViewClient. Permission callbacks use it to
     * start face verification.
     */
    private H5FaceWebChromeClient webViewClient;
    /**
     * Stores the flag passed to requestCameraAndSomePermissions, so the asynchronous permission
     * result can still hand it to enterOldModeFaceVerify.
     */
    private boolean belowApi21;
    /**
     * Request code 12 is shared by the camera-only permission request and by onActivityResult.
     * Code 11 does the same for the three-permission request.
     */
    private static final int PERMISSION_QUEST_TRTC_CAMERA_VERIFY = 12;
    private static final int PERMISSION_QUEST_CAMERA_RECORD_VERIFY = 11;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_auth_web;
    }

    @Override
    protected void initView() {
        super.initView();
        url = getIntent().getStringExtra("url");
        check_type = getIntent().getStringExtra("check_type");
        item_id = getIntent().getStringExtra("item_id");
        projectId = getIntent().getStringExtra("show_id");
        signUrl = getIntent().getStringExtra("signUrl");
        token = getIntent().getStringExtra("token");

        // 设置WebViewClient属性，监听网页的加载进度。
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                Log.d(TAG, "shouldOverrideUrlLoading():" + webView.getUrl());
                // This tests the URL currently shown, from webView.getUrl(), not the URL in the
                // request.
                if (webView.getUrl().contains("lanlador://gongcheng/sign")){
                    return false;
                }
                return super.shouldOverrideUrlLoading(webView, request);
            }

            /**
             * 获取url
             * @param webView
             * @param s
             */
            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                // When a finished URL contains the marker, this opens SignSuccessActivity with
                // every extra plus that URL, then closes the screen. The code=0 test is a
                // substring match: "...sign?code=0" posts WebBean("finish") on the EventBus,
                // "code=1" does not, and "errcode=0" would also match.
                if (!TextUtils.isEmpty(s) && s.contains("lanlador://gongcheng/sign")) {//监听返回值
                    Intent intent = new Intent(SignAuthWebActivity.this, SignSuccessActivity.class);
                    intent.putExtra("check_type", check_type);
                    intent.putExtra("item_id", item_id);
                    intent.putExtra("show_id", projectId);
                    intent.putExtra("signUrl", signUrl);
                    intent.putExtra("token", token);
                    intent.putExtra("url", s);
                    startActivity(intent);
                    if (s.contains("code=0")){
                        EventBus.getDefault().post(new WebBean("finish"));
                    }
                    finish();
                }
                Log.d(TAG, "onPageFinished():" + s);
            }
        });

        // The chrome client is given this activity so it can reach the permission methods and
        // start activities.
        webViewClient = new H5FaceWebChromeClient(this);
        mWebView.setWebChromeClient(webViewClient);
        //设置WebViewSettings属性
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, getApplicationContext());


        // 调用WebView的loadUrl()方法，设置WebView要显示的网页
        // 可以使用http://或者https://协议来指定要加载的网页，也可以使用file://协议来使用手机本地的网页
        mWebView.loadUrl(url);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult --------" + requestCode);
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 17, the SDK is given the face-verification result. If the SDK does not
        // consume it, nothing further happens. Codes 12 and 11, coming back from the settings
        // screen, run the matching permission check again.
        if (requestCode == 17) {
            //接收人脸核身返回的结果
            boolean ret = WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
            if (ret) {
                return;
            }
        } else if (requestCode == PERMISSION_QUEST_TRTC_CAMERA_VERIFY) {
            requestCameraPermission();
        } else if (requestCode == PERMISSION_QUEST_CAMERA_RECORD_VERIFY) {
            //老流程需要录制权限
            requestCameraAndSomePermissions(false);
        }
    }

    /**
     * Checks only the camera permission. If it is held, TRTC verification starts at once. On API
     * 23 and later, both rationale branches send the same request with code 12, and the answer
     * arrives in onRequestPermissionsResult. Below API 23 there are no runtime requests, so only
     * openAppDetail's toast is shown.
     */
    public void requestCameraPermission() {
        // Android 6.0申请权限
        if (checkSdkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "checkSelfPermission false");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)) {
                    Log.d(TAG, "shouldShowRequestPermissionRationale true");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_QUEST_TRTC_CAMERA_VERIFY);
                } else {
                    //给出权限申请说明
                    Log.d(TAG, "shouldShowRequestPermissionRationale false");
                    //申请权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_QUEST_TRTC_CAMERA_VERIFY);
                }
            } else {
                //活体前置的话需要去设置打开
                openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY);
            }
        } else {
            Log.d(TAG, "checkSelfPermission true");
            webViewClient.enterTrtcFaceVerify();
        }
    }


    /**
     * 申请录制和录音和相机权限
     */
    public void requestCameraAndSomePermissions(boolean isBelowApi21) {
        // The flag is stored before any early return, because the grant may only arrive later in
        // onRequestPermissionsResult.
        Log.d(TAG, "requestCameraAndSomePermissionsNew");
        this.belowApi21 = isBelowApi21;
        // Any one of the three missing permissions triggers a request for all three. The request
        // order is camera, record audio, then storage, and onRequestPermissionsResult reads
        // grantResults at indexes 0, 1 and 2 in that same order.
        if (checkSdkPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || checkSdkPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED
                || checkSdkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            Log.d(TAG, "checkSelfPermissionNew false");

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.CAMERA)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.RECORD_AUDIO)
                        || ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    Log.d(TAG, "shouldShowRequestPermissionRationale true");
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
                } else {
                    //给出权限申请说明
                    Log.d(TAG, "shouldShowRequestPermissionRationale false");
                    //申请权限
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
                }
            } else {
                //老流程的话
                openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
            }
        } else {
            // When all three permissions are already held, old-mode verification starts without a
            // prompt.
            webViewClient.enterOldModeFaceVerify(belowApi21);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // An empty grantResults array, as returned for an interrupted request, leaves both
        // branches with nothing to do.
        switch (requestCode) {
            case PERMISSION_QUEST_CAMERA_RECORD_VERIFY:
                // Grants are checked as camera, then audio, then storage, and the first denied one
                // decides the outcome. If its rationale flag is false, a long toast names that
                // permission and openAppDetail runs. If the flag is true, askPermissionError
                // closes the screen. For example, camera granted but audio denied with rationale
                // true logs "record deny" and exits.
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                            if (grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                                Log.d(TAG, "onRequestPermissionsResult all grant");
                                //进入老流程人脸核身
                                webViewClient.enterOldModeFaceVerify(belowApi21);
                            } else {
                                boolean shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                if (!shouldShowRequest) {
                                    Toast.makeText(this, "请前往设置->应用->权限中打开存储权限，否则功能无法正常运行", Toast.LENGTH_LONG).show();
                                    Log.d(TAG, "onRequestPermissionsResult  sdcard shouldShowRequest false");
                                    openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
                                } else {
                                    Log.d(TAG, "onRequestPermissionsResult  sdcard deny");
                                    askPermissionError();
                                }
                            }
                        } else {
                            boolean shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO);
                            if (!shouldShowRequest) {
                                Toast.makeText(this, "请前往设置->应用->权限中打开录制权限，否则功能无法正常运行", Toast.LENGTH_LONG).show();
                                openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY);

                            } else {
                                Log.d(TAG, "onRequestPermissionsResult  record deny");
                                askPermissionError();
                            }
                        }
                    } else {
                        boolean shouldShowRequest = ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
                        if (!shouldShowRequest) {
                            Toast.makeText(this, "请前往设置->应用->权限中打开相机权限，否则功能无法正常运行", Toast.LENGTH_LONG).show();
                            openAppDetail(PERMISSION_QUEST_CAMERA_RECORD_VERIFY);
                        } else {
                            Log.d(TAG, "onRequestPermissionsResult  camera deny");
                            askPermissionError();
                        }
                    }
                }
                break;
            case PERMISSION_QUEST_TRTC_CAMERA_VERIFY:
                //trtc的流程只需要相机权限
                if (grantResults.length > 0) {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        //进入trtc的流程
                        Log.d(TAG, "onRequestPermissionsResult grant");
                        webViewClient.enterTrtcFaceVerify();
                    } else {
                        // 权限被用户拒绝了
                        if (grantResults[0] == PackageManager.PERMISSION_DENIED
                                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                            Log.d(TAG, "onRequestPermissionsResult deny");
                            openAppDetail(PERMISSION_QUEST_TRTC_CAMERA_VERIFY);
                        } else {
                            Log.d(TAG, "拒绝权限并且之前没有点击不再提醒");
                            askPermissionError();
                        }
                    }
                }
                break;
        }
    }

    /**
     * 提示用户到设置页面打开权限
     */
    private void openAppDetail(int requestCode) {

        // This only shows a short toast. It does not navigate to the settings screen.
        ToastUtils.showShort("到设置页面打开权限");
    }

    /**
     * 进入app的设置页
     */
    private void enterSettingActivity(int requestCode) {

        // Builds a package: URI for this app's details page. The activity starts only if something
        // resolves the intent, which avoids ActivityNotFoundException. With code 11 or 12, the
        // returning result re-runs the matching check in onActivityResult.
        String pkgName = getApplicationContext().getPackageName();

        Uri uri = Uri.fromParts("package", pkgName, null);

        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);

        if (getPackageManager().resolveActivity(intent, 0) != null) {
            startActivityForResult(intent, requestCode);
        }
    }

    private void askPermissionError() {
        Toast.makeText(this, "用户拒绝了权限,退出刷脸", Toast.LENGTH_SHORT).show();
        // The isFinishing guard stops finish from being called again while the screen is already
        // closing.
        if (!isFinishing())
            finish();
    }

    /**
     * 检查权限
     *
     * @param permission 需要检查的权限
     * @return 授权检查结果
     */
    private int checkPermission(String permission) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED. API 23 and later use the activity's
        // runtime check. Earlier versions ask PackageManager for the install-time grant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return checkSelfPermission(permission);
        } else {
            PackageManager pm = getPackageManager();
            String pkgName = getPackageName();
            return pm.checkPermission(permission, pkgName);
        }
    }

    private int checkSdkPermission(String permission) {

        // This is the check the permission methods use. It follows the same split as
        // checkPermission but goes through ContextCompat on newer APIs and logs each result.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int check = ContextCompat.checkSelfPermission(this, permission);
            Log.d(TAG, "checkSdkPermission >=23 " + check + " permission=" + permission);
            return check;
        } else {

            PackageManager pm = getPackageManager();
            String pkgName = getPackageName();
            int check = pm.checkPermission(permission, pkgName);
            Log.d(TAG, "checkSdkPermission <23 =" + check);
            return check;
        }

    }

    /**
     * The back button closes the screen without posting any EventBus event.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
