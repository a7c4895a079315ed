/*
 * Starts the app's libraries once per process in onCreate and exposes process-wide objects through
 * static accessors. The application context is stored statically, while the video cache server
 * lives on the application instance and is built on first request.
 */
package com.lanlador.gongcheng;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.danikula.videocache.HttpProxyCacheServer;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Method;

import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jpush.android.api.JPushInterface;

/**
 * The application: starts the key-value store, the router, push and one-tap login, and keeps the
 * application context and the video cache for the classes that have none of their own.
 */
public class LanladorApplication extends Application {

    private static Context appContext;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so anything reached from the inits below can already call getAppContext;
        // before onCreate it returns null.
        appContext = getApplicationContext();
        MMKV.initialize(this);
        // Runs before ARouter.init so the route tables are already registered when the router
        // starts.
        registerRoutes();
        ARouter.init(this);
        JPushInterface.init(this);
        JVerificationInterface.init(this);
    }

    /**
     * Hands the generated route tables (the app's and the router's own services) to the router, as
     * ARouter's register plugin does at build time; without it the router looks for them by
     * scanning the installed dex files.
     */
    private static void registerRoutes() {
        try {
            // register is not public, so it is looked up by reflection and opened with
            // setAccessible; it is static, hence the null receiver in invoke.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String table : new String[]{"ARouter$$Root$$app", "ARouter$$Root$$arouterapi", "ARouter$$Providers$$arouterapi"}) {
                register.invoke(null, "com.alibaba.android.arouter.routes." + table);
            }
        } catch (ReflectiveOperationException e) {
            // A missing method or table class aborts start-up with this exception rather than
            // being ignored.
            throw new IllegalStateException("route tables not registered", e);
        }
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast requires a context that belongs to this application; one server is built on the
        // first call and reused afterwards.
        LanladorApplication app = (LanladorApplication) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
