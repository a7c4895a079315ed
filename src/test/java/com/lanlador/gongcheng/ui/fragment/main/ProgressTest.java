/*
 * Drives the progress tab of a project screen under Robolectric, with every server call answered
 * from canned JSON keyed by request path. progressTab opens project 101 with the shared PROCESSES
 * map plus any extra entries a test adds, and waits for the process list. details builds on it and
 * taps the one listed process, which opens its details screen. The tests then tap through
 * creating, changing, logging, liking, commenting and editing, and read back the recorded request
 * bodies. tap, pick, find and photo are the helpers the tests share for taps, dialog buttons and
 * camera results.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.ui.activity.projectkanban.ProjectKanBanMainActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import backend.Recorded;

/** The progress tab: its processes, a process's logs, and the building's 3D pane. */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    /**
     * Holds map entries without the surrounding braces and without a trailing comma, so
     * progressTab adds the braces and any extra responses must be empty or begin with a comma. It
     * describes one completed process, id 71 with previous order 2, holding one log, id 801, and
     * the tests assert against these numbers.
     */
    static final String PROCESSES = "\"doorway/getSync\":{\"data\":true},\"doorway/getProjectData\":{\"data\":{\"percentage\":30,\"month\":6,\"list\":[]}},"
            + "\"doorway/getPaymentList\":{\"data\":{\"list\":[]}},"
            + "\"doorway/getStatus\":{\"data\":[{\"status\":10,\"status_words\":\"进行中\"},{\"status\":100,\"status_words\":\"已完成\"}]},"
            + "\"doorway/getProjectCalendarList\":{\"data\":{\"total_count\":\"1\",\"list\":[{\"id\":\"71\",\"name\":\"水电施工\",\"order\":3,\"status\":100,"
            + "\"color\":\"#43A047\",\"status_words\":\"已完成\",\"start_timestamp\":1717200000,\"end_timestamp\":1719792000,\"logs\":1,\"children\":[]}]}},"
            + "\"doorway/getProcessLogs\":{\"data\":{\"id\":71,\"name\":\"水电施工\",\"status\":100,\"status_words\":\"已完成\",\"color\":\"#43A047\","
            + "\"start_timestamp\":1717200000,\"end_timestamp\":1719792000,\"previous_order\":2,\"can_delete\":1,\"repeat_type\":0,"
            + "\"logs\":[{\"id\":801,\"content\":\"完成布线\",\"submit_name\":\"张工\",\"submit_timestamp\":1717300000,\"status_words\":\"已完成\","
            + "\"color\":\"#43A047\",\"img_urls\":[],\"comments\":[]}]}}";

    /** The progress tab of 101, its process list loaded. */
    static View progressTab(String responses) {
        // The request map handed to the app is the brace-wrapped PROCESSES followed by the
        // caller's entries.
        ProjectKanBanMainActivity screen = TestApp.openProject("{" + PROCESSES + responses + "}", "jdgl");
        // Waits for the list request so the fragment has had its data before its view is read.
        TestApp.await("doorway/getProjectCalendarList");
        // Item 1 of the main pager's adapter is the progress fragment; requireView throws if that
        // fragment's view has not been created yet.
        return ((MainViewPagerAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter()).getItem(1).requireView();
    }

    /** The details of the listed process, opened by a tap on its row. */
    static ProcessDetailsActivity details() {
        return details("");
    }

    /** The same, with the given responses over the tab's. */
    static ProcessDetailsActivity details(String responses) {
        RecyclerView processes = progressTab(responses).findViewById(R.id.rv_project);
        // The tap goes to child index 1 of the list, not child 0, and startNext below expects that
        // tap to have started ProcessDetailsActivity.
        processes.getChildAt(1).performClick();
        ProcessDetailsActivity details = TestApp.startNext(ProcessDetailsActivity.class);
        // Waiting for the logs means the returned screen already shows the process and its single
        // log.
        TestApp.await("doorway/getProcessLogs");
        return details;
    }

    @Test
    public void aNewProcessIsCreatedAndTheListReloads() {
        View tab = progressTab("");
        // Keeps the Recorded object of the current list request so a later reload can be detected
        // by reference.
        Recorded listed = TestApp.lastRequest("doorway/getProjectCalendarList");
        tab.findViewById(R.id.ll_add_project).performClick();
        CreateProcessActivity create = TestApp.startNext(CreateProcessActivity.class);

        ((EditText) create.findViewById(R.id.et_title)).setText("吊顶施工");
        create.findViewById(R.id.rl_time).performClick();
        // Accepts the date dialog as it opens; the test only checks that both timestamps are
        // positive, not their values.
        pick("确定");
        create.findViewById(R.id.rl_end_time).performClick();
        pick("确定");
        create.findViewById(R.id.txt_right).performClick();

        // await returns the recorded createProjectCalendar request, and json exposes its body
        // fields.
        JsonObject sent = TestApp.await("doorway/createProjectCalendar").json();
        assertEquals("吊顶施工", sent.get("name").getAsString());
        assertEquals("101", sent.get("show_id").getAsString());
        assertTrue(sent.get("start_timestamp").getAsLong() > 0 && sent.get("end_timestamp").getAsLong() > 0);
        assertTrue(create.isFinishing());
        // Polls until the last list request is a different object from the one saved at the start,
        // which proves the tab asked for the list again after creating.
        TestApp.waitUntil(() -> TestApp.lastRequest("doorway/getProjectCalendarList") != listed);
    }

    /** A failed step list, which arrives without data, leaves the new-process screen open and raises no error, which on a phone would end the app. */
    @Test
    public void aFailedStepListLeavesTheNewProcessScreenOpenWithoutAnError() {
        // The step list answers with code 201 and no data field.
        View tab = progressTab(",\"doorway/getParentList\":{\"code\":201,\"info\":\"失败\"}");
        List<Throwable> errors = new ArrayList<>();
        // Routes RxJava errors that no subscriber handles into this list instead of the default
        // handler, which rethrows them on the thread.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            tab.findViewById(R.id.ll_add_project).performClick();
            CreateProcessActivity create = TestApp.startNext(CreateProcessActivity.class);
            TestApp.await("doorway/getParentList");
            // Gives the failed response time to reach the screen before the screen is checked.
            TestApp.idleFor(100);
            assertFalse(create.isFinishing());
        } finally {
            // Resetting in finally keeps the handler from leaking into later tests even when an
            // assertion above fails.
            RxJavaPlugins.reset();
        }
        // Checked only after the reset; List equality compares elements, so an empty list passes
        // and any recorded error fails with the error shown.
        assertEquals(List.of(), errors);
    }

    @Test
    public void confirmWithoutATitleSendsNothing() {
        progressTab("").findViewById(R.id.ll_add_project).performClick();
        CreateProcessActivity create = TestApp.startNext(CreateProcessActivity.class);
        create.findViewById(R.id.rl_time).performClick();
        pick("确定");
        create.findViewById(R.id.rl_end_time).performClick();
        pick("确定");
        // A touch rather than performClick, so a disabled confirm button would ignore it, as it
        // would on a device.
        tap(create.findViewById(R.id.txt_right));
        // lastRequest gives null when no create request was recorded.
        assertNull(TestApp.lastRequest("doorway/createProjectCalendar"));
        assertFalse(create.isFinishing());

        ((EditText) create.findViewById(R.id.et_title)).setText("吊顶施工");
        // Once the title is filled in, the same touch does send, so the earlier silence came from
        // the empty title.
        tap(create.findViewById(R.id.txt_right));
        assertEquals("吊顶施工", TestApp.await("doorway/createProjectCalendar").json().get("name").getAsString());
    }

    @Test
    public void aProcessIsChangedFromItsDetails() {
        ProcessDetailsActivity details = details();
        assertEquals("水电施工", ((TextView) details.findViewById(R.id.tv_title)).getText().toString());
        details.findViewById(R.id.tv_change).performClick();
        ChangeProcessActivity change = TestApp.startNext(ChangeProcessActivity.class);

        ((EditText) change.findViewById(R.id.et_title)).setText("水电施工二期");
        change.findViewById(R.id.tv_confirm).performClick();

        // The changed process is sent to putList.
        JsonObject sent = TestApp.await("doorway/putList").json();
        assertEquals("水电施工二期", sent.get("name").getAsString());
        // The item id, start time and previous order come from the loaded process, so the change
        // screen must carry over the fields it did not edit.
        assertEquals("71", sent.get("item_id").getAsString());
        assertEquals("101", sent.get("show_id").getAsString());
        assertEquals(1717200000, sent.get("start_timestamp").getAsLong());
        assertEquals(2, sent.get("previous_order").getAsInt());
        assertTrue(change.isFinishing());
    }

    @Test
    public void aLogIsLikedAndCommentedOn() {
        ProcessDetailsActivity details = details();
        RecyclerView logs = details.findViewById(R.id.rcy);
        // Tapping the like control on the first log row shows its reaction panel; the short idle
        // lets the panel appear.
        logs.getChildAt(0).findViewById(R.id.tv_zan).performClick();
        TestApp.idleFor(50);
        View reactions = logs.getChildAt(0).findViewById(R.id.ll_alter);
        assertEquals(View.VISIBLE, reactions.getVisibility());
        reactions.findViewById(R.id.tv_very_good).performClick();
        JsonObject like = TestApp.await("doorway/getProjectCalendarLike").json();
        assertEquals(801, like.get("log_id").getAsInt());
        // Picking that reaction sends a like for log 801 with message type 1.
        assertEquals(1, like.get("msg_type").getAsInt());

        logs.getChildAt(0).findViewById(R.id.tv_comment).performClick();
        // The comment box is the latest dialog, and its input is found inside it.
        EditText input = ShadowDialog.getLatestDialog().findViewById(R.id.cet_input);
        input.setText("注意线管间距");
        // The keyboard's send action submits the comment; no button is tapped.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);

        JsonObject comment = TestApp.await("doorway/projectCalendarComment").json();
        assertEquals(801, comment.get("log_id").getAsInt());
        assertEquals("注意线管间距", comment.get("content").getAsString());
    }

    @Test
    public void aLogPublishedOnACompletedProcessKeepsItsStatusAndTheListsReload() throws IOException {
        ProcessDetailsActivity details = details();
        Recorded listed = TestApp.lastRequest("doorway/getProjectCalendarList");
        details.findViewById(R.id.tv_send).performClick();
        SendProcessActivity publish = TestApp.startNext(SendProcessActivity.class);
        // The status list must load before the publish screen's status label is read.
        TestApp.await("doorway/getStatus");
        assertEquals("已完成", ((TextView) publish.findViewById(R.id.tv_status)).getText().toString());
        // The publish button starts disabled, and the message records why.
        assertFalse("完成 needs a picture", publish.findViewById(R.id.txt_right).isEnabled());

        ((RecyclerView) publish.findViewById(R.id.xiangce)).getChildAt(0).performClick();
        Intent camera = shadowOf(publish).getNextStartedActivityForResult().intent;
        // Answers the camera as it would answer itself: a type of image and a list holding one
        // real JPEG path from photo.
        shadowOf(publish).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("type", "image")
                .putStringArrayListExtra("paths", new ArrayList<>(List.of(photo().getPath()))));
        // The picture is uploaded first, and the publish button is enabled only after that.
        TestApp.await("user/upLoad");
        TestApp.idleFor(50);
        assertTrue(publish.findViewById(R.id.txt_right).isEnabled());
        ((EditText) publish.findViewById(R.id.edit_remake)).setText("水电验收完成");
        publish.findViewById(R.id.txt_right).performClick();

        JsonObject sent = TestApp.await("doorway/sendLogs").json();
        assertEquals(100, sent.get("status").getAsInt());
        assertEquals(71, sent.get("item_id").getAsInt());
        assertEquals("水电验收完成", sent.get("content").getAsString());
        // The sent picture is the address the upload produced; the test checks only that it has a
        // files path segment, not the whole address.
        assertTrue(sent.getAsJsonArray("img_urls").get(0).getAsString().contains("/files/"));
        assertTrue(publish.isFinishing());
        // As in the creation test, publishing must trigger a fresh list request.
        TestApp.waitUntil(() -> TestApp.lastRequest("doorway/getProjectCalendarList") != listed);
    }

    @Test
    public void aRefusedLogStaysOpenAndItsFirstTileStillAddsAPicture() throws IOException {
        // Overrides sendLogs with a code 201 refusal.
        ProcessDetailsActivity details = details(",\"doorway/sendLogs\":{\"code\":201,\"info\":\"失败\"}");
        details.findViewById(R.id.tv_send).performClick();
        SendProcessActivity publish = TestApp.startNext(SendProcessActivity.class);
        TestApp.await("doorway/getStatus");
        RecyclerView pictures = publish.findViewById(R.id.xiangce);
        pictures.getChildAt(0).performClick();
        Intent camera = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("type", "image")
                .putStringArrayListExtra("paths", new ArrayList<>(List.of(photo().getPath()))));
        TestApp.await("user/upLoad");
        TestApp.idleFor(50);
        publish.findViewById(R.id.txt_right).performClick();
        TestApp.await("doorway/sendLogs");

        // After the refusal the publish screen remains open.
        assertFalse(publish.isFinishing());
        // Tapping the first tile again must still start the camera, so the grid's add tile has to
        // survive the failed send.
        pictures.getChildAt(0).performClick();
        Intent next = shadowOf(publish).getNextStartedActivity();
        assertEquals("the first tile opens the camera", CommonCameraActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEditedLogIsSavedWithItsVoiceNote() {
        // Replaces the logs with one editable log that carries a voice note and a picture.
        ProcessDetailsActivity details = details(",\"doorway/getProcessLogs\":{\"data\":{\"id\":71,\"name\":\"水电施工\",\"status\":100,"
                + "\"status_words\":\"已完成\",\"color\":\"#43A047\",\"start_timestamp\":1717200000,\"end_timestamp\":1719792000,"
                + "\"logs\":[{\"id\":801,\"content\":\"完成布线\",\"submit_name\":\"张工\",\"submit_timestamp\":1717300000,\"status\":100,"
                + "\"status_words\":\"已完成\",\"color\":\"#43A047\",\"editable\":true,\"voice\":\"http://127.0.0.1/v.mp3\","
                + "\"img_urls\":[\"http://127.0.0.1/p.png\"],\"comments\":[]}]}}");
        RecyclerView logs = details.findViewById(R.id.rcy);
        // Tapping the row's point icon brings up its edit action; the idle lets that action appear
        // before it is tapped.
        logs.getChildAt(0).findViewById(R.id.img_point).performClick();
        TestApp.idleFor(50);
        logs.getChildAt(0).findViewById(R.id.tv_edit).performClick();
        SendProcessActivity edit = TestApp.startNext(SendProcessActivity.class);
        TestApp.await("doorway/getStatus");
        // Submits without any change, so whatever is sent comes from the loaded log.
        edit.findViewById(R.id.txt_right).performClick();

        // An edit goes to updateLog, not sendLogs, and keeps the log id and the existing voice
        // note.
        JsonObject sent = TestApp.await("doorway/updateLog").json();
        assertEquals(801, sent.get("id").getAsInt());
        assertEquals("http://127.0.0.1/v.mp3", sent.get("voice").getAsString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aModelledBuildingShowsItsPageFromTheConfiguredServerInThe3dPane() {
        // Lists one building, b1, with a model file, status 2 and the 3D flag set.
        View tab = progressTab(",\"floor/getFloorList\":{\"data\":[{\"show_id\":\"b1\",\"floor_name\":\"A座\",\"status\":2,\"model_files\":\"a.glb\","
                + "\"is_3d_storey\":true,\"storeys\":[]}]}");
        TestApp.await("floor/getFloorList");
        // Tapping the building control loads that building into the web pane.
        tab.findViewById(R.id.tv_floor).performClick();
        TestApp.idleFor(50);

        WebView pane = tab.findViewById(R.id.webview);
        assertEquals(View.VISIBLE, pane.getVisibility());
        String page = shadowOf(pane).getLastLoadedUrl();
        // The page must come from the local test server's host, and any port is accepted.
        assertTrue(page, page.startsWith("http://127.0.0.1:"));
        // The query carries the signed-in token and auth, the project id 101, and the building's
        // floor id, model file and status from the list response.
        assertTrue(page, page.contains("/3d_gc_static/three?token=tk1&auth=au1&project_id=101&floor_id=b1&model_files=a.glb&status=2"));
    }

    /** Taps the view as a finger does (a disabled view ignores it), then lets the click run. */
    static void tap(View view) {
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState; a down then an
        // up at (1, 1), inside the view, lets the view's own touch handling post the click.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
        // The posted click runs only when the main looper runs, and the idle here lets that
        // happen.
        TestApp.idleFor(300);
    }

    /** Taps the labelled button of the latest dialog. */
    static void pick(String label) {
        // This is the latest dialog Robolectric has recorded, so the picker has to be shown before
        // pick is called.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // If no view carries the label, find returns null and this line throws.
        find(dialog.getWindow().getDecorView(), label).performClick();
        TestApp.idleFor(50);
    }

    /**
     * Searches depth-first in child order and returns the first TextView, Button subclasses
     * included, whose text equals the label, or null. contentEquals compares character content, so
     * styled text matches too.
     */
    static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The loop condition tests for ViewGroup on every pass, so a leaf view skips the loop and
        // the search falls through to null.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Writes a 40×30 bitmap as a JPEG at quality 90 into the app's cache directory, overwriting
     * the same file on every call. try-with-resources closes the stream before the path is handed
     * out.
     */
    static File photo() throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "log_photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }
}
