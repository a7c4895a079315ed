/*
 * Shows a report page in a WebView with a Sign button and turns a tap into the face-verification
 * step. initView copies the intent extras into fields and loads the page, and initData creates the
 * SignViewModel that sign() and startFaceVerify depend on. A tap uses the stored user signature if
 * there is one; otherwise it opens the signature screen for a result, and onActivityResult feeds
 * the returned signature URL into the same startFaceVerify path. On a good server reply the extras
 * go on to SignAuthWebActivity and this screen finishes.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.sign.SignViewModel;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

/**
 * A report to sign online (string extras "url", "title", "show_id", "check_type", "item_id",
 * "token"). "Sign" takes the user's saved signature (or has one drawn on /user/sign_name), asks the
 * server for the face-verification page (reform/getAuthFace) and continues in
 * SignAuthWebActivity with that page and the signature.
 */
public class SignReportWebActivity extends BaseActivity {

    /**
     * Request code for the signature screen; onActivityResult acts only on results that carry this
     * code.
     */
    private static final int REQUEST_SIGN_NAME = 200;

    /**
     * Read once in initView and passed on unchanged to SignAuthWebActivity; token is also the only
     * argument to getAuthFace.
     */
    private String projectId;
    private String checkType;
    private String itemId;
    private String token;
    private SignViewModel signViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_report_web;
    }

    @Override
    protected void initView() {
        super.initView();
        projectId = getIntent().getStringExtra("show_id");
        checkType = getIntent().getStringExtra("check_type");
        itemId = getIntent().getStringExtra("item_id");
        token = getIntent().getStringExtra("token");
        String title = getIntent().getStringExtra("title");
        ((TextView) findViewById(R.id.tv_title)).setText(TextUtils.isEmpty(title) ? getString(R.string.report_detail) : title);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_sign).setOnClickListener(v -> sign());

        WebView webView = findViewById(R.id.web);
        LookWebViewActivity.setUpWebView(webView, true);
        String url = getIntent().getStringExtra("url");
        // With no "url" extra the WebView stays blank, but Sign still works.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    protected void initData() {
        super.initData();
        signViewModel = ViewModelProviders.of(this).get(SignViewModel.class);
    }

    private void sign() {
        // Read on every tap, so a signature saved since this screen opened is picked up.
        UserBean user = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        if (user != null && !TextUtils.isEmpty(user.getSign_pic())) {
            startFaceVerify(user.getSign_pic());
        } else {
            ToastUtils.showShort("请先设置授权签名");
            // Started for a result with REQUEST_SIGN_NAME, so the drawn signature comes back
            // through onActivityResult.
            ARouter.getInstance().build("/user/sign_name").withString("from", "web")
                    .navigation(this, REQUEST_SIGN_NAME);
        }
    }

    private void startFaceVerify(String signPic) {
        // Each call adds a new observer, tied to this activity's lifecycle, to the LiveData that
        // getAuthFace returns.
        signViewModel.getAuthFace(token).observe(this, response -> {
            // Both a 200 code and a non-empty page URL are needed; anything else shows the
            // server's info text and keeps the user here.
            if (response.getCode() == 200 && !TextUtils.isEmpty(response.getData())) {
                Intent intent = new Intent(this, SignAuthWebActivity.class);
                intent.putExtra("url", response.getData());
                intent.putExtra("signUrl", signPic);
                intent.putExtra("token", token);
                intent.putExtra("check_type", checkType);
                intent.putExtra("item_id", itemId);
                intent.putExtra("show_id", projectId);
                startActivity(intent);
                // Finishing takes the report off the back stack, so Back from the verification
                // page does not return to it.
                finish();
            } else {
                ToastUtils.showShort(response.getInfo());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, missing data or an empty "url" extra is ignored, and the user can
        // tap Sign again.
        if (requestCode == REQUEST_SIGN_NAME && resultCode == RESULT_OK && data != null
                && !TextUtils.isEmpty(data.getStringExtra("url"))) {
            startFaceVerify(data.getStringExtra("url"));
        }
    }
}
