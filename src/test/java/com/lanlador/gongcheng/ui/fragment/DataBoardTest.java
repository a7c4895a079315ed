/*
 * Drives the data board of the main screen under Robolectric against a scripted backend. openWeeks
 * sets up the backend's answers and opens the main screen on this tab. It then switches the board
 * to weekly reports and hands back the fragment's view. Each test taps inside that view, then
 * checks the requests the backend recorded and what the views show. The server field is set by
 * openWeeks and read by the tests. They clear its recorded requests before an action, so a later
 * await can only match a request caused by that action.
 */
package com.lanlador.gongcheng.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.MainChooseHotelActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** The data board (second tab of the main screen): a period's brief, and its report sent by e-mail. */
@RunWith(RobolectricTestRunner.class)
public class DataBoardTest {

    /**
     * Assigned on every call of openWeeks, so it always holds the backend of the test that is
     * running.
     */
    private static BackendStandIn server;

    /** The data board switched to its weekly reports (the newest, 第50周, selected). */
    static View openWeeks() {
        // The report list is newest first, so r50 is the report selected after loading.
        // sendWeekEmail answers with the text the e-mail test later expects as a toast.
        server = TestApp.backend(TestApp.sample("{\"reform/reportList\":{\"data\":["
                + "{\"id\":\"r50\",\"name\":\"第50周\",\"report_type\":1},{\"id\":\"r49\",\"name\":\"第49周\",\"report_type\":1}]},"
                + "\"reform/sendWeekEmail\":{\"info\":\"发送成功\"}}"));
        // The user's email field is what the send dialog later fills in. sjkb picks the tab the
        // main screen opens on.
        MainChooseHotelActivity main = TestApp.openMain("{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"张三\",\"email\":\"zhang@example.com\",\"org_name\":\"蓝拉多\"}", "sjkb");
        // The brief is loaded once on opening, before the switch to weeks. Waiting for it here
        // keeps that request apart from the weekly one that follows.
        TestApp.await("reform/getBrief");
        View screen = null;
        // Finds the data board among the main screen's fragments. If none matches, screen stays
        // null and the click below throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DataAnalysisFragment) {
                screen = f.requireView();
            }
        }
        // Clearing here means every request awaited from now on was caused by the tap on tv_week.
        server.clearRequests();
        screen.findViewById(R.id.tv_week).performClick();
        // Returning only after the trend request arrives keeps callers from tapping views that are
        // still loading.
        TestApp.await("reform/getTrend");
        return screen;
    }

    @Test
    public void aWeeksBriefShowsAndTheArrowLoadsTheWeekBefore() {
        View screen = openWeeks();
        // project_id is reused with two meanings: 1 for the report list, and the selected report's
        // id r50 for the brief.
        assertEquals("1", TestApp.await("reform/reportList").form.get("project_id"));
        assertEquals("r50", TestApp.await("reform/getBrief").form.get("project_id"));
        assertEquals("第50周", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
        // The expected title is the count prefix joined with the string resource, so the check
        // holds whatever that resource contains.
        assertEquals("门店总数:2" + screen.getResources().getString(R.string.stores_in_total),
                ((TextView) screen.findViewById(R.id.tv_store_title)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ll_chart).getVisibility());

        server.clearRequests();
        // The left arrow moves to the next entry, r49. Because the list is newest first, that is
        // the week before.
        screen.findViewById(R.id.img_left).performClick();
        assertEquals("r49", TestApp.await("reform/getBrief").form.get("project_id"));
        assertEquals("第49周", ((TextView) screen.findViewById(R.id.tv_time)).getText().toString());
    }

    @Test
    public void theSelectedReportIsEMailedToTheGivenAddress() {
        View screen = openWeeks();
        screen.findViewById(R.id.right_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText address = dialog.findViewById(R.id.email_txt);
        // The address field is prefilled from the signed-in user's email.
        assertEquals("zhang@example.com", address.getText().toString());
        address.setText("boss@example.com");
        dialog.findViewById(R.id.send).performClick();

        // This request is read as JSON, whereas the list and brief requests above are read as form
        // fields.
        JsonObject sent = TestApp.await("reform/sendWeekEmail").json();
        assertEquals("boss@example.com", sent.get("recv_addr").getAsString());
        assertEquals("r50", sent.get("report_id").getAsString());
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondSectionWithOneCategoryOpensNothing() {
        View screen = openWeeks();
        // Waiting for the categories makes the tap below act on the loaded section rather than on
        // an empty one.
        TestApp.await("reform/getCategory");
        server.clearRequests();
        screen.findViewById(R.id.rl_week_add).performClick();
        // Gives any delayed reaction 300 ms to happen. The null check below then means no status
        // log was requested at all, not merely that none was requested yet.
        TestApp.idleFor(300);

        assertNull(TestApp.lastRequest("reform/getStatusLog"));
        assertEquals(View.GONE, screen.findViewById(R.id.rcy_add).getVisibility());
    }
}
