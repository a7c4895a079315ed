/*
 * Exercises the rectification screens of one project, id 12, against canned backend replies. It
 * covers the home with its three list tabs and drafts, pull-down and load-more on a list, and the
 * analysis page leading to a keyword list. It also covers comments on list rows and creating and
 * following up a rectification. Each test seeds the replies and opens a screen by its ARouter path
 * or an Intent, as the app would. It then takes started activities with TestApp.startNext and
 * reads the sent requests back with TestApp.await. The private helpers perform the gestures
 * several tests share: opening the full list, reaching a row, commenting, pulling to refresh and
 * filling a photo-and-text form.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.ui.activity.reform.adapter.RectifyProjectAdapter;
import com.lanlador.gongcheng.ui.activity.reform.frament.Frament_ReForm;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import backend.BackendStandIn;
import backend.Recorded;

/** A project's rectifications: the lists, the analysis, comments, a new one and its follow-up. */
@RunWith(RobolectricTestRunner.class)
public class RectificationTest {

    /**
     * One list reply written as a key and its value with no outer braces, so tests can wrap it in
     * an object or splice it among other replies. Its two rows are ids 40 and 41, with status 1
     * and 2, under a total of 2.
     */
    private static final String ROWS = "\"reform/rectifys_List\":{\"data\":{\"page\":{\"total\":\"2\"},\"results\":["
            + "{\"rectify_id\":40,\"project_id\":\"12\",\"label\":\"墙面渗水\",\"submit_name\":\"王工\",\"status\":1,\"status_desc\":\"待整改\",\"pic\":[],\"comments\":[]},"
            + "{\"rectify_id\":41,\"project_id\":\"12\",\"label\":\"门框松动\",\"submit_name\":\"赵工\",\"status\":2,\"status_desc\":\"已整改\",\"pic\":[],\"comments\":[]}]}}";

    @Test
    public void theHomeListsAskForTheirTabsAndShowTheRows() {
        // The drafts path gets its own reply so the drafts tab has a row to show.
        BackendStandIn backend = TestApp.backend(TestApp.sample("{" + ROWS + ",\"reform/rectifys_List_DraftsBean\":{\"data\":{\"results\":[{\"rectify_id\":50,\"project_id\":12,\"label\":\"踢脚线\",\"pic\":[]}]}}}"));
        // as the workbench's 待整改 entry opens it
        ARouter.getInstance().build("/REFORM/_MAINACTIVITY").withString("show_id", "12").withInt("type", 1).navigation();
        ReForm_MainActivity home = TestApp.startNext(ReForm_MainActivity.class);
        // The home asks once per list tab, so three requests mean every tab has sent its first
        // load.
        TestApp.waitUntil(() -> backend.requests("reform/rectifys_List").size() == 3);
        assertEquals("12", TestApp.await("reform/rectifys_List_DraftsBean").json().get("project_id").getAsString());

        Set<Integer> types = new HashSet<>();
        for (Recorded r : backend.requests("reform/rectifys_List")) {
            types.add(r.json().get("type").getAsInt());
            assertEquals("12", r.json().get("project_id").getAsString());
        }
        // The three tabs each ask with a different type (0, 1 and 2), and all of them ask for
        // project 12.
        assertEquals(Set.of(0, 1, 2), types);
        ViewPager pages = home.findViewById(R.id.view_pager);
        // The route's type 1 picks the page shown first.
        assertEquals(1, pages.getCurrentItem());
        assertTrue(TestApp.texts(home.getWindow().getDecorView()).contains("王工"));
        assertTrue("the drafts tab shows its drafts", TestApp.texts(home.getWindow().getDecorView()).contains("踢脚线"));
    }

