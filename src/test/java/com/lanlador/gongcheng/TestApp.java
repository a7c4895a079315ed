package com.lanlador.gongcheng;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlador.gongcheng.bean.PermissionBean;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;
import com.lanlador.gongcheng.network.request.BaseUrlInterceptor;
import com.lanlador.gongcheng.ui.MainChooseHotelActivity;
import com.lanlador.gongcheng.ui.activity.projectkanban.ProjectKanBanMainActivity;
import com.lanlador.gongcheng.ui.activity.start.bean.UserBean;
import com.lanlador.gongcheng.utils.SPUtils;
import com.luck.picture.lib.utils.DoubleUtils;
import com.tencent.mmkv.MMKV;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import backend.BackendStandIn;
import backend.Recorded;

/**
 * What the tests share: one backend stand-in for the run, answering from each test's own data set;
 * the app pointed at it; the router bound to the test's application; waiting for the app's
 * requests and their answers on the main looper.
 */
public final class TestApp {

    private static BackendStandIn backend;

    private TestApp() {
    }

    /**
     * The sample data set (stubs/sample-data.json) with the given responses put over it, e.g.
     * {@code {"reform/checkVersion": {"data": {...}}}}.
     */
    public static String sample(String responses) {
        try {
            JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/sample-data.json")), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonObject own = JsonParser.parseString(responses).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : own.entrySet()) {
                data.getAsJsonObject("responses").add(e.getKey(), e.getValue());
            }
            return data.toString();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The backend answering from the given data set, with the app's base URL pointing at it. */
    public static BackendStandIn backend(String dataJson) {
        // Dialog animations (nineoldandroids) that an earlier test left running are kept per thread.
        com.nineoldandroids.animation.ValueAnimator.clearAllAnimations();
        if (backend == null) {
            backend = BackendStandIn.start(dataJson);
        } else {
            backend.load(dataJson);
        }
        LocalSimpleCache.getInstance().setBaseUrl(backend.baseUrl());
        BaseUrlInterceptor.BASE_URL = "";
        bindRouter();
        forgetFileRoots();
        return backend;
    }

    /** The file provider keeps the folders of the first test that used it; each test has its own. */
    private static void forgetFileRoots() {
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The router keeps its first application across the tests of a run; bind it to this test's
     * application, as the app's start does.
     */
    private static void bindRouter() {
        try {
            for (Class<?> c : new Class<?>[]{ARouter.class, Class.forName("com.alibaba.android.arouter.launcher._ARouter")}) {
                Field hasInit = c.getDeclaredField("hasInit");
                hasInit.setAccessible(true);
                hasInit.setBoolean(null, false);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(RuntimeEnvironment.getApplication());
    }

    /** Saves a signed-in user (the user object a login returns, as JSON), as a login does. */
    public static void signIn(String userJson) {
        MMKV.defaultMMKV().encode("USERBEAN", new Gson().fromJson(userJson, UserBean.class));
    }

    /**
     * The project screen of store 101 as a row of the main screen's store list opens it, with the
     * given tabs allowed ("jdgl" progress, "lcgl" floors, "mdxx" information) and the given
     * responses over the sample's; signs a user in unless one is.
     */
    public static ProjectKanBanMainActivity openProject(String responses, String... tabs) {
        backend(sample(responses));
        if (MMKV.defaultMMKV().decodeParcelable("USERBEAN", UserBean.class) == null) {
            signIn("{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"张三\",\"mobile\":\"13800000000\"}");
        }
        List<Map<String, Object>> perm = new ArrayList<>();
        for (String tab : tabs) {
            perm.add(Map.of("code", tab, "check", 1));
        }
        SPUtils.setDataList("perm", perm);
        ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", "101").navigation();
        ProjectKanBanMainActivity screen = startNext(ProjectKanBanMainActivity.class);
        idleFor(300);
        return screen;
    }

    /** The main screen of a signed-in user (the given user object) whose saved permissions are the given codes. */
    public static MainChooseHotelActivity openMain(String userJson, String... permissions) {
        signIn(userJson);
        List<PermissionBean> granted = new ArrayList<>();
        for (String code : permissions) {
            PermissionBean p = new PermissionBean();
            p.code = code;
            p.check = 1;
            granted.add(p);
        }
        SPUtils.setDataList("perm", granted);
        return Robolectric.buildActivity(MainChooseHotelActivity.class).setup().get();
    }

    /** Waits (running the main looper) for the app's request on the path, then lets its answer reach the screen. */
    public static Recorded await(String path) {
        long end = System.currentTimeMillis() + 10_000;
        while (backend.last(path) == null) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("no request to " + path + "; got " + backend.requests());
            }
            idleFor(20);
        }
        idleFor(300);
        return backend.last(path);
    }

    /** The app's latest request on the path so far, or null. */
    public static Recorded lastRequest(String path) {
        return backend.last(path);
    }

    /** Runs the main looper until the condition holds (or fails after ten seconds). */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            idleFor(20);
        }
    }

    /** Runs the main looper for a while, letting answers from background threads land. */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks a photo from the album through the app's picker dialog, as a user does. */
    public static void pickFromAlbum(Activity screen) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // the picker ignores a tap within 600 ms of its last one (kept across tests; each test's clock starts near zero)
        Field lastTap = DoubleUtils.class.getDeclaredField("lastClickTime");
        lastTap.setAccessible(true);
        lastTap.setLong(null, SystemClock.elapsedRealtime() - 1000);
        AlertDialog choose = (AlertDialog) ShadowDialog.getLatestDialog();
        choose.getListView().performItemClick(null, 1, 1);
        idleFor(100);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        Uri picked = FileProvider.getUriForFile(screen, "com.lanlador.gongcheng.fileprovider", photo);
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /** The activity that the app started last, created and shown. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Class<T> expected) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null || !intent.getComponent().getClassName().equals(expected.getName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        ActivityController<T> c = Robolectric.buildActivity(expected, intent).setup();
        idleFor(50);
        return c.get();
    }

    /** The first view of the given class in the tree. */
    public static <V extends View> V firstOf(View root, Class<V> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                V found = firstOf(g.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown text view in the tree that reads the given text (e.g. a picker's "确定"), or null. */
    public static TextView withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Every text shown in the view tree, in order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) {
                out.add(t.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }
}
