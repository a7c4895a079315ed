package com.lanlador.gongcheng;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

/**
 * The start command (see README): runs the app from the manifest's launcher activity against the
 * backend stand-in answering from the data set named by -Ddata, signs in with the data set's first
 * user when the login page shows, and prints what each screen holds (pictures in target/screens).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Counts saved pictures over the whole run, so names such as 3-LoginActivity sort in the order
     * the screens were seen.
     */
    private int shown;

    @Test
    public void run() throws Exception {
        // A relative path, read from the working directory; a missing file ends the run with an
        // exception before the app starts.
        String dataPath = System.getProperty("data", "stubs/sample-data.json");
        String data = new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8);
        TestApp.backend(data);

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The first activity answering MAIN/LAUNCHER in the app's own package; get(0) throws if
        // the manifest declares none.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        Activity screen = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        show(screen);
        // At most five more screens, and the loop stops early once next finds no started activity.
        // A login screen is filled and submitted after it is shown, so the following next picks up
        // the screen sign-in leads to.
        for (int i = 0; i < 5 && (screen = next()) != null; i++) {
            show(screen);
            if (screen.getClass().getSimpleName().equals("LoginActivity")) {
                signIn(screen, JsonParser.parseString(data).getAsJsonObject());
            }
        }
    }

    private Activity next() {
        TestApp.idleFor(500);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent without a component is treated like no start at all.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private void signIn(Activity login, JsonObject data) {
        // The latest dialog is taken as the agreement and clicked only while it is still showing,
        // so a login screen without one goes straight to the form.
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.agree).performClick();
        }
        // Always the first entry of users; an empty or missing array throws here.
        JsonObject user = data.getAsJsonArray("users").get(0).getAsJsonObject();
        System.out.println("-- signing in as " + user.get("mobile").getAsString());
        ((EditText) login.findViewById(R.id.edit_username)).setText(user.get("mobile").getAsString());
        ((EditText) login.findViewById(R.id.edit_pwd)).setText(user.get("password").getAsString());
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        login.findViewById(R.id.btn_submit).performClick();
        TestApp.idleFor(1500);
    }

    private void show(Activity screen) throws Exception {
        TestApp.idleFor(1500);
        ViewPager pager = screen.findViewById(R.id.view_pager);
        PagerAdapter tabs = pager == null ? null : pager.getAdapter();
        // A screen without a view_pager, or whose pager has no adapter, counts as a single page.
        int pages = tabs == null ? 1 : tabs.getCount();
        for (int page = 0; page < pages; page++) {
            String name = screen.getClass().getSimpleName();
            if (tabs != null) {
                pager.setCurrentItem(page);
                TestApp.idleFor(1000);
                name += " / " + tabs.getPageTitle(page);
            }
            View root = screen.getWindow().getDecorView();
            System.out.println("== " + name);
            List<String> texts = TestApp.texts(root);
            if (tabs != null) {
                // removeAll drops every copy of each pager text, so a text shown both inside and
                // outside the pager is also lost from the outside list. The page fragment's own
                // texts are appended after.
                texts.removeAll(TestApp.texts(pager));
                // instantiateItem returns the object for the page, and the cast makes this work
                // only for adapters whose pages are fragments.
                texts.addAll(TestApp.texts(((Fragment) tabs.instantiateItem(pager, page)).requireView()));
            }
            for (String text : texts) {
                System.out.println("   " + text.replace('\n', ' '));
            }
            save(root, ++shown + "-" + screen.getClass().getSimpleName() + (tabs != null ? "-" + page : ""));
        }
    }

    private static void save(View root, String name) throws Exception {
        // A fixed 720 by 1280 pass, exact in both directions, gives every picture the same size
        // whatever the emulated screen is.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap picture = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
