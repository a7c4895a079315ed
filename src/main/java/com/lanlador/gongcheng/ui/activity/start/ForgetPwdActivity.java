/*
 * Handles the code-verification step of password recovery. The phone field is prefilled from the
 * routed phoneNumber or, when type is 1, taken from the user stored in MMKV and locked. Tapping
 * tvCode starts a countdown and requests a code. Completing input in VerifyCodeView checks the
 * phone and code with find_password, and on success routes to the update-password page with the
 * phone, the code and the type. phoneNumber and type are read in initView, so the ARouter
 * injection done in init must run before it.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseTopBarActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.CodeCountdown;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.user.ForgetPasswordActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.lanlador.gongcheng.widget.VerifyCodeView;
import com.tencent.mmkv.MMKV;

public class ForgetPwdActivity extends BaseTopBarActivity {
    @BindView(R.id.verify_code_view)
    VerifyCodeView verifyCodeView;
    private String mCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edit_username)
    ClearEditText editUserPhone;
    /**
     * Filled from the "phoneNumber" extra by the ARouter injection.
     */
    String phoneNumber;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Filled from the "type" extra, 0 if absent; 1 makes the screen use the stored user's phone,
     * and the value is passed on to the next page.
     */
    int type;
    private CodeCountdown codeCountdown;
    private ForgetPasswordActivityViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forgetpwd;
    }

    @Override
    protected String getTopBarTitle() {
        return "";
    }

    @Override
    protected void initData() {
        viewModel = ViewModelProviders.of(this).get(ForgetPasswordActivityViewModel.class);
    }

    @Override
    protected void setBackButtonListener() {
        // The top bar's back action simply closes this screen.
        finish();
    }


    @Override
    protected void initView() {
        super.initView();
        if (!StringUtils.isEmpty(phoneNumber)) {
            editUserPhone.setText(phoneNumber);
        }
        // This branch runs after the phoneNumber prefill, so for type 1 the stored mobile replaces
        // any routed number, and the field is disabled so it cannot be edited.
        if (type == 1) {
            UserBean userBean = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
            String phone = userBean.getMobile();
            editUserPhone.setText(phone);
            editUserPhone.setEnabled(false);
        }
        codeCountdown = new CodeCountdown(tvCode);
        // inputComplete fires when the code view reports full input; it checks the phone first,
        // then the code, and shows a toast and stops at the first empty one.
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                String phone = editUserPhone.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (StringUtils.isEmpty(verifyCodeView.getEditContent())) {
                    ToastUtils.showShort("验证码为空");
                } else {
                    String code = verifyCodeView.getEditContent();
                    viewModel.find_password(editUserPhone.getText().toString(), verifyCodeView.getEditContent()).observe(ForgetPwdActivity.this, new Observer<HttpResponse<Object>>() {
                        @Override
                        public void onChanged(HttpResponse<Object> httpResponse) {
                            // Only code 200 moves on; any other response leaves the user on this
                            // screen with no message.
                            if (httpResponse.getCode() == 200) {
                                ARouter.getInstance().build("/lanlador/update_password_page")
                                        .withString("userName", phone).withString("code", code)
                                        .withInt("type", type).navigation();
                            }
                        }
                    });
                }
            }

            @Override
            public void invalidContent() {

            }
        });
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Copies the routed extras into phoneNumber and type through the generated injector.
        ARouter.getInstance().inject(this);
    }


    @OnClick({R.id.tv_code, R.id.ll_lay})
    public void onViewChick(View view) {
        switch (view.getId()) {
            // Tapping the surrounding layout takes focus away from the code input.
            case R.id.ll_lay:
                verifyCodeView.clearInputFocus();
                break;
            case R.id.tv_code:
                // The countdown starts and tvCode is disabled before the request, and the response
                // is ignored.
                codeCountdown.start();
                tvCode.setEnabled(false);
                viewModel.getWxCode(editUserPhone.getText().toString()).observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object httpResponse) {

                    }
                });
                break;
        }
    }
}
