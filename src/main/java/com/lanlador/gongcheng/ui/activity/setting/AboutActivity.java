/*
 * Shows the about screen. It sets the title text, colour and size, and fills the version line by
 * formatting a fixed version string into R.string.version. Taps on back close the screen, and taps
 * on the privacy link open PrivacyWebActivity.
 */
package com.lanlador.gongcheng.ui.activity.setting;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.webview.PrivacyWebActivity;

public class AboutActivity extends BaseActivity {

    @BindView(R.id.title_tv)
    TextView mTitleView;
    @BindView(R.id.version)
    TextView mVersionView;

    @BindString(R.string.version)
    String mVersionFormat;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        super.initView();
        mTitleView.setText(getResources().getString(R.string.about_us));
        mTitleView.setTextColor(Color.parseColor("#ff303133"));
        mTitleView.setTextSize(16.0f);
        // String.format ignores extra arguments, so if the format lacks a string specifier the
        // version does not appear.
        mVersionView.setText(String.format(mVersionFormat, "4.0.5"));
    }

    @OnClick({R.id.iv_back, R.id.tv_yinsi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes after any shared-element return transition instead of closing at once.
                supportFinishAfterTransition();
                break;
            case R.id.tv_yinsi:
                PrivacyWebActivity.startWeb(this);
                break;
        }
    }
}
