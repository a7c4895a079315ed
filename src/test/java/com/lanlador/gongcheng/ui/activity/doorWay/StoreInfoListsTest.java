/*
 * Opens the project documents list through its ARouter path with a reply holding one file and one
 * folder. It checks that the file row shows its title, size and submit time, and that its view and
 * download icons are actually shown. The folder row only has to show its title. visibility reports
 * whether a view is really visible by looking at its parents up to the row.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The store documents list: a file row shows what the file is and what can be done with it. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoListsTest {

    @Test
    public void aDocumentRowShowsTheFilesNameSizeAndActions() {
        TestApp.backend(TestApp.sample("{\"doorway/getProjectSource\":{\"data\":{\"results\":["
                + "{\"id\":\"f1\",\"title\":\"施工图.pdf\",\"type\":\"file\",\"file_size\":\"2MB\",\"submit_time\":\"2024-05-01\"},"
                + "{\"id\":\"d1\",\"title\":\"合同\",\"type\":\"folder\"}]}}}"));
        ARouter.getInstance().build("/doorway/project_source").withString("project_id", "p1").withString("tab_name", "工程资料").navigation();
        ProjectSourceActivity screen = TestApp.startNext(ProjectSourceActivity.class);
        TestApp.await("doorway/getProjectSource");

        RecyclerView rows = screen.findViewById(R.id.rv);
        View file = rows.getChildAt(0);
        // texts collects the strings shown in the row, and containsAll ignores their order.
        assertTrue(TestApp.texts(file).containsAll(List.of("施工图.pdf", "2MB", "2024-05-01")));
        assertEquals(View.VISIBLE, visibility(file, R.id.iv_see));
        assertEquals(View.VISIBLE, visibility(file, R.id.iv_download));
        assertTrue(TestApp.texts(rows.getChildAt(1)).contains("合同"));
    }

    /** The view's visibility, GONE when it or one of its parents in the row is hidden. */
    private static int visibility(View row, int id) {
        // The walk stops before the row itself, so the row's own visibility is not checked. The
        // first value other than VISIBLE is returned as it is, so it can be INVISIBLE as well as
        // GONE.
        for (View v = row.findViewById(id); v != row; v = (View) v.getParent()) {
            if (v.getVisibility() != View.VISIBLE) {
                return v.getVisibility();
            }
        }
        return View.VISIBLE;
    }
}
