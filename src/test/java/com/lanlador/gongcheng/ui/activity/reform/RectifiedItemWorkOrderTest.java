/*
 * Drives the rectified-item history screen through its router route against canned backend
 * replies. It then checks what leaves the screen: the extras of the activity that the work-order
 * link starts, the body sent when a later entry is edited and saved, and the delete request
 * followed by a fresh history load. Both tests share open(), which navigates, binds the started
 * activity, waits for the history request and idles briefly, so the rows exist before any child
 * view is looked up.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.shop.examine.Already_OtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import backend.Recorded;

/** A rectified item's history: its link to the work order it came from, and each entry's edit and delete. */
@RunWith(RobolectricTestRunner.class)
public class RectifiedItemWorkOrderTest {

    @Test
    public void theWorkOrderLinkOfAnOtherNoteOpensThatNote() {
        // Only the item block decides where the link goes, so the history list is left empty. Its
        // string ids must reach the note screen as ints, so "7" and "12" are asserted as 7 and 12
        // below.
        TestApp.backend(TestApp.sample("{\"add/rectifys_history\":{\"data\":{\"rectify_history_list\":[],"
                + "\"item\":{\"item_id\":\"12\",\"project_id\":\"7\",\"table_name\":\"special_note\",\"label\":\"其他事项\",\"item_type\":5}}}}"));
        AlreadyReformActivity history = open();

        history.findViewById(R.id.go_gongdan).performClick();

        Intent note = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // None of the expected ints is 0, so a missing extra, which falls back to the default 0,
        // cannot pass by accident.
        assertEquals(Already_OtherActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(7, note.getIntExtra("PROJECT_ID", 0));
        assertEquals(12, note.getIntExtra("ITEM_ID", 0));
        assertEquals(5, note.getIntExtra("type", 0));
        assertEquals("special_note", note.getStringExtra("TABLE_NAME"));
    }

    /** The history screen as a rectified row of the rectification lists opens it. */
    private static AlreadyReformActivity open() {
        ARouter.getInstance().build("/AlreadyReform/Activity").withString("LABLE", "墙面开裂")
                .withString("project_id", "7").withString("rectify_id", "30").navigation();
        AlreadyReformActivity history = TestApp.startNext(AlreadyReformActivity.class);
        TestApp.await("add/rectifys_history");
        // The short idle after the response lets the list bind its rows; without it, getChildAt in
        // the callers could find nothing.
        TestApp.idleFor(50);
        return history;
    }

    @Test
    public void aRowsEditOpensItsEntrysEditorAndItsDeleteIsConfirmedThenReloads() {
        // There are two entries: the first is flagged is_master and the second is a plain entry
        // with one picture. The first row's edit is expected to open CreateWorkRectifyActivity and
        // the second's FlowRectifyActivity.
        TestApp.backend(TestApp.sample("{\"add/rectifys_history\":{\"data\":{\"rectify_history_list\":["
                + "{\"rectify_history_id\":\"51\",\"is_master\":true,\"label\":\"墙面开裂\",\"remark\":\"墙面裂缝\",\"date\":\"1717200000\",\"status\":1,\"pic\":[]},"
                + "{\"rectify_history_id\":\"52\",\"label\":\"墙面开裂\",\"remark\":\"已补缝\",\"date\":\"1717286400\",\"status\":1,\"pic\":[\"http://127.0.0.1/files/a.jpg\"]}]}}}"));
        AlreadyReformActivity history = open();
        RecyclerView rows = history.findViewById(R.id.recycle_data);

        rows.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        // The master entry's editor is only started and checked by class; the test goes on with
        // the second row.
        TestApp.startNext(CreateWorkRectifyActivity.class);
        rows.getChildAt(1).findViewById(R.id.tv_edit).performClick();
        FlowRectifyActivity flow = TestApp.startNext(FlowRectifyActivity.class);
        // Saving without changes sends the second entry back, so its id, remark and picture list
        // must survive the trip from the row into FlowRectifyActivity and out again.
        flow.findViewById(R.id.txt_right).performClick();
        JsonObject sent = TestApp.await("reform/updateHistoryRectifys").json();
        assertEquals("52", sent.get("rectify_history_id").getAsString());
        assertEquals("已补缝", sent.get("remark").getAsString());
        assertEquals("http://127.0.0.1/files/a.jpg", sent.getAsJsonArray("pic").get(0).getAsString());

        // The recorded load is kept so that the wait below can tell a reload from the first load
        // by identity.
        Recorded loaded = TestApp.lastRequest("add/rectifys_history");
        rows.getChildAt(1).findViewById(R.id.tv_del).performClick();
        // Delete asks for confirmation first; only the dialog's confirm button sends historyDel.
        TestApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals(52, TestApp.await("add/historyDel").json().get("rectify_history_id").getAsInt());
        // The comparison is by reference, so any newer history request ends the wait. The screen
        // must then still be open, because a delete reloads in place.
        TestApp.waitUntil(() -> TestApp.lastRequest("add/rectifys_history") != loaded);
        assertFalse(history.isFinishing());
    }
}
