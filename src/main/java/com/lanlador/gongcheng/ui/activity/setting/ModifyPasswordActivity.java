/*
 * Resets the password for the phone number passed in the "userName" extra. Once both inputs are
 * filled and equal, it sends the trimmed new value through ChangePwdModel.reset_password. On
 * response code 200 it shows the server's info text and removes "USERBEAN" and "ShopBeanReslut"
 * from the default MMKV store. It then opens "/user/login_page", after closing either this screen
 * or every tracked activity, as the "type" extra decides.
 */
package com.lanlador.gongcheng.ui.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.common.AppManager;
import com.lanlador.gongcheng.ui.activity.start.viewmodel.ChangePwdModel;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.tencent.mmkv.MMKV;

public class ModifyPasswordActivity extends BaseActivity {

    @BindView(R.id.old_pwd)
    EditText oldPwd;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.title_tv)
    TextView titleTv;

    /**
     * 0, the default when the extra is absent, closes only this screen on success; any other value
     * closes all activities tracked by AppManager.
     */
    private int type = 0;
    private ChangePwdModel changePwdModel = new ChangePwdModel();
    /**
     * Read from the "userName" extra; start() puts no extras, so when launched that way this stays
     * null and type stays 0.
     */
    private String phone;

    public static void start(Context context) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void initView() {
        super.initView();
        titleTv.setText(getResources().getString(R.string.change_password));
        phone = getIntent().getStringExtra("userName");
        type = getIntent().getIntExtra("type", 0);
    }

    @OnClick({R.id.iv_back, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                supportFinishAfterTransition();
                break;
            case R.id.confirm:
                //防止重复点击
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }

                // Trimming makes input of only spaces count as empty.
                String old_pwd = oldPwd.getText().toString().trim();
                String new_pwd = newPwd.getText().toString().trim();

                if (TextUtils.isEmpty(old_pwd) || TextUtils.isEmpty(new_pwd)) {
                    showToast("密码不能为空");
                } else if (!old_pwd.equals(new_pwd)) {
                    showToast("密码不一致");
                } else {
                    // Each accepted tap creates a new LiveData and observer bound to this
                    // activity's lifecycle; responses with any code other than 200 give no
                    // feedback here.
                    changePwdModel.reset_password(phone, new_pwd).observe(this, response -> {
                        if (response.getCode() == 200) {
                            ToastUtils.showShort(response.getInfo());
                            // Both stored entries are removed before moving to the login page.
                            MMKV.defaultMMKV().remove("USERBEAN");
                            MMKV.defaultMMKV().remove("ShopBeanReslut");

                            if (0 == type) {
                                finish();
                            } else {
                                AppManager.getAppManager().finishAllActivity();
                            }
                            // Login opens after the close step, whichever branch ran.
                            ARouter.getInstance().build("/user/login_page")
                                    .navigation();
                        }
                    });
                }
                break;
            default:
                break;
        }
    }
}
