/*
 * Lets the user pick one of two font-size values. Each button stores a float under "fontsize"
 * through SPUtils, and closes every activity tracked by AppManager. It then navigates through
 * ARouter to "/lanlador/main_choose_hotel", and finishes itself once the route arrives. It extends
 * AppCompatActivity directly and binds its views itself in onCreate.
 */
package com.lanlador.gongcheng.ui.activity.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.AppManager;
import com.lanlador.gongcheng.utils.SPUtils;

public class FontSizeActivity extends AppCompatActivity {

    @BindView(R.id.btn_100)
    Button btn100;
    @BindView(R.id.btn_130)
    Button btn130;

    @BindView(R.id.title_tv)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_size);
        // Must follow setContentView, because binding looks views up in the inflated layout; the
        // title can be set only after this.
        ButterKnife.bind(this);
        tvTitle.setText("字体大小");
    }

    @OnClick({R.id.iv_back, R.id.btn_100, R.id.btn_130})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_100:
                // Saved before any activity is closed or the route opened, so the value is already
                // stored when the next screen starts.
                SPUtils.put(this, "fontsize", 1f);
                AppManager.getAppManager().finishAllActivity();
                // Navigation uses this activity as its context even though finishAllActivity ran
                // just before.
                ARouter.getInstance().build("/lanlador/main_choose_hotel")
                        .navigation(FontSizeActivity.this, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                // onArrival runs once the route has been found and started, so
                                // this screen closes only after the target has been launched.
                                finish();
                            }
                        });
                break;
            case R.id.btn_130:
                // Same sequence as btn_100, with the value 1.3f.
                SPUtils.put(this, "fontsize", 1.3f);
                AppManager.getAppManager().finishAllActivity();
                ARouter.getInstance().build("/lanlador/main_choose_hotel")
                        .navigation(FontSizeActivity.this, new NavCallback() {
                            @Override
                            public void onArrival(Postcard postcard) {
                                finish();
                            }
                        });
                break;
            default:
                break;
        }
    }


}
