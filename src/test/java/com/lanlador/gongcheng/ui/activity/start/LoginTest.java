/*
 * Covers the ways into the app: launcher routing, password login, the agreement gate, a wrong
 * password, password reset, registration, WeChat sign-in, one-tap carrier login and fingerprint
 * login. DATA configures the backend with one user and a permission answer; openLogin writes the
 * stored agreement flag before building LoginActivity, and typeAndSubmit fills both fields and
 * clicks submit. Each test waits for the requests it expects, then checks what was persisted in
 * MMKV or SPUtils, which toast appeared and which activity started next.
 */
package com.lanlador.gongcheng.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.common.cache.Cache;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.ui.MainChooseHotelActivity;
import com.lanlador.gongcheng.ui.activity.setting.ModifyPasswordActivity;
import com.lanlador.gongcheng.ui.activity.splash.SplashActivity;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.SPUtils;
import com.lanlador.gongcheng.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendStandIn;
import backend.Recorded;

/** Signing in: the launcher, password login, the agreement, a wrong password, a password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Unlike the other fixtures this is not wrapped by TestApp.sample: it lists accepted
     * credentials under users, with the data returned on a match, and fixed answers under
     * responses. Permission codes map to a check flag of 1 or 0.
     */
    static final String DATA = "{\"users\":[{\"mobile\":\"13800000000\",\"password\":\"123456\","
            + "\"data\":{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"张三\",\"mobile\":\"13800000000\",\"org_name\":\"蓝拉多\"}}],"
            + "\"responses\":{\"user/getPermission\":{\"data\":[{\"code\":\"jdgl\",\"check\":1},{\"code\":\"sjkb\",\"check\":0}]}}}";

    /**
     * The flag must be written before setup, because whether the agreement dialog shows is decided
     * as the activity starts.
     */
    static LoginActivity openLogin(boolean agreed) {
        MMKV.defaultMMKV().encode("IS_Agree_LOGIN", agreed);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A short idle lets any dialog shown on start appear.
        TestApp.idleFor(50);
        return login;
    }

    /**
     * The agreement checkbox is left as it is; callers tick it first when they expect a request.
     */
    static void typeAndSubmit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.edit_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void launcherOpensLoginWhenNoUserIsSaved() {
        // An empty backend and no saved user, so the splash must hand over to login and finish.
        TestApp.backend("{}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestApp.startNext(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void passwordLoginSendsCredentialsAndSavesUserAndPermissions() {
        // The handle is kept to read the headers of a later request.
        BackendStandIn backend = TestApp.backend(DATA);
        LoginActivity login = openLogin(true);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        typeAndSubmit(login, "13800000000", "123456");

        // The login body carries the typed mobile and password as sent.
        Recorded request = TestApp.await("user/login");
        assertEquals("13800000000", request.json().get("mobile").getAsString());
        assertEquals("123456", request.json().get("password").getAsString());
        TestApp.await("user/getPermission");
        // The permission request carries the token from the login reply, so it can only be sent
        // after login succeeds.
        assertEquals("tk1", backend.last("user/getPermission").header("token"));

        // The user is persisted under USERBEAN as a Parcelable.
        UserBean saved = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        assertEquals("tk1", saved.getToken());
        // Permissions are stored under perm as a code-to-flag map; the granted 1 and the denied 0
        // are both kept.
        Map<String, Integer> perm = SPUtils.getDataList("perm");
        assertEquals(Integer.valueOf(1), perm.get("jdgl"));
        assertEquals(Integer.valueOf(0), perm.get("sjkb"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        TestApp.backend(DATA);
        LoginActivity login = openLogin(true);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // This password matches no user in DATA.
        typeAndSubmit(login, "13800000000", "wrong");

        TestApp.await("user/login");
        // The toast text is the backend's failure message.
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Nothing is saved when login fails.
        assertNull(MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class));
    }

    @Test
    public void theAgreementMustBeAcceptedBeforeLoggingIn() {
        BackendStandIn backend = TestApp.backend(DATA);
        // Starting with the flag false shows the agreement at once.
        LoginActivity login = openLogin(false);
        assertNotNull("the agreement shows on the first start", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();

        // The checkbox was never ticked, so submitting must not reach the backend.
        typeAndSubmit(login, "13800000000", "123456");
        // Idle long enough that a request, had it been sent, would have been recorded.
        TestApp.idleFor(300);
        assertTrue(backend.requests("user/login").isEmpty());
        // Submitting without consent shows the agreement again.
        android.app.Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        // Agreeing both ticks the checkbox and persists the flag.
        agreement.findViewById(R.id.agree).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.cb)).isChecked());
        assertTrue(MMKV.defaultMMKV().decodeBool("IS_Agree_LOGIN"));
    }

    @Test
    public void passwordResetSendsTheCodeThenTheNewPassword() {
        TestApp.backend("{}");
        LoginActivity login = openLogin(true);
        ((EditText) login.findViewById(R.id.edit_username)).setText("13800000000");
        // The phone typed on login is what forgot-password sends for the code, so it must be typed
        // before opening.
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = TestApp.startNext(ForgetPwdActivity.class);

        // tv_code requests a code for that mobile through user/getWxCode.
        forget.findViewById(R.id.tv_code).performClick();
        assertEquals("13800000000", TestApp.await("user/getWxCode").json().get("mobile").getAsString());
        // The code view holds its own EditText; entering the code is enough to send the check,
        // with no button clicked.
        EditText code = TestApp.firstOf(forget.findViewById(R.id.verify_code_view), EditText.class);
        code.setText("123456");
        Recorded check = TestApp.await("user/find_password");
        assertEquals("123456", check.json().get("code").getAsString());

        // A passed check moves on to ModifyPasswordActivity, where both fields get the same new
        // password.
        ModifyPasswordActivity modify = TestApp.startNext(ModifyPasswordActivity.class);
        ((EditText) modify.findViewById(R.id.old_pwd)).setText("n3wpass");
        ((EditText) modify.findViewById(R.id.new_pwd)).setText("n3wpass");
        modify.findViewById(R.id.confirm).performClick();
        // The reset carries the mobile from the first screen and the new password.
        Recorded reset = TestApp.await("user/reset_password");
        assertEquals("13800000000", reset.json().get("mobile").getAsString());
        assertEquals("n3wpass", reset.json().get("password").getAsString());
        // A finished reset returns to login.
        TestApp.startNext(LoginActivity.class);
    }

    @Test
    public void registeringSendsThePhoneCodeAndPasswordThenOpensTheMainScreen() {
        // The register reply carries a user, shaped like the login one.
        TestApp.backend(TestApp.sample("{\"user/register\":{\"data\":{\"token\":\"tk2\",\"auth\":\"au2\",\"show_id\":\"u2\",\"username\":\"新用户\"}}}"));
        LoginActivity login = openLogin(true);
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = TestApp.startNext(RegisterActivity.class);

        ((EditText) register.findViewById(R.id.et_phone)).setText("13900000000");
        register.findViewById(R.id.tv_code).performClick();
        // Registration asks for its code through user/getCode, not the getWxCode used by reset.
        assertEquals("13900000000", TestApp.await("user/getCode").json().get("mobile").getAsString());
        ((EditText) register.findViewById(R.id.et_code)).setText("8888");
        ((EditText) register.findViewById(R.id.et_pwd)).setText("pass1234");
        register.findViewById(R.id.tv_register).performClick();

        Recorded request = TestApp.await("user/register");
        // The typed code is sent as phone_code.
        assertEquals("8888", request.json().get("phone_code").getAsString());
        assertEquals("pass1234", request.json().get("password").getAsString());
        TestApp.await("user/getPermission");
        // The token from the register reply is saved before the main chooser opens.
        assertEquals("tk2", MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class).getToken());
        TestApp.startNext(MainChooseHotelActivity.class);
    }

    @Test
    public void aWeChatAnswerSignsInWithItsCodeAndAnUnboundAccountGoesToBinding() {
        // Code 700 with its message is the unbound-phone answer.
        TestApp.backend(TestApp.sample("{\"user/wechatLogin\":{\"code\":700,\"info\":\"未绑定手机号\"}}"));
        LoginActivity login = openLogin(true);
        // WXEntryActivity is started with the auth code in the WeChat SDK extra, while login stays
        // open behind it.
        Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra(WXAPIFactory.EXTRA_AUTH_CODE, "wx-code-1")).setup();

        assertEquals("wx-code-1", TestApp.await("user/wechatLogin").json().get("code").getAsString());
        BindWXActivity bind = TestApp.startNext(BindWXActivity.class);
        // The same code is passed on to binding.
        assertEquals("wx-code-1", bind.getIntent().getStringExtra("code"));
        // Login finishes once binding opens.
        assertTrue(login.isFinishing());
    }

    @Test
    public void oneTapLoginFallsBackWhenTheCarrierCannotVerify() {
        BackendStandIn backend = TestApp.backend(DATA);
        LoginActivity login = openLogin(true);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        // The carrier check cannot verify here, so one-tap fails with a toast and user/jgLogin is
        // never called.
        login.findViewById(R.id.tv_phone_login).performClick();
        TestApp.idleFor(100);
        assertEquals("一键登录失败", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("user/jgLogin").isEmpty());
    }

    @Test
    public void aRecognisedFingerprintSignsInWithTheSavedPhoneAndPassword() {
        TestApp.backend(DATA);
        // The device must report fingerprint hardware and one enrolled print for login to offer
        // it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager finger = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        finger.setIsHardwareDetected(true);
        finger.setDefaultFingerprints(1);
        // The cached phone and password are what fingerprint login sends.
        Cache.put("phone", "13800000000");
        Cache.put("psd", "123456");
        // The finger flag turns fingerprint login on.
        LocalSimpleCache.getInstance().setFinger(true);

        openLogin(true);
        // With the flag on, opening login starts LoginMethodActivity.
        TestApp.startNext(LoginMethodActivity.class);
        // A successful scan sends the cached credentials to user/login, after which the user is
        // saved as with a password login.
        finger.authenticationSucceeds();

        Recorded request = TestApp.await("user/login");
        assertEquals("13800000000", request.json().get("mobile").getAsString());
        assertEquals("123456", request.json().get("password").getAsString());
        TestApp.await("user/getPermission");
        assertNotNull(MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class));
    }
}
