/*
 * Shows the privacy policy web page under a fixed title, with a back button that closes the
 * screen. Callers open it through startWeb, which passes no extras because the title and page
 * address are set in onCreate.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lanlador.gongcheng.R;

public class PrivacyWebActivity extends AppCompatActivity {

    private TextView title;
    private WebView contentWv;

    /**
     * Any Context can start this screen. A non-activity context may need FLAG_ACTIVITY_NEW_TASK,
     * which this method does not add.
     */
    public static void startWeb(Context context){
        Intent intent = new Intent(context, PrivacyWebActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_web);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        title = findViewById(R.id.tv_title);
        contentWv = findViewById(R.id.content_wv);
        title.setText("《隐私政策》");
        WebSettings webSettings = contentWv.getSettings();

        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //缩放操作
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // Turns on DOM storage so the page's localStorage and sessionStorage work.
        webSettings.setDomStorageEnabled(true);
        contentWv.loadUrl("https://app.example/privacy_gc.html");

    }
}
