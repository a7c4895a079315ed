/*
 * Checks the singleton activity stack that AppManager keeps. Each test first empties it, since the
 * same instance lives on between tests, then tracks two plain activities and finishes them all or
 * by class.
 */
package com.lanlador.gongcheng.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The activity stack that logout, password reset and font changes close in one go. */
@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {

    @Test
    public void finishAllClosesEveryTrackedScreenAndEmptiesTheStack() {
        AppManager manager = AppManager.getAppManager();
        manager.finishAllActivity();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        manager.addActivity(first);
        manager.addActivity(second);
        // Adding the same activity twice leaves one entry, and the last one added is the current
        // one.
        manager.addActivity(second);
        assertEquals(2, manager.getActivityList().size());
        assertSame(second, manager.currentActivity());

        manager.finishAllActivity();

        assertTrue(first.isFinishing());
        assertTrue(second.isFinishing());
        // After finishAllActivity the stack is empty, so currentActivity gives null rather than a
        // finished screen.
        assertNull(manager.currentActivity());
    }

    @Test
    public void finishByClassClosesOnlyTheFirstOfThatClass() {
        AppManager manager = AppManager.getAppManager();
        manager.finishAllActivity();
        Activity first = Robolectric.buildActivity(Activity.class).setup().get();
        Activity second = Robolectric.buildActivity(Activity.class).setup().get();
        manager.addActivity(first);
        manager.addActivity(second);

        // With two activities of the same class, only the earliest added is finished, and
        // getActivity then finds the one left.
        manager.finishActivity(Activity.class);

        assertTrue(first.isFinishing());
        assertFalse(second.isFinishing());
        assertSame(second, manager.getActivity(Activity.class));
    }
}
