/*
 * Robolectric tests for the work-log screens. They cover saving a daily log, previewing and
 * e-mailing the latest weekly summary, and switching a repeating task on. Each test scripts the
 * backend responses, builds the screen from an intent with its ids, and then reads the requests
 * the screen sends.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Work logs: the daily log, the weekly summary with its e-mail, the repeating tasks. */
@RunWith(RobolectricTestRunner.class)
public class WorkLogTest {

    @Test
    public void savingADailyLogSendsItsContentWorkersAndPictures() {
        TestApp.backend(TestApp.sample("{\"project/getCustomList\":{\"data\":[]},\"project/getLogDetail\":{\"data\":{"
                + "\"weather\":\"晴\",\"project_progress\":\"40%\",\"today_content\":\"\",\"tomorrow_plan_text\":\"\",\"work_today\":[],"
                + "\"tomorrow_plan\":[],\"img\":[\"http://127.0.0.1/files/a.jpg\"],\"number_of_workers\":[{\"desc\":\"木工、5人\"}]}}}"));
        // The audio permission is granted before the log screen is built, so the screen starts
        // with it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PendingLogActivity.class)
                .putExtra("id", "l1").putExtra("project_id", "p1").putExtra("title", "5月6日日志");
        PendingLogActivity log = Robolectric.buildActivity(PendingLogActivity.class, intent).setup().get();
        TestApp.await("project/getLogDetail");

        ((EditText) log.findViewById(R.id.et_input_today)).setText("铺设地砖");
        log.findViewById(R.id.txt_right).performClick();

        JsonObject sent = TestApp.await("project/updateLogSave").json();
        assertEquals("l1", sent.get("id").getAsString());
        assertEquals("p1", sent.get("project_id").getAsString());
        assertEquals("铺设地砖", sent.get("today_content").getAsString());
        // The picture list is sent as a plain array of the loaded URL strings.
        assertEquals("[\"http://127.0.0.1/files/a.jpg\"]", sent.get("img").toString());
        assertEquals("木工、5人", sent.getAsJsonArray("number_of_workers").get(0).getAsJsonObject().get("desc").getAsString());
        assertTrue(log.isFinishing());
    }

    @Test
    public void theWeeklySummaryShowsTheLatestWeekAndIsEmailed() {
        // The list is ordered newest first, so the screen previews the first week in the list.
        TestApp.backend(TestApp.sample("{\"reform/reportList\":{\"data\":["
                + "{\"name\":\"第19周\",\"start_time\":\"2024-05-06\",\"end_time\":\"2024-05-12\"},"
                + "{\"name\":\"第18周\",\"start_time\":\"2024-04-29\",\"end_time\":\"2024-05-05\"}]},"
                + "\"project/getSummaryPreview\":{\"data\":{\"file_url\":\"http://127.0.0.1/files/summary.pdf\"}}}"));
        // The signed-in user's e-mail is what later fills the mail dialog.
        TestApp.signIn("{\"token\":\"tk1\",\"username\":\"张三\",\"email\":\"zhang@example.com\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WorkDataActivity.class).putExtra("show_id", "p1");
        WorkDataActivity summary = Robolectric.buildActivity(WorkDataActivity.class, intent).setup().get();

        JsonObject asked = TestApp.await("project/getSummaryPreview").json();
        assertEquals("p1", asked.get("show_id").getAsString());
        // The preview request uses the start_time of the first week, 2024-05-06.
        assertEquals("2024-05-06", asked.get("start_time").getAsString());
        // The WebView loads the file_url returned by the preview request.
        assertEquals("http://127.0.0.1/files/summary.pdf", shadowOf((WebView) summary.findViewById(R.id.webView)).getLastLoadedUrl());

        summary.findViewById(R.id.img_email).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("zhang@example.com", ((EditText) dialog.findViewById(R.id.email_txt)).getText().toString());
        // The send request reuses the previewed file_url and marks the mail type as
        // construction_log.
        dialog.findViewById(R.id.send).performClick();
        JsonObject mail = TestApp.await("reform/sendXunJianEmail").json();
        assertEquals("zhang@example.com", mail.get("recv_addr").getAsString());
        assertEquals("http://127.0.0.1/files/summary.pdf", mail.get("file_url").getAsString());
        assertEquals("construction_log", mail.get("type").getAsString());
    }

    @Test
    public void tickingATaskTurnsItsRepeatOn() {
        TestApp.backend(TestApp.sample("{\"project/repeatList\":{\"data\":[{\"id\":\"t1\",\"name\":\"每周巡检\",\"content\":\"消防通道\",\"repeat_switch\":0}]}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TaskListActivity.class).putExtra("projectId", "p1");
        TaskListActivity tasks = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        // This request is read as form fields rather than JSON, with the project id under
        // project_id.
        assertEquals("p1", TestApp.await("project/repeatList").form.get("project_id"));

        CheckBox repeat = ((RecyclerView) tasks.findViewById(R.id.rcy)).getChildAt(0).findViewById(R.id.check_Box);
        // The task starts with repeat_switch 0. One tap sends 1 with the task's id as item_id and
        // leaves the box checked.
        repeat.performClick();
        JsonObject sent = TestApp.await("project/changeSwitch").json();
        assertEquals("t1", sent.get("item_id").getAsString());
        assertEquals(1, sent.get("repeat_switch").getAsInt());
        assertTrue(repeat.isChecked());
    }
}
