/*
 * Runs the login screen, which offers account-and-password, WeChat and one-tap phone-number
 * sign-in, each gated by an agreement checkbox. Clicks go through onViewCheck to login,
 * weixinLogin or phoneLogin. Each path observes a LiveData from LoginActivityViewModel; on code
 * 200 it stores the UserBean in MMKV and calls getPermission. The permissionValue observer
 * registered in initData then opens the main route and finishes this activity, so initData must
 * run before any login result arrives. WeChat results and fingerprint confirmation arrive as
 * EventBus events, which is why init registers this activity and onDestroy unregisters it.
 */
package com.lanlador.gongcheng.ui.activity.start;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.VerifyListener;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.LanladorApplication;
import com.lanlador.gongcheng.base.BaseActivity;
import com.lanlador.gongcheng.bean.CloseLoginEvent;
import com.lanlador.gongcheng.bean.FingerLoginBean;
import com.lanlador.gongcheng.bean.RespEventBean;
import com.lanlador.gongcheng.common.AppManager;
import com.lanlador.gongcheng.common.cache.Cache;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.common.cache.UserInfoManger;
import com.lanlador.gongcheng.network.request.HttpResponse;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.ui.activity.webview.PrivacyWebActivity;
import com.lanlador.gongcheng.ui.dialog.IsNoQuitDialog;
import com.lanlador.gongcheng.ui.dialog.LoginAgreementDialog;
import com.lanlador.gongcheng.utils.DisplayUtil;
import com.lanlador.gongcheng.utils.NoDoubleClickUtils;
import com.lanlador.gongcheng.utils.StringUtils;
import com.lanlador.gongcheng.utils.ToastUtils;
import com.lanlador.gongcheng.viewmodel.user.LoginActivityViewModel;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.edit_username)
    ClearEditText editUsername;
    @BindView(R.id.edit_pwd)
    ClearEditText editPwd;

    @BindView(R.id.btn_submit)
    Button btnSubmit;
    private LoginAgreementDialog loginAgreementDialog;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.tv_phone_login)
    TextView tvPhoneogin;
    @BindView(R.id.tv_account)
    TextView tvAccount;

    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.ll_psd)
    LinearLayout llPsd;

    /**
     * App id that weixinLogin passes to WXAPIFactory each time it builds the WeChat API object.
     */
    private static String APP_ID = "YOUR_WECHAT_APP_ID";
    public IWXAPI mWxApi;

    /**
     * Agreement checkbox. Every sign-in button checks it first and shows the agreement dialog
     * instead when it is unticked.
     */
    @BindView(R.id.cb)
    CheckBox cb;

    /**
     * Overlay shown while the one-tap phone verification runs and hidden again when its callback
     * returns.
     */
    @BindView(R.id.bg)
    View  bg;
    /**
     * Shorter side of the screen in pixels, set in init. For a 1080 x 2340 display it is 1080 in
     * either orientation. It stays 0 until init runs.
     */
    private int winWidth = 0;

    @BindView(R.id.tv_forget_pwd)
    TextView txtForgetPwd;

    /**
     * Left package-private so the generated ARouter injector in this package can assign it
     * directly from the "name" extra.
     */
    String name;

    /**
     * Filled the same way from the "password" extra; initView copies both values into the edit
     * fields.
     */
    String password;

    /**
     * True while the password is masked. The eye icon on editPwd flips it on each tap, so the
     * first tap reveals the text.
     */
    private boolean passwordHide = true;

    /**
     * Created in initData. Every login path and the permission observer use it, so it must exist
     * before any click is handled.
     */
    private LoginActivityViewModel viewModel;

    /**
     * One handler serves all nine clickable ids. The three sign-in actions use the same guard
     * order: agreement ticked, then not a rapid repeat tap, then the action.
     */
    @OnClick({R.id.btn_submit,  R.id.tv_forget_pwd,R.id.tv_register,R.id.tv_phone_login,R.id.tv_wx,R.id.tv_account,R.id.tv_privacy,R.id.btn_wx_submit,R.id.tv_protocol})
    public void onViewCheck(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                if (cb.isChecked()) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        ToastUtils.showShort("请不要频繁点击");
                    }else {
                        // Both fields are trimmed here, so input made only of spaces counts as
                        // empty and gets the toast, even though checkInput styles the button as
                        // active.
                        String username = editUsername.getText().toString().trim();
                        String pwd = editPwd.getText().toString().trim();
                        if (StringUtils.isEmpty(username)||StringUtils.isEmpty(pwd)){
                            ToastUtils.showShort("用户名或密码不能为空");
                        }else {
                            login(username,pwd);
                        }
                    }
                } else {
                    // An unticked agreement opens the dialog. Agreeing ticks the box but does not
                    // retry the login, so the user must tap submit again.
                    toShowPrivacy();
                }

                break;

            case R.id.tv_privacy:
                PrivacyWebActivity.startWeb(this);
                break;
            case R.id.tv_wx:
                // Switching to WeChat mode hides the password form and shows the link back to
                // account mode. The checkbox is cleared, so consent must be ticked again in the
                // new mode.
                llPsd.setVisibility(View.GONE);
                llWx.setVisibility(View.VISIBLE);
                tvAccount.setVisibility(View.VISIBLE);
                tvWx.setVisibility(View.GONE);
                cb.setChecked(false);
                break;
            case R.id.tv_account:
                llPsd.setVisibility(View.VISIBLE);
                llWx.setVisibility(View.GONE);
                tvAccount.setVisibility(View.GONE);
                tvWx.setVisibility(View.VISIBLE);
                cb.setChecked(false);

                break;

            case R.id.btn_wx_submit:
                if (cb.isChecked()) {
                    if (NoDoubleClickUtils.isDoubleClick()) {
                        ToastUtils.showShort("请不要频繁点击");
                    }else {
                        weixinLogin();
                    }
                } else {
                    toShowPrivacy();
                }

                break;
            case R.id.tv_forget_pwd:
                // Opens the forgot-password route with the trimmed username as the phoneNumber
                // extra; the value may be empty.
                ARouter.getInstance().build("/user/forget_password")
                        .withString("phoneNumber",editUsername.getText().toString().trim())
                        .navigation();
                break;
            case R.id.tv_register:
                // Registration replaces this screen rather than stacking on top of it.
                startActivity(new Intent(LoginActivity.this, RegisterActivity.class));
                finish();
                break;
                case R.id.tv_phone_login:
                    if (cb.isChecked()) {
                        if (NoDoubleClickUtils.isDoubleClick()) {
                            ToastUtils.showShort("请不要频繁点击");
                        }else {
                            phoneLogin();
                        }
                    } else {
                        toShowPrivacy();
                    }
                break;
                case R.id.tv_protocol:
                    AgreementActivity.start(this);

                break;
        }
    }
    /**
     * Builds a fresh dialog on every call and keeps it in loginAgreementDialog so onDestroy can
     * dismiss the latest one. Declining here calls finishAllActivity on AppManager. The first-run
     * dialog in init, by contrast, finishes only this screen.
     */
    private void toShowPrivacy() {
        loginAgreementDialog = new LoginAgreementDialog(this);
        loginAgreementDialog.setOnFinish(new IsNoQuitDialog.OnFinish() {
            @Override
            public void onFinish() {
                AppManager.getAppManager().finishAllActivity();
            }

            @Override
            public void onAgree() {
                cb.setChecked(true);
            }
        });
        loginAgreementDialog.show();
    }
    /**
     * 登录
     */
    public void login(String phone,String pwd) {
        // The loading indicator stays up until the first response reaches the observer. The
        // observer closes it before branching, so every outcome hides it.
        showLoading();
        // Each call attaches a new lifecycle-bound observer to the LiveData the view model
        // returns; the observer is removed when this activity is destroyed.
        viewModel.login(phone,pwd).observe(this, new Observer<HttpResponse<UserBean>>() {
            @Override
            public void onChanged(HttpResponse<UserBean> userBeanHttpResponse) {
                closeLoading();
                if (userBeanHttpResponse.getCode() == 200) {
                    UserBean userBean = userBeanHttpResponse.getData();
                    // The signed-in user is written to default MMKV under "USERBEAN" before regId
                    // and getPermission run.
                    MMKV.defaultMMKV().encode("USERBEAN",userBean);
                    viewModel.regId();
                    // Phone and password are cached only on this path. onResume prefills the
                    // username from "phone", and the fingerprint path in init and fingerCode
                    // replays both values.
                    Cache.put("phone", phone);
                    Cache.put("psd", pwd);
                    // Navigation happens later, when permissionValue emits true to the observer
                    // set up in initData; false leaves the user on this screen.
                    viewModel.getPermission();
                } else if (userBeanHttpResponse.getCode() == 701) {
                    Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtils.showShort(userBeanHttpResponse.getInfo());
                }

            }
        });
    }


    @Override
    protected void onDestroy() {
        // The agreement dialog and the IsNoQuitDialog it holds are dismissed while the activity
        // window is still attached, so no dialog window outlives it. The inner dialog is checked
        // only when the outer one is showing.
        if(loginAgreementDialog!=null){
            if(loginAgreementDialog.isShowing()){
                loginAgreementDialog.dismiss();
                if(loginAgreementDialog.getIsNoQuitDialog()!=null){
                    if(loginAgreementDialog.getIsNoQuitDialog().isShowing()){
                        loginAgreementDialog.getIsNoQuitDialog().dismiss();
                    }
                }
            }
        }
        // Pairs with the register call in init. Without it, EventBus would keep a reference to the
        // destroyed activity and still deliver events to it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // Runs the generated injector, which fills name and password from the intent extras.
        ARouter.getInstance().inject(this);
        EventBus.getDefault().register(this);
        Display display = getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        // Takes the smaller dimension so the width of the one-tap dialog does not depend on
        // orientation.
        if (point.x > point.y) {
            winWidth = point.y;
        } else {
            winWidth = point.x;
        }
        // decodeBool returns false when the key was never written, so the dialog always appears on
        // a first launch.
        if (!MMKV.defaultMMKV().decodeBool("IS_Agree_LOGIN")) {

            loginAgreementDialog = new LoginAgreementDialog(this);
            loginAgreementDialog.setOnFinish(new IsNoQuitDialog.OnFinish() {
                @Override
                public void onFinish() {
                    // Declining here finishes only this activity.
                    finish();
                }

                @Override
                public void onAgree() {
                    // Consent is recorded with setAgreePrivacy before initialize, as the Baidu SDK
                    // requires. The location client is given the same consent.
                    SDKInitializer.setAgreePrivacy(LanladorApplication.getAppContext(),true);
                    //在使用 SDK 各组件之前初始化 context 信息，传入 ApplicationContext
                    SDKInitializer.initialize(LanladorApplication.getAppContext());
                    SDKInitializer.setCoordType(CoordType.BD09LL);
                    LocationClient.setAgreePrivacy(true);
                }
            });
            loginAgreementDialog.show();
        }
        String phones = Cache.getString("phone");
        String psd = Cache.getString("psd");
        // When fingerprint login is enabled and both credentials are cached, the method chooser
        // page opens on top. This activity stays alive beneath it so fingerCode can complete the
        // login.
        if(LocalSimpleCache.getInstance().getIsSetFinger()&&!TextUtils.isEmpty(phones)&&!TextUtils.isEmpty(psd)){
            ARouter.getInstance().build("/user/login_method_page").navigation();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        String phones = Cache.getString("phone");
        // A non-empty cached phone replaces the username on every resume, including a value set
        // from the name extra.
        if (!TextUtils.isEmpty(phones)){
            editUsername.setText(phones);
        }
    }

    @Override
    protected void initView() {
        super.initView();
        // The clear icon is replaced by an eye, so clicking it toggles visibility instead of
        // clearing the text.
        editPwd.setClearTextIcon(R.drawable.eye);

        editPwd.setOnTextClearListener(new ClearEditText.OnTextClearListener() {
            @Override
            public void OnTextClear() {
                // Shows plain text while the password is hidden and masks it while shown, then
                // flips the flag to match.
                if (passwordHide) {
                    editPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    editPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                passwordHide = !passwordHide;

            }
        });

        editUsername.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Both watchers call checkInput after any change, so the button style follows both
                // fields.
                checkInput();
            }
        });
        editPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                checkInput();
            }
        });

        // Copies the injected extras into the fields. TextView treats null as empty text, so
        // absent extras leave the fields empty.
        editUsername.setText(name);
        editPwd.setText(password);
    }

    public void checkInput() {
        // Only the button's look changes; it stays clickable, and onViewCheck repeats the
        // emptiness check on trimmed text.
        if (TextUtils.isEmpty(editUsername.getText().toString()) ||
                TextUtils.isEmpty(editPwd.getText().toString())) {
            btnSubmit.setBackgroundResource(R.drawable.radis_button_unselect_bg);
            btnSubmit.setTextColor(getResources().getColor(R.color.color_909399));

        } else {
            btnSubmit.setBackgroundResource(R.drawable.radis_button_select_bg);
            btnSubmit.setTextColor(getResources().getColor(R.color.color_while));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData() {
        super.initData();
        // ViewModelProviders returns the same view model for this activity across configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(LoginActivityViewModel.class);
        // Cleared every time the login screen sets up its data.
        UserInfoManger.clear();
        viewModel.permissionValue.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only true opens the main route and closes the login screen; false leaves it
                // open.
                if (aBoolean) {
                    ARouter.getInstance().build("/lanlador/main_choose_hotel").navigation();
                    LoginActivity.this.finish();
                }
            }
        });
    }


    public void weixinLogin() {
        // A new API object is created for every request. The third argument turns on signature
        // checking.
        mWxApi = WXAPIFactory.createWXAPI(this, APP_ID, true);
        SendAuth.Req req = new SendAuth.Req();
        // Requests snsapi_userinfo authorization. The reply is handled as a RespEventBean in
        // weixinCode.
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        mWxApi.sendReq(req);
    }

    private void phoneLogin() {
        bg.setVisibility(View.VISIBLE);
        // The custom UI must be set before loginAuth so the authorization page uses it.
        JVerificationInterface.setCustomUIWithConfig(getDialogPortraitConfig());
        JVerificationInterface.loginAuth(this, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {
                // The result callback may not run on the main thread, so view changes and LiveData
                // observation are moved onto it.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bg.setVisibility(View.GONE);
                        // Only 6000 is treated as success, and content is then sent to jgLogin.
                        // Any other code hides the overlay and shows a failure toast.
                        if (code == 6000) {
                            viewModel.jgLogin(content).observe(LoginActivity.this,new Observer<HttpResponse<UserBean>>() {
                                @Override
                                public void onChanged(HttpResponse<UserBean> userBeanHttpResponse) {
                                    // Handled like login, except that no loading indicator is
                                    // shown and phone and password are not cached. This path
                                    // therefore never enables the fingerprint replay.
                                    if (userBeanHttpResponse.getCode() == 200) {
                                        UserBean userBean = userBeanHttpResponse.getData();
                                        MMKV.defaultMMKV().encode("USERBEAN",userBean);
                                        viewModel.regId();
                                        viewModel.getPermission();
                                    } else if (userBeanHttpResponse.getCode() == 701) {
                                        Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                                        startActivity(intent);
                                        finish();
                                    } else {
                                        ToastUtils.showShort(userBeanHttpResponse.getInfo());
                                    }
                                }
                            });
                        } else if (code != 6000) {
                            bg.setVisibility(View.GONE);
                            ToastUtils.showShort("一键登录失败");
                        }
                    }
                });
            }
        });
    }
    private JVerifyUIConfig getDialogPortraitConfig() {
        // winWidth is converted with DisplayUtil.pxTodip, and the dialog width is that value minus
        // 60. A result of 360 gives a width of 300; the height is 300 and there is no offset.
        float protraitHeight = DisplayUtil.pxTodip(LoginActivity.this, winWidth);
        JVerifyUIConfig.Builder builder = new JVerifyUIConfig.Builder()
                .setDialogTheme((int) (protraitHeight-60), 300, 0, 0, false);

        builder.setLogoHidden(true);
        // The vertical offsets place the number at 104, the slogan at 135 and the login button at
        // 161, with the privacy text at 15.
        builder.setNumFieldOffsetY(104)
                .setNumberColor(0xFF000000);

        builder.setSloganOffsetY(135)
                .setSloganTextColor(0xFFD0D0D9);

        builder.setLogBtnOffsetY(161)
                .setPrivacyOffsetY(15);

        builder.setCheckedImgPath("cb_chosen")
                .setUncheckedImgPath("cb_unchosen");

        // This later call overrides the number color set above, so the number is drawn in
        // 0xFF222328.
        builder.setNumberColor(0xFF222328);

        builder.setLogBtnImgPath("selector_btn_normal");

        // The privacy checkbox is visible and starts unticked, so the user must tick it inside the
        // dialog.
        builder.setPrivacyState(false);
        builder.setLogBtnText("一键登录");
        builder.setLogBtnHeight(44);
        builder.setLogBtnWidth(250);
        // The privacy text wraps around the agreement names. The two colors are for the base text
        // and the agreement links.
        builder.setAppPrivacyColor(0xFFBBBCC5, 0xFF8998FF)
                .setPrivacyText("登录即同意《", "", "", "》并授权工程小助获取本机号码");

        builder.setPrivacyCheckboxHidden(false)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyTextSize(10);

        // Title bar at the top of the one-tap login dialog
        LinearLayout title = new LinearLayout(this);
        RelativeLayout.LayoutParams mLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Places the title 50 dp below the top edge, centered horizontally.
        mLayout.setMargins(0, DisplayUtil.dipTopx(this, 50), 0, 0);
        mLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        mLayout.addRule(RelativeLayout.CENTER_HORIZONTAL,RelativeLayout.TRUE);
        mLayout.setLayoutDirection(LinearLayout.LAYOUT_DIRECTION_LTR);
        title.setLayoutParams(mLayout);
        ImageView cIcon = new ImageView(this);

        TextView loginTitle = new TextView(this);
        loginTitle.setText("登录");
        loginTitle.setTextSize(19);
        loginTitle.setTextColor(0xFF000000);
        loginTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        LinearLayout.LayoutParams imgLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        imgLayout.setMargins(0, 0, DisplayUtil.dipTopx(this, 6), 0);
        LinearLayout.LayoutParams mLayout1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // This second setMargins call replaces the 6 dp right margin set above, leaving 4 dp
        // between the icon and the text.
        imgLayout.setMargins(0, 0, DisplayUtil.dipTopx(this, 4), 0);

        title.addView(cIcon,imgLayout);
        title.addView(loginTitle,mLayout1);
        // Passing false keeps the page open when the title is tapped.
        builder.addCustomView(title, false, null);
        RelativeLayout.LayoutParams ClayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The close icon sits 10 dp from the top-right corner.
        ClayoutParams.setMargins(0, DisplayUtil.dipTopx(this, 10), DisplayUtil.dipTopx(this, 10), 0);
        ClayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,RelativeLayout.TRUE);
        ClayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP,RelativeLayout.TRUE);
        ImageView close = new ImageView(this);
        close.setLayoutParams(ClayoutParams);
        close.setImageResource(R.drawable.btn_close);
        // Passing true makes a tap on the icon close the authorization page; the callback adds
        // nothing to that.
        builder.addCustomView(close, true, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
            }
        });
        return builder.build();
    }
    /**
     * Replays the cached phone and password through login. Both values were stored by an earlier
     * successful password login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fingerCode(FingerLoginBean event) {
        login(Cache.getString("phone"),Cache.getString("psd"));
    }

    /**
     * Another screen can end the login flow by posting this event. The handler opens the main
     * route and closes this activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closePage(CloseLoginEvent event) {
        ARouter.getInstance().build("/lanlador/main_choose_hotel").navigation();
        finish();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void weixinCode(RespEventBean response) {
        // A null event is ignored. Otherwise the WeChat code is sent to wechatLogin.
        if (response != null) {
            String code = response.code;
            viewModel.wechatLogin(code).observe(LoginActivity.this,new Observer<HttpResponse<UserBean>>() {
                @Override
                public void onChanged(HttpResponse<UserBean> userBeanHttpResponse) {
                    if (userBeanHttpResponse.getCode() == 200) {
                        UserBean userBean = userBeanHttpResponse.getData();
                        MMKV.defaultMMKV().encode("USERBEAN",userBean);
                        viewModel.regId();
                        viewModel.getPermission();
                    } else if (userBeanHttpResponse.getCode() == 700) {
                        Intent intent = new Intent(LoginActivity.this, BindWXActivity.class);
                        intent.putExtra("code", code);
                        startActivity(intent);
                        finish();
                    } else {
                        ToastUtils.showShort(userBeanHttpResponse.getInfo());
                    }
                }
            });

        }
    }
}