    /** A failed pull-down keeps the rows shown and raises no error, which on a phone would end the app. */
    @Test
    public void aPullDownWhoseListRequestFailsKeepsTheRowsWithoutAnError() {
        // Cuts off the key and its colon, leaving only the reply object. The path holds no colon,
        // so the first colon is the separator.
        String rows = ROWS.substring(ROWS.indexOf(':') + 1);
        // The test expects the array to be served one reply per request in order: the three
        // initial tab loads succeed, and the fourth request, the pull-down, gets code 201.
        BackendStandIn backend = TestApp.backend(TestApp.sample("{\"reform/rectifys_List\":[" + rows + "," + rows + "," + rows + ",{\"code\":201,\"info\":\"失败\"}]}"));
        ARouter.getInstance().build("/REFORM/_MAINACTIVITY").withString("show_id", "12").withInt("type", 1).navigation();
        ReForm_MainActivity home = TestApp.startNext(ReForm_MainActivity.class);
        TestApp.waitUntil(() -> backend.requests("reform/rectifys_List").size() == 3);
        // The idle lets the loaded rows be bound before the page view is read.
        TestApp.idleFor(300);
        View shown = ((MainViewPagerAdapter) ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter()).getItem(1).requireView();
        assertTrue(TestApp.texts(shown).contains("王工"));

        List<Throwable> errors = new ArrayList<>();
        // Errors RxJava cannot deliver go into this list instead of the default handler, so such
        // an error fails the assertion below instead of the run.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            pullDown(shown.findViewById(R.id.smart_refresh_layout));
            TestApp.waitUntil(() -> backend.requests("reform/rectifys_List").size() == 4);
            TestApp.idleFor(300);
        } finally {
            // The error handler is global, so it is reset even when the wait fails, to keep it out
            // of later tests.
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), errors);
        assertTrue(TestApp.texts(shown).contains("王工"));
    }

    @Test
    public void aLoadMoreAnswerLandingAfterAPullToRefreshDoesNotAddItsRowsToTheRefreshedList() {
        // Twenty rows with ids 0 to 19, making one full page.
        String page = IntStream.range(0, 20).mapToObj(i -> "{\"rectify_id\":" + i + ",\"project_id\":\"12\",\"label\":\"墙面渗水\",\"submit_name\":\"王工\",\"status\":1,\"status_desc\":\"待整改\",\"pic\":[],\"comments\":[]}")
                .collect(Collectors.joining(","));
        // A total of 40 against 20 rows leaves a second page to load, so load-more is allowed.
        // Every request gets this same page back.
        BackendStandIn backend = TestApp.backend(TestApp.sample("{\"reform/rectifys_List\":{\"data\":{\"page\":{\"total\":\"40\"},\"results\":[" + page + "]}}}"));
        ARouter.getInstance().build("/REFORM/_MAINACTIVITY").withString("show_id", "12").withInt("type", 1).navigation();
        ReForm_MainActivity home = TestApp.startNext(ReForm_MainActivity.class);
        TestApp.waitUntil(() -> backend.requests("reform/rectifys_List").size() == 3);
        TestApp.idleFor(300);
        Frament_ReForm list = (Frament_ReForm) ((MainViewPagerAdapter) ((ViewPager) home.findViewById(R.id.view_pager)).getAdapter()).getItem(1);
        RectifyProjectAdapter rows = (RectifyProjectAdapter) ((RecyclerView) list.requireView().findViewById(R.id.recycle_data)).getAdapter();
        assertEquals(20, rows.getData().size());

        // as the adapter asks when the last row shows; the pull comes before that page is back
        list.onLoadMoreRequested();
        // Load-more is called directly and the pull follows at once, so both requests are pending
        // together and the load-more page can land after the refresh has reset the list.
        pullDown(list.requireView().findViewById(R.id.smart_refresh_layout));
        // Five requests are expected: the three tab loads, the load-more and the refresh.
        TestApp.waitUntil(() -> backend.requests("reform/rectifys_List").size() == 5);
        TestApp.idleFor(300);

        // Had the late load-more page been appended, the list would hold 40 rows; it must stay at
        // the refreshed 20.
        assertEquals(20, rows.getData().size());
    }

    @Test
    public void anAnalysisRowOpensTheListOfItsRectifications() {
        // The keyword counts give two words, 渗水 with 3 and 松动 with 1. ROWS serves the list that
        // the analysis opens.
        TestApp.backend(TestApp.sample("{" + ROWS + ",\"reform/reportList\":{\"data\":[{\"name\":\"第22周\",\"start_time\":\"1717171200\",\"end_time\":\"1717689600\"}]},"
                + "\"reform/projectStatics\":{\"data\":{\"words\":[{\"name\":\"渗水\",\"num\":3},{\"name\":\"松动\",\"num\":1}],\"nums\":[],\"problem_categories\":[]}}}"));
        // as the workbench's 整改分析 opens it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RectifyAnalysisActivity.class).putExtra("show_id", "12");
        RectifyAnalysisActivity analysis = Robolectric.buildActivity(RectifyAnalysisActivity.class, intent).setup().get();
        // This request is read as form fields, not as a JSON body.
        assertEquals("12", TestApp.await("reform/projectStatics").form.get("project_id"));
        assertTrue(TestApp.texts(analysis.getWindow().getDecorView()).contains("松动 1"));
        assertEquals("2", ((TextView) analysis.findViewById(R.id.tv_num_2)).getText().toString());

        // Clicking ll_2 opens a list searching for the second keyword, 松动, with type 0.
        analysis.findViewById(R.id.ll_2).performClick();
        RectifyListActivity list = TestApp.startNext(RectifyListActivity.class);
        JsonObject asked = TestApp.await("reform/rectifys_List").json();
        assertEquals("松动", asked.get("keyword").getAsString());
        assertEquals(0, asked.get("type").getAsInt());
        assertEquals("12", asked.get("project_id").getAsString());
        // The rows come from ROWS whatever the keyword, so the first row is 墙面渗水.
        assertTrue(TestApp.texts(row(list, 0)).contains("墙面渗水"));
    }

    @Test
    public void aCommentGoesToTheRowItWasWrittenOn() {
        TestApp.backend(TestApp.sample("{" + ROWS + "}"));
        RectifyListActivity list = openList();

        // The first row's comment must carry rectify_id 40 and the second row's comment 41, so
        // sending either comment under the other row's id fails.
        comment(list, 0, "请尽快");
        assertEquals(40, TestApp.await("reform/rectifyComment").json().get("rectify_id").getAsInt());
        comment(list, 1, "已复查");
        JsonObject sent = TestApp.await("reform/rectifyComment").json();
        assertEquals("已复查", sent.get("content").getAsString());
        assertEquals(41, sent.get("rectify_id").getAsInt());
    }

    @Test
    public void aNewRectificationIsSentWithItsPhotoAndDescription() {
        TestApp.backend(TestApp.sample("{}"));
        // Camera permission is granted up front so the shutter in snapAndWrite takes a photo
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // as the workbench's 创建整改 opens it
        ARouter.getInstance().build("/CREATE/RECTIFY").withString("project_id", "12").withString("logo", "").navigation();
        CreateWorkRectifyActivity create = TestApp.startNext(CreateWorkRectifyActivity.class);

        snapAndWrite(create, R.id.rl_problem_desc, "吊顶开裂");
        create.findViewById(R.id.tv_save).performClick();

        // Saving first uploads the photo as a .jpg file part, then sends the record with the
        // stored file's path in pic.
        assertTrue(TestApp.await("user/upLoad").part("file").filename.endsWith(".jpg"));
        JsonObject sent = TestApp.await("reform/rectifys_add").json();
        assertEquals("12", sent.get("project_id").getAsString());
        assertEquals("吊顶开裂", sent.get("label").getAsString());
        assertTrue(sent.getAsJsonArray("pic").get(0).getAsString().contains("/files/"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void aFollowUpMarksTheRowsRectificationDone() {
        TestApp.backend(TestApp.sample("{" + ROWS + "}"));
        // The camera is granted here for the same reason, because the follow-up also takes a
        // photo.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        RectifyListActivity list = openList();
        // tv_flow on the first row starts the follow-up for rectification 40.
        row(list, 0).findViewById(R.id.tv_flow).performClick();
        FlowRectifyActivity flow = TestApp.startNext(FlowRectifyActivity.class);

        snapAndWrite(flow, R.id.ll_rectify, "重新刷漆");
        flow.findViewById(R.id.rl_status_bom).performClick();
        ListView statuses = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Picks the dialog's second status; the record below is sent with status 2.
        statuses.performItemClick(null, 1, 1);
        flow.findViewById(R.id.txt_right).performClick();

        // The follow-up sends row 40's id and project, the typed remark, the chosen status and the
        // one photo taken.
        JsonObject sent = TestApp.await("reform/update_rectifys").json();
        assertEquals("40", sent.get("rectify_id").getAsString());
        assertEquals("12", sent.get("project_id").getAsString());
        assertEquals("重新刷漆", sent.get("remark").getAsString());
        assertEquals(2, sent.get("status").getAsInt());
        assertEquals(1, sent.getAsJsonArray("pic").size());
        assertTrue(flow.isFinishing());
    }

    /** The full list, as the analysis opens it for all of a project's rectifications. */
    private static RectifyListActivity openList() {
        // Type 0 opens the list across all statuses. The helper waits for the first list reply so
        // rows are bound before it returns.
        ARouter.getInstance().build("/RECTIFY/_MAINACTIVITY").withString("show_id", "12").withInt("type", 0).navigation();
        RectifyListActivity list = TestApp.startNext(RectifyListActivity.class);
        TestApp.await("reform/rectifys_List");
        return list;
    }

    /** The list's row at the index, scrolled to (a row can fill a small screen). */
    private static View row(RectifyListActivity list, int index) {
        RecyclerView rows = list.findViewById(R.id.recycle_data);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // list scrolls to the row and idles first.
        rows.scrollToPosition(index);
        TestApp.idleFor(50);
        return rows.findViewHolderForAdapterPosition(index).itemView;
    }

    private static void comment(RectifyListActivity list, int index, String text) {
        // The comment button opens a dialog; the text goes into its cet_input and is sent through
        // onEditorAction with IME_ACTION_SEND, as the keyboard's send key would send it.
        row(list, index).findViewById(R.id.tv_pinglun).performClick();
        TestApp.idleFor(50);
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.cet_input);
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
        TestApp.idleFor(50);
    }

    /** Pulls the list's refresh layout down from its top and lets go. */
    private static void pullDown(View layout) {
        // All four events share the down time t. The two moves drag from y 10 to y 600 over 40 ms
        // at a fixed x, and the release at 600 ends the gesture.
        long t = SystemClock.uptimeMillis();
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 50, 300, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 50, 600, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 50, 600, 0));
    }

    /** Takes a photo with the screen's shutter, then types the text into the field's text dialog and saves it. */
    private static void snapAndWrite(Activity screen, int field, String text) {
        // The shutter goes first, and the idle lets the photo land before the field's text dialog
        // is opened.
        screen.findViewById(R.id.img_btn).performClick();
        TestApp.idleFor(100);
        screen.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.tv_save).performClick();
        TestApp.idleFor(50);
    }
}
