/*
 * Robolectric tests for the personal centre, the last tab of the main screen, and the account
 * screens it opens. openCentre opens the main screen with a signed-in user and keeps it in the
 * main field. open then taps a centre row, checks which activity was started and builds it.
 * Results are checked in three places: the captured requests, the user record saved under USERBEAN
 * in the default MMKV store, and the centre's texts after returning to the last tab.
 */
package com.lanlador.gongcheng.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.MainChooseHotelActivity;
import com.lanlador.gongcheng.ui.activity.mine.Switch_MineActivity;
import com.lanlador.gongcheng.ui.activity.mine.UserInfoActivity;
import com.lanlador.gongcheng.ui.activity.setting.SettingActivity;
import com.lanlador.gongcheng.ui.activity.start.LoginActivity;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.Part;

/** The personal centre (last tab of the main screen) and the account screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCentreTest {

    /**
     * Set by openCentre and used by open, so openCentre must run first in each test.
     */
    private MainChooseHotelActivity main;

    /** The main screen (without the data board), showing the personal centre. */
    private ViewPager openCentre(String responses) {
        TestApp.backend(TestApp.sample(responses));
        main = TestApp.openMain("{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"org-1001\",\"username\":\"张三\",\"mobile\":\"13800000000\",\"email\":\"zhang@example.com\",\"org_name\":\"示例酒店管理公司\"}");
        ViewPager pager = main.findViewById(R.id.view_pager);
        // The personal centre is always the last page, whatever the number of tabs.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        TestApp.idleFor(100);
        return pager;
    }

    /** Taps a row of the personal centre and shows the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> screen) {
        main.findViewById(row).performClick();
        // Reads the activity the tapped row started and fails if it is not the expected screen.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, next).setup().get();
        TestApp.idleFor(50);
        return opened;
    }

    /** On the user-info screen, taps a row and confirms the input dialog with the given text. */
    private static void edit(UserInfoActivity info, int row, String text) {
        info.findViewById(row).performClick();
        TestApp.idleFor(50);
        // The name and e-mail rows both open the same input dialog, tagged "modity", and its input
        // field is et_e_mail in both cases.
        DialogFragment dialog = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("modity");
        ((EditText) dialog.requireView().findViewById(R.id.et_e_mail)).setText(text);
        dialog.requireView().findViewById(R.id.confirm).performClick();
        // Waits for the update request. The tests then await the same path again to read its body.
        TestApp.await("user/update_info");
    }

    /** What the personal centre shows when the user turns to it again (the tabs are rebuilt after an account change). */
    private static List<String> centreTexts(ViewPager pager) {
        // Selecting the last page again makes the centre show its current texts after the tabs are
        // rebuilt.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        TestApp.idleFor(100);
        return TestApp.texts(pager);
    }

    private static UserBean saved() {
        // Returns null when no user is saved, which is what the logout test checks.
        return MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class);
    }

    @Test
    public void aNewNameIsSavedAndShownInThePersonalCentre() {
        ViewPager pager = openCentre("{}");
        UserInfoActivity info = open(R.id.tv_mine_info, UserInfoActivity.class);
        // Only the name is sent, and the saved user and the centre both show it.
        edit(info, R.id.user_name_rl, "李四");

        assertEquals("李四", TestApp.await("user/update_info").json().get("username").getAsString());
        assertEquals("李四", saved().getUsername());
        assertTrue(centreTexts(pager).contains("李四"));
    }

    @Test
    public void changingTheEMailKeepsTheName() {
        ViewPager pager = openCentre("{}");
        UserInfoActivity info = open(R.id.tv_mine_info, UserInfoActivity.class);
        edit(info, R.id.email_rl, "li@example.com");

        assertEquals("li@example.com", TestApp.await("user/update_info").json().get("email").getAsString());
        // Changing the e-mail must leave the saved name as it was.
        assertEquals("张三", saved().getUsername());
        assertEquals("li@example.com", saved().email);
        assertTrue(centreTexts(pager).contains("张三"));
    }

    @Test
    public void switchingTheOrganisationRebuildsTheTabsByItsPermissions() {
        ViewPager pager = openCentre("{}");
        // Before the switch, the user's permissions give two tabs.
        assertEquals(2, pager.getAdapter().getCount());
        Switch_MineActivity orgs = open(R.id.tv_mine_switch, Switch_MineActivity.class);
        TestApp.await("user/org_info");
        RecyclerView rows = orgs.findViewById(R.id.rv);
        assertEquals("示例餐饮集团", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        // The second organisation row is picked. Its confirm dialog is tagged
        // "confirmDialogFragment".
        rows.getChildAt(1).performClick();
        TestApp.idleFor(50);
        DialogFragment confirm = (DialogFragment) orgs.getSupportFragmentManager().findFragmentByTag("confirmDialogFragment");
        confirm.requireView().findViewById(R.id.confirm).performClick();

        JsonObject sent = TestApp.await("user/selete_Org_Info").json();
        // After confirming, the screen sends the chosen org_id of 1002 and then fetches
        // permissions. The main screen rebuilds its tabs from those permissions, giving three tabs
        // with the data board at index 1.
        assertEquals(1002, sent.get("org_id").getAsInt());
        TestApp.await("user/getPermission");
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals("数据看板", pager.getAdapter().getPageTitle(1).toString());
        assertTrue(orgs.isFinishing());
    }

    @Test
    public void aDrawnSignatureIsUploadedAndSaved() {
        openCentre("{}");
        UserSignNameActivity sign = open(R.id.tv_mine_sign, UserSignNameActivity.class);
        View pad = sign.findViewById(R.id.huaban);
        int[] at = new int[2];
        // Touch events are sent to the activity in window coordinates, so the pad's position in
        // the window is added.
        pad.getLocationInWindow(at);
        float x = at[0] + pad.getWidth() / 3f;
        // The stroke starts at one third of the pad's width and half its height. It moves 40 px
        // right and 10 px down before lifting, enough to enable saving.
        float y = at[1] + pad.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x + 40, y + 10, 0));
        sign.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, x + 40, y + 10, 0));
        assertTrue(sign.findViewById(R.id.tv_save).isEnabled());
        sign.findViewById(R.id.tv_save).performClick();

        // The signature is uploaded first as a non-empty JPEG file part. The URL it receives is
        // then sent as sign_pic and saved in the stored user.
        Part picture = TestApp.await("user/upLoad").part("file");
        assertEquals("image/jpeg", picture.contentType);
        assertTrue(picture.size > 0);
        String url = TestApp.await("user/update_info").json().get("sign_pic").getAsString();
        assertTrue(url.endsWith(".jpg"));
        assertEquals(url, saved().getSign_pic());
        // After saving, the screen switches to its second content view.
        assertEquals(View.VISIBLE, sign.findViewById(R.id.lin_sign_content2).getVisibility());
    }

    @Test
    public void loggingOutForgetsTheUserAndOpensTheLoginPage() {
        openCentre("{}");
        SettingActivity settings = open(R.id.tv_mine_setting, SettingActivity.class);
        settings.findViewById(R.id.logout).performClick();

        TestApp.await("user/loginOut");
        // Logging out removes the saved user.
        assertNull(saved());
        // Both the main screen and the settings screen are finishing.
        assertTrue(main.isFinishing());
        assertTrue(settings.isFinishing());
        // The login page is read from the application's started-activity queue.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
