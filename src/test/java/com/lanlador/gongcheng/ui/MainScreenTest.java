/*
 * Checks how the main screen is reached and what it offers: from the launcher, after login, its
 * tab count under different permissions, the forced-update flow and the personal centre entries.
 * openMain gives the backend a reply table keyed by request path and saves USER through signIn. It
 * then runs MainChooseHotelActivity through setup() and idles so the startup requests are answered
 * before the test reads any views. Each test changes only the reply table to choose tabs or
 * trigger the update dialog. It then reads which activity was started, through TestApp.startNext
 * or Robolectric's shadows.
 */
package com.lanlador.gongcheng.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.setting.AboutActivity;
import com.lanlador.gongcheng.ui.activity.mine.FingerActivity;
import com.lanlador.gongcheng.ui.activity.mine.InviteActivity;
import com.lanlador.gongcheng.ui.activity.mine.ShareActivity;
import com.lanlador.gongcheng.ui.activity.mine.Switch_MineActivity;
import com.lanlador.gongcheng.ui.activity.mine.UserInfoActivity;
import com.lanlador.gongcheng.ui.activity.setting.SettingActivity;
import com.lanlador.gongcheng.ui.activity.splash.SplashActivity;
import com.lanlador.gongcheng.ui.activity.start.LoginActivity;
import com.lanlador.gongcheng.ui.mine.UserSignNameActivity;
import com.lanlador.gongcheng.ui.mine.message.MessageActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen: reached from the launcher and from login, its tabs, the update check, the personal centre. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /**
     * The saved user JSON. token, auth and show_id are sent for every signed-in user, and the
     * personal centre test later looks for username among the page's texts.
     */
    static final String USER = "{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"张三\",\"mobile\":\"13800000000\",\"org_name\":\"蓝拉多\"}";

    /**
     * responses goes through TestApp.sample, in the same path-to-reply form the tests below pass,
     * for example {"reform/checkVersion":{...}}.
     */
    static MainChooseHotelActivity openMain(String responses) {
        TestApp.backend(TestApp.sample(responses));
        TestApp.signIn(USER);
        MainChooseHotelActivity main = Robolectric.buildActivity(MainChooseHotelActivity.class).setup().get();
        // 300 ms gives the main screen's startup requests time to finish and fill its views, so
        // callers can read the tabs or dialogs right away.
        TestApp.idleFor(300);
        return main;
    }

    @Test
    public void launcherOpensTheMainScreenWhenAUserIsSaved() {
        TestApp.backend(TestApp.sample("{}"));
        TestApp.signIn(USER);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // There is no assertion here; the test relies on startNext finding a started
        // MainChooseHotelActivity after the splash's create and resume.
        TestApp.startNext(MainChooseHotelActivity.class);
    }

    @Test
    public void loginOpensTheMainScreenWithTheTabsThePermissionsAllow() {
        // Only permission code sjkb with check 1 is granted. The test expects three tabs, with
        // "数据看板" at index 1, against two without it.
        TestApp.backend(TestApp.sample("{\"user/getPermission\":{\"data\":[{\"code\":\"sjkb\",\"check\":1}]}}"));
        MMKV.defaultMMKV().encode("IS_Agree_LOGIN", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        ((EditText) login.findViewById(R.id.edit_username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("123456");
        login.findViewById(R.id.btn_submit).performClick();
        // Waiting for getPermission makes sure login got past authentication before the test looks
        // for the main screen.
        TestApp.await("user/getPermission");

        MainChooseHotelActivity main = TestApp.startNext(MainChooseHotelActivity.class);
        // Login must finish itself, so going back does not return to it.
        assertTrue(login.isFinishing());
        ViewPager pager = main.findViewById(R.id.view_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("数据看板", pager.getAdapter().getPageTitle(1).toString());
    }

    @Test
    public void withoutTheDataBoardPermissionThereAreTwoTabs() {
        MainChooseHotelActivity main = openMain("{}");
        // With an empty reply table nothing grants sjkb, so only the two tabs without the board
        // remain.
        assertEquals(2, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
    }

    @Test
    public void aNewVersionShowsTheUpdateDialog() {
        // Both storage permissions are granted before the screen opens, so the update flow does
        // not stop at a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MainChooseHotelActivity main = openMain("{\"reform/checkVersion\":{\"data\":{\"update_log\":\"修复了若干问题\",\"url\":\"http://127.0.0.1/app.apk\"}}}");
        TestApp.await("reform/checkVersion");
        // The dialog is found by the tag the screen shows it under. The test expects the update
        // log text in its view, and expects that it cannot be dismissed.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("confirmDialogFragment");
        assertNotNull(dialog);
        assertTrue(TestApp.texts(dialog.requireView()).contains("修复了若干问题"));
        assertTrue(!dialog.isCancelable());
    }

    @Test
    public void afterInstallsAreAllowedTheForcedUpdateDownloads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // The apk URL is built on the backend's base URL, so the later download appears as a
        // recorded files/app.apk request.
        String apk = TestApp.backend("{}").baseUrl() + "files/app.apk";
        MainChooseHotelActivity main = openMain("{\"reform/checkVersion\":{\"data\":{\"update_log\":\"修复了若干问题\",\"url\":\"" + apk + "\"}}}");
        TestApp.await("reform/checkVersion");
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("confirmDialogFragment");
        dialog.requireView().findViewById(R.id.confirm).performClick();
        // Confirming while installs from unknown sources are not allowed must first open that
        // system setting.
        Intent allow = shadowOf(main).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, allow.getAction());

        // The setting is allowed, then its result is handed back as RESULT_OK. Only after that
        // does the download start, recorded as a GET.
        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(allow, Activity.RESULT_OK, null);
        assertEquals("GET", TestApp.await("files/app.apk").method);
    }

    @Test
    public void eachAccountScreenOpensFromThePersonalCentre() {
        MainChooseHotelActivity main = openMain("{}");
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The personal centre is taken to be the last tab, whatever the tab count is.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        TestApp.idleFor(100);
        assertTrue(TestApp.texts(pager).contains("张三"));
        // Each row pairs a clickable entry's view id with the activity class that tapping it must
        // start.
        Object[][] rows = {
                {R.id.tv_mine_info, UserInfoActivity.class}, {R.id.tv_mine_switch, Switch_MineActivity.class},
                {R.id.tv_mine_message, MessageActivity.class}, {R.id.tv_mine_finger, FingerActivity.class},
                {R.id.tv_mine_share, ShareActivity.class}, {R.id.tv_mine_invite, InviteActivity.class},
                {R.id.tv_mine_about, AboutActivity.class}, {R.id.tv_mine_setting, SettingActivity.class},
                {R.id.tv_mine_sign, UserSignNameActivity.class}};
        for (Object[] row : rows) {
            main.findViewById((Integer) row[0]).performClick();
            Intent next = shadowOf(main).getNextStartedActivity();
            // Some entries start their screen through the application context rather than the
            // activity, so the application's shadow is checked when the activity's shadow has
            // nothing.
            if (next == null) {
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals(((Class<?>) row[1]).getName(), next.getComponent().getClassName());
            // Each target is also built from the received intent, so its creation runs with the
            // extras the personal centre passed. An exception there fails the test.
            Robolectric.buildActivity((Class<? extends Activity>) row[1], next).setup();
            TestApp.idleFor(50);
        }
    }
}
