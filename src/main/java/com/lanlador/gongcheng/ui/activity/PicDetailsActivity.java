/*
 * initView reads the extras, loads the URL into a PhotoView through Glide so the picture can be
 * zoomed, and closes the screen on back.
 */
package com.lanlador.gongcheng.ui.activity;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.photoview.PhotoView;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;

/**
 * Route /Project/pic/details: the project's cover picture (extra "url") full screen and
 * zoomable. The extra "project_id" names the project it belongs to.
 */
public class PicDetailsActivity extends BaseActivity {

    private String projectId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic_details;
    }

    @Override
    protected void initView() {
        super.initView();
        String url = getIntent().getStringExtra("url");
        projectId = getIntent().getStringExtra("project_id");
        PhotoView image = findViewById(R.id.pv_img);
        // The Glide request is tied to this activity, so it is dropped when the screen is
        // destroyed.
        Glide.with(this).load(url).into(image);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
    }
}
