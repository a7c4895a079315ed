package com.lanlador.gongcheng.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.setting.ModifyPasswordActivity;
import com.lanlador.gongcheng.ui.activity.splash.SplashActivity;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.SPUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import backend.BackendStandIn;
import backend.Recorded;

/** Signing in: the launcher, password login, the agreement, a wrong password, a password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    static final String DATA = "{\"users\":[{\"mobile\":\"13800000000\",\"password\":\"123456\","
            + "\"data\":{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"张三\",\"mobile\":\"13800000000\",\"org_name\":\"蓝拉多\"}}],"
            + "\"responses\":{\"user/getPermission\":{\"data\":[{\"code\":\"jdgl\",\"check\":1},{\"code\":\"sjkb\",\"check\":0}]}}}";

    static LoginActivity openLogin(boolean agreed) {
        MMKV.defaultMMKV().encode("IS_Agree_LOGIN", agreed);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestApp.idleFor(50);
        return login;
    }

    static void typeAndSubmit(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.edit_username)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(password);
        login.findViewById(R.id.btn_submit).performClick();
    }

    @Test
    public void launcherOpensLoginWhenNoUserIsSaved() {
        TestApp.backend("{}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestApp.startNext(LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void passwordLoginSendsCredentialsAndSavesUserAndPermissions() {
        BackendStandIn backend = TestApp.backend(DATA);
        LoginActivity login = openLogin(true);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        typeAndSubmit(login, "13800000000", "123456");

        Recorded request = TestApp.await("user/login");
        assertEquals("13800000000", request.json().get("mobile").getAsString());
        assertEquals("123456", request.json().get("password").getAsString());
        TestApp.await("user/getPermission");
        assertEquals("tk1", backend.last("user/getPermission").header("token"));

        UserBean saved = MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
        assertEquals("tk1", saved.getToken());
        Map<String, Integer> perm = SPUtils.getDataList("perm");
        assertEquals(Integer.valueOf(1), perm.get("jdgl"));
        assertEquals(Integer.valueOf(0), perm.get("sjkb"));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        TestApp.backend(DATA);
        LoginActivity login = openLogin(true);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        typeAndSubmit(login, "13800000000", "wrong");

        TestApp.await("user/login");
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertNull(MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class));
    }

    @Test
    public void theAgreementMustBeAcceptedBeforeLoggingIn() {
        BackendStandIn backend = TestApp.backend(DATA);
        LoginActivity login = openLogin(false);
        assertNotNull("the agreement shows on the first start", ShadowDialog.getLatestDialog());
        ShadowDialog.getLatestDialog().dismiss();

        typeAndSubmit(login, "13800000000", "123456");
        TestApp.idleFor(300);
        assertTrue(backend.requests("user/login").isEmpty());
        android.app.Dialog agreement = ShadowDialog.getLatestDialog();
        assertTrue(agreement.isShowing());

        agreement.findViewById(R.id.agree).performClick();
        assertTrue(((CheckBox) login.findViewById(R.id.cb)).isChecked());
        assertTrue(MMKV.defaultMMKV().decodeBool("IS_Agree_LOGIN"));
    }

    @Test
    public void passwordResetSendsTheCodeThenTheNewPassword() {
        TestApp.backend("{}");
        LoginActivity login = openLogin(true);
        ((EditText) login.findViewById(R.id.edit_username)).setText("13800000000");
        login.findViewById(R.id.tv_forget_pwd).performClick();
        ForgetPwdActivity forget = TestApp.startNext(ForgetPwdActivity.class);

        forget.findViewById(R.id.tv_code).performClick();
        assertEquals("13800000000", TestApp.await("user/getWxCode").json().get("mobile").getAsString());
        EditText code = TestApp.firstOf(forget.findViewById(R.id.verify_code_view), EditText.class);
        code.setText("123456");
        Recorded check = TestApp.await("user/find_password");
        assertEquals("123456", check.json().get("code").getAsString());

        ModifyPasswordActivity modify = TestApp.startNext(ModifyPasswordActivity.class);
        ((EditText) modify.findViewById(R.id.old_pwd)).setText("n3wpass");
        ((EditText) modify.findViewById(R.id.new_pwd)).setText("n3wpass");
        modify.findViewById(R.id.confirm).performClick();
        Recorded reset = TestApp.await("user/reset_password");
        assertEquals("13800000000", reset.json().get("mobile").getAsString());
        assertEquals("n3wpass", reset.json().get("password").getAsString());
        TestApp.startNext(LoginActivity.class);
    }
}
