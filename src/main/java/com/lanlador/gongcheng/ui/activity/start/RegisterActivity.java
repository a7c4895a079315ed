/*
 * Collects a phone number, SMS code, password and an optional role, and checks for empty fields.
 * It then asks ForgetPasswordActivityViewModel first for a code and then to register. A successful
 * registration is saved locally and followed by regId and getPermission. The permission answer
 * arrives in permissionValue, which initData observes, and only a true value opens the main screen
 * and closes this page.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.cache.Cache;
import com.lanlador.gongcheng.utils.CodeCountdown;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.user.ForgetPasswordActivityViewModel;
import com.tencent.mmkv.MMKV;

/**
 * Registration by phone and SMS code (reached from LoginActivity: the register link, or a login
 * answered with code 701). A registered user is saved like a login and taken to the main screen.
 */
public class RegisterActivity extends BaseActivity {

    private EditText etPhone;
    private EditText etCode;
    private EditText etPwd;
    private EditText etRole;
    private TextView tvCode;
    private CodeCountdown codeCountdown;
    private ForgetPasswordActivityViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.act1_register));
        etPhone = findViewById(R.id.et_phone);
        etCode = findViewById(R.id.et_code);
        etPwd = findViewById(R.id.et_pwd);
        etRole = findViewById(R.id.et_role);
        tvCode = findViewById(R.id.tv_code);
        codeCountdown = new CodeCountdown(tvCode);
        tvCode.setOnClickListener(v -> requestCode());
        findViewById(R.id.tv_register).setOnClickListener(v -> register());
        // One handler serves the back arrow and the login link: it opens the login page and
        // finishes, so back from login does not return here.
        View.OnClickListener toLogin = v -> {
            ARouter.getInstance().build("/user/login_page").navigation(this);
            finish();
        };
        findViewById(R.id.iv_back).setOnClickListener(toLogin);
        findViewById(R.id.tv_to_login).setOnClickListener(toLogin);
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(ForgetPasswordActivityViewModel.class);
        // A false permission answer is ignored, leaving the user on this page.
        viewModel.permissionValue.observe(this, granted -> {
            if (granted) {
                ARouter.getInstance().build("/lanlador/main_choose_hotel").navigation(this);
                finish();
            }
        });
    }

    private void requestCode() {
        String phone = etPhone.getText().toString().trim();
        // Only emptiness is checked; any non-empty text is sent as the phone.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号不能为空");
            return;
        }
        // The countdown starts and the button is disabled before the server answers, whatever that
        // answer turns out to be.
        codeCountdown.start();
        tvCode.setEnabled(false);
        viewModel.getCode(phone).observe(this, info -> {
        });
    }

    private void register() {
        String phone = etPhone.getText().toString().trim();
        String code = etCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // Phone and password are checked before the code, so when several fields are empty only
        // the first message shows; role is never required.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            ToastUtils.showShort("手机号或密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("验证码为空");
            return;
        }
        viewModel.register(phone, pwd, code, etRole.getText().toString().trim()).observe(this, userBean -> {
            MMKV.defaultMMKV().encode("USERBEAN", userBean);
            // phone is the key LoginMethodActivity reads and shows masked.
            Cache.put("phone", phone);
            Cache.put("psd", pwd);
            viewModel.regId();
            // Its result comes back through permissionValue, which is observed in initData.
            viewModel.getPermission();
        });
    }
}
