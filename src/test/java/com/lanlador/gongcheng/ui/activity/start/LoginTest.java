package com.lanlador.gongcheng.ui.activity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void launcherOpensLoginWhenNoUserIsSaved() {
        TestApp.backend("{}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        LoginActivity login = TestApp.startNext(LoginActivity.class);
        assertTrue(splash.isFinishing());
        assertNotNull(login.findViewById(com.lanlador.gongcheng.R.id.btn_submit));
    }
}
