/*
 * Fills the field from the user saved in MMKV under "USERBEAN", checks the input on save, then
 * asks QuitModel to update only the e-mail. The answer comes through updateUserInfoData: code 200
 * writes the address into the saved user, shows the server's info, posts MineEvent and closes the
 * screen; any other code only shows the info.
 */
package com.lanlador.gongcheng.ui.activity;

import android.text.TextUtils;
import android.util.Patterns;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.mine.event.MineEvent;
import com.lanlador.gongcheng.ui.mine.model.QuitModel;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

/**
 * Binds an e-mail address to the account (route /user/mine/email): sends it with user/update_info
 * and, on success, writes it into the saved user.
 */
public class BindingEmailActivity extends BaseActivity {

    private EditText etEmail;
    private QuitModel quitModel;
    /**
     * The address last sent; the observer stores this value, not the field's current text, into
     * the saved user.
     */
    private String email;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_binding_email;
    }

    @Override
    protected void initView() {
        super.initView();
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.act1_binding_email));
        etEmail = findViewById(R.id.et_email);
        // No saved user, or one with an empty email, leaves the field blank.
        UserBean bean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        if (bean != null && !TextUtils.isEmpty(bean.email)) {
            etEmail.setText(bean.email);
        }
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    @Override
    protected void initData() {
        super.initData();
        quitModel = ViewModelProviders.of(this).get(QuitModel.class);
        quitModel.updateUserInfoData.observe(this, response -> {
            if (response.getCode() == 200) {
                // The saved user is read again and only its email is changed before it is written
                // back under the same key.
                UserBean bean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
                if (bean != null) {
                    bean.email = email;
                    MMKV.defaultMMKV().encode("USERBEAN", bean);
                }
                ToastUtils.showShort(response.getInfo());
                // Posted after saving, so a MineEvent subscriber that reads the stored user sees
                // the new address.
                EventBus.getDefault().post(new MineEvent());
                finish();
            } else {
                ToastUtils.showShort(response.getInfo());
            }
        });
    }

    private void save() {
        String input = etEmail.getText().toString().trim();
        if (TextUtils.isEmpty(input) || !Patterns.EMAIL_ADDRESS.matcher(input).matches()) {
            ToastUtils.showShort("请输入正确的邮箱地址");
            return;
        }
        email = input;
        // Only the e-mail argument is filled; the other three are passed as null.
        quitModel.updateUserInfo(null, null, email, null);
    }
}
