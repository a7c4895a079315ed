/*
 * After a WeChat login, collects a phone number and SMS code and binds them to the WeChat
 * authorization code passed in the intent extra "code". initView sets the title and adds text
 * watchers that restyle the bind button. initData creates the view model and watches its
 * permission flag. The click handler either requests a code or submits the bind. A successful bind
 * stores the returned user under "USERBEAN" in MMKV and then asks for permission. When the flag
 * turns true, the screen routes to the hotel chooser and finishes.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.utils.CodeCountdown;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.user.ForgetPasswordActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.tencent.mmkv.MMKV;

/**
 * 微信登录后验证手机号
 */
public class BindWXActivity extends BaseActivity {

    @BindView(R.id.tittle_control)
    TittleView tittleControl;
    @BindView(R.id.edit_username)
    ClearEditText editUsername;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_bind)
    TextView tvBind;
    /**
     * Drives the countdown shown on tvCode after a code is requested.
     */
    private CodeCountdown codeCountdown;
    private ForgetPasswordActivityViewModel viewModel;
    /**
     * The WeChat authorization code from the intent; it is null if the extra was not passed.
     */
    private String code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_w_x_activity;
    }

    @Override
    protected void initView() {
        super.initView();
        tittleControl.setRightGone();
        tittleControl.setTxtCenter("绑定手机号");
        codeCountdown = new CodeCountdown(tvCode);

        code = getIntent().getStringExtra("code");
        initListener();
    }

    private void initListener() {
        // Both fields call checkInput after every edit, so the bind button's look follows the
        // current state of both fields.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });
        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        viewModel = ViewModelProviders.of(this).get(ForgetPasswordActivityViewModel.class);

        // Only a true value acts; a false value leaves the user on this screen.
        viewModel.permissionValue.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    ARouter.getInstance().build("/lanlador/main_choose_hotel").navigation();
                    // Finishing removes this screen from the back stack, so Back from the hotel
                    // chooser does not return here.
                    finish();
                }
            }
        });
    }

    @OnClick({R.id.tv_bind, R.id.tv_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_bind:
                // checkInput only changes how tvBind looks; this branch sends whatever the two
                // fields hold without checking them.
                viewModel.weChatBind(code, editUsername.getText().toString(), etCode.getText().toString()).observe(this, new Observer<HttpResponse<UserBean>>() {
                    @Override
                    public void onChanged(HttpResponse<UserBean> userBeanHttpResponse) {
                        // Code 200 marks success: the user is saved for later screens, and the
                        // permission request then drives navigation through the observer set up in
                        // initData.
                        if (userBeanHttpResponse.getCode() == 200) {
                            UserBean userBean = userBeanHttpResponse.getData();
                            MMKV.defaultMMKV().encode("USERBEAN", userBean);
                            viewModel.getPermission();
                        } else {
                            ToastUtils.showShort(userBeanHttpResponse.getInfo());
                        }
                    }
                });
                break;
            case R.id.tv_code:

                // The countdown starts and the button is disabled before the request is sent, and
                // the response is ignored, so a failed request still leaves the countdown running.
                codeCountdown.start();
                tvCode.setEnabled(false);
                viewModel.getWxCode(editUsername.getText().toString()).observe(this, new Observer<Object>() {
                    @Override
                    public void onChanged(Object httpResponse) {

                    }
                });
                break;
        }
    }

    /**
     * Example: phone filled and code empty gives the unselected grey style; both filled gives the
     * selected style with white text.
     */
    public void checkInput() {

        if (TextUtils.isEmpty(editUsername.getText().toString()) || (TextUtils.isEmpty(etCode.getText().toString()))) {
            tvBind.setBackgroundResource(R.drawable.radis_button_unselect_bg);
            tvBind.setTextColor(getResources().getColor(R.color.color_909399));
        } else {
            tvBind.setBackgroundResource(R.drawable.radis_button_select_bg);
            tvBind.setTextColor(getResources().getColor(R.color.color_while));
        }
    }

}
