/*
 * Shows the cached phone, masked, and opens a FingerPrintFragment dialog tagged "finger" both when
 * data is initialised and when tv_finger is tapped. A recognised fingerprint posts an event on the
 * default EventBus and closes the page; the page itself never signs in.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.widget.TextView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.FingerLoginBean;
import com.lanlador.gongcheng.common.cache.Cache;
import com.lanlador.gongcheng.ui.mine.FingerPrintFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fingerprint sign-in (route /user/login_method_page), opened over LoginActivity when fingerprint
 * sign-in is on and a phone and password are cached. A recognised fingerprint posts
 * FingerLoginBean, on which LoginActivity signs in with the cached phone and password; "password
 * sign-in" just closes this page.
 */
public class LoginMethodActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_method;
    }

    @Override
    protected void initView() {
        super.initView();
        // This is the same cache key that RegisterActivity writes after a successful sign-up.
        String phone = Cache.getString("phone");
        // Only an 11-character value is masked: "12345678901" keeps its first three and last four
        // characters and becomes "123****8901"; any other length, or null, is shown as is.
        if (phone != null && phone.length() == 11) {
            phone = phone.substring(0, 3) + "****" + phone.substring(7);
        }
        ((TextView) findViewById(R.id.tv_account)).setText(phone);
        findViewById(R.id.tv_finger).setOnClickListener(v -> showFingerPrint());
        findViewById(R.id.tv_password_login).setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        super.initData();
        showFingerPrint();
    }

    private void showFingerPrint() {
        // The tag check stops a second dialog from opening when initData and a tap both ask for
        // one.
        if (getSupportFragmentManager().findFragmentByTag("finger") != null) {
            return;
        }
        FingerPrintFragment fragment = new FingerPrintFragment();
        fragment.setFingerCheckListener(new FingerPrintFragment.OnFingerCheckListener() {
            @Override
            public void onResult() {
                EventBus.getDefault().post(new FingerLoginBean());
                finish();
            }

            @Override
            public void onError() {
            }
        });
        fragment.show(getSupportFragmentManager(), "finger");
    }
}
