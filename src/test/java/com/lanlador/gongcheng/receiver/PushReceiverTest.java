/*
 * Drives the app's push handling with JPush broadcasts and checks what follows on other screens.
 * broadcast addresses each intent to the app's own package, then idles the main looper so the
 * receiver runs before any assertion. The first test sends a registration id before logging in and
 * expects it in the login request body. The second test saves a user, then reports an opened
 * notification, and expects the main screen to start with type 1.
 */
package com.lanlador.gongcheng.receiver;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.MainChooseHotelActivity;
import com.lanlador.gongcheng.ui.activity.start.LoginActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;

/** Push broadcasts: the registration id goes with the next login; opening a notification opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class PushReceiverTest {

    /**
     * setPackage makes the broadcast explicit to this app, so receivers declared in its manifest
     * get it as well. idleFor(50) lets the queued delivery run before the caller continues.
     */
    private static void broadcast(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        TestApp.idleFor(50);
    }

    @Test
    public void theRegistrationIdIsSentWithTheNextLogin() {
        TestApp.backend(TestApp.sample("{}"));
        // The id is broadcast before the login screen exists, so it has to be kept until the login
        // request is built.
        broadcast(new Intent(JPushInterface.ACTION_REGISTRATION_ID).putExtra(JPushInterface.EXTRA_REGISTRATION_ID, "reg-42"));

        // The agreement flag is stored before setup() builds the screen, which reads its state
        // while it is being created.
        MMKV.defaultMMKV().encode("IS_Agree_LOGIN", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        ((EditText) login.findViewById(R.id.edit_username)).setText("13800000000");
        ((EditText) login.findViewById(R.id.edit_pwd)).setText("123456");
        login.findViewById(R.id.btn_submit).performClick();
        // await returns the recorded user/login request. Its JSON body's reg_id must be the exact
        // id broadcast above.
        assertEquals("reg-42", TestApp.await("user/login").json().get("reg_id").getAsString());
    }

    @Test
    public void openingANotificationOpensTheMainScreen() {
        TestApp.backend(TestApp.sample("{}"));
        // A user is signed in before the broadcast arrives. getIntExtra falls back to 0, so the
        // expected 1 shows the extra was actually set.
        TestApp.signIn("{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\"}");
        broadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_MESSAGE, "新的整改单"));
        assertEquals(1, TestApp.startNext(MainChooseHotelActivity.class).getIntent().getIntExtra("type", 0));
    }
}
