/*
 * initView reads the extras, loads the picture with Glide and shows or hides the confirm button
 * depending on type. Back finishes without calling setResult, so the caller then gets
 * RESULT_CANCELED.
 */
package com.lanlador.gongcheng.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;

/**
 * Shows a signature picture from the extra "url". Extra "type" 1 is a plain preview; type 2 shows
 * a confirm button that returns RESULT_OK to the caller (the report page then files the picture
 * as the signature).
 */
public class SignPicActivity extends BaseActivity {

    public static final int TYPE_PREVIEW = 1;
    public static final int TYPE_CONFIRM = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_pic;
    }

    @Override
    protected void initView() {
        super.initView();
        String url = getIntent().getStringExtra("url");
        // A missing type, or any value other than 2, behaves as a preview.
        int type = getIntent().getIntExtra("type", TYPE_PREVIEW);
        TextView title = findViewById(R.id.tv_title);
        ImageView image = findViewById(R.id.iv_sign_pic);
        TextView confirm = findViewById(R.id.tv_confirm);
        // The title and the confirm button both follow the same type check, so they always agree.
        title.setText(type == TYPE_CONFIRM ? "确认签名图片" : "签名预览");
        Glide.with(this).load(url).into(image);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        if (type == TYPE_CONFIRM) {
            confirm.setVisibility(View.VISIBLE);
            confirm.setOnClickListener(v -> {
                // No data intent is returned; the caller must already know which picture was
                // confirmed.
                setResult(Activity.RESULT_OK);
                finish();
            });
        } else {
            confirm.setVisibility(View.GONE);
        }
    }
}
