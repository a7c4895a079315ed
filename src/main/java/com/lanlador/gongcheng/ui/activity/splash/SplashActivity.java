/*
 * Runs once at launch: sets its layout, reads the caller's type extra, then picks the next screen
 * from UserInfoManger.isLogin() and navigates there through ARouter.
 */
package com.lanlador.gongcheng.ui.activity.splash;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.UserInfoManger;

/**
 * Launcher screen (route /lanlador/splash_page): opens the main screen when a signed-in user is
 * saved, otherwise the login page, then closes itself.
 */
public class SplashActivity extends AppCompatActivity {

    /** The route's int extra "type" (0 when absent); kept for the caller, not used to choose. */
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        type = getIntent().getIntExtra("type", 0);
        // The choice rests only on the saved login state; no token is checked here.
        if (UserInfoManger.isLogin()) {
            ARouter.getInstance().build("/lanlador/main_choose_hotel").navigation(this);
        } else {
            ARouter.getInstance().build("/user/login_page").navigation(this);
        }
        // Finished right after navigating, so it is not left on the back stack under the next
        // screen.
        finish();
    }
}
