/*
 * Opens every guide route through ARouter with x and y extras, builds the screen named by the
 * intent that navigation started, and checks three things per route: its guide text is not empty,
 * a DoorWayIndicatorActivity places its guide block at the y it was given, and a tap on the frame
 * finishes it. One loop covers all routes, and each failure message carries the route that broke.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide screens of the lanlador route group: each opens by its route, shows its guide, closes on a tap. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

    @Test
    public void eachGuideOpensByItsRouteShowsItsTextAndClosesOnATap() {
        TestApp.backend("{}");
        String[] routes = {"/lanlador/add_project_indicator_page", "/lanlador/company_indicator", "/lanlador/doorway_indicator",
                "/lanlador/doorway_indicator1", "/lanlador/doorway_indicator2", "/lanlador/indicator/add_project_log",
                "/lanlador/indicator/add_project_log2", "/lanlador/indicator/mine_doorway", "/lanlador/indicator/project_list_indicator",
                "/lanlador/indicator/publish_log", "/lanlador/indicator/set_project_leader", "/lanlador/over_due_indicator"};
        for (String route : routes) {
            // Under Robolectric navigation only queues a start intent, so each pass reads exactly
            // one started intent and builds the screen from it.
            ARouter.getInstance().build(route).withInt("x", 40).withInt("y", 300).navigation();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // classOf turns the component name into a class, so buildActivity creates the exact
            // screen the route resolved to, with the intent still carrying x 40 and y 300.
            Activity guide = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            assertFalse(route, ((TextView) guide.findViewById(R.id.tv_guide)).getText().toString().isEmpty());
            if (guide instanceof DoorWayIndicatorActivity) {
                // Only the doorway guide is checked for position, and its guide block must sit at
                // the y extra of 300, within 0.1.
                assertEquals(300f, guide.findViewById(R.id.ll_guide).getY(), 0.1f);
            }
            guide.findViewById(R.id.fl_guide).performClick();
            assertTrue(route, guide.isFinishing());
        }
    }

    /**
     * A class name that fails to load becomes an AssertionError, so the test needs no checked
     * exception in its signature.
     */
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }
}
