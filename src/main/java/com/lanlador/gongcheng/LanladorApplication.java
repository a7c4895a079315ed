package com.lanlador.gongcheng;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps the application context for the classes that have none of their own.
 */
public class LanladorApplication extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
