/*
 * Robolectric tests for the workbench tab of the project screen. Each test opens a project through
 * TestApp.openProject with scripted responses, then finds the workbench through the pager adapter.
 * It then acts on its rows and dialogs and checks the captured requests and the refreshed views.
 * workbench waits for the tab's first request so that its view exists, and fragment reaches the
 * tab's fragment to look up its dialogs by tag.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.ui.activity.progress.EditProgressActivity;
import com.lanlador.gongcheng.ui.activity.progress.ProgressActivity;
import com.lanlador.gongcheng.ui.activity.projectkanban.ProjectKanBanMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The workbench tab of the project screen: its status, the project manager's number, the abnormal-condition notes, reports to sign. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchTest {

    /**
     * Waits for getWorkInfo, the workbench's load request, before asking for the view.
     * requireView() throws if the fragment has no view yet.
     */
    static View workbench(ProjectKanBanMainActivity screen) {
        TestApp.await("reform/getWorkInfo");
        return fragment(screen).requireView();
    }

    static Fragment fragment(ProjectKanBanMainActivity screen) {
        // The workbench is the first page, so it is item 0 of the pager's MainViewPagerAdapter.
        return ((MainViewPagerAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter()).getItem(0);
    }

    @Test
    public void theStatusDialogSendsThePickedStatusWithItsAbnormalCause() {
        // The status tree has three levels. The innermost entry carries type_list [6] and progress
        // 55. The scripted updateStatus reply carries that progress and description back, along
        // with colours.
        View bench = workbench(TestApp.openProject("{\"reform/getStatus\":{\"data\":[{\"desc\":\"施工中\",\"type_list\":[2],\"sub_val\":[{\"desc\":\"异常\",\"name\":\"异常\","
                + "\"type_list\":[5],\"progress_val\":50,\"sub_val\":[{\"desc\":\"停工待料\",\"name\":\"停工待料\",\"type_list\":[6],\"progress_val\":55}]}]}]},"
                + "\"reform/updateStatus\":{\"data\":{\"project_progress\":\"55\",\"status_desc\":\"停工待料\",\"color1\":\"#E53935\",\"color2\":\"#FDECEA\"}}}"));
        assertEquals("45%", ((TextView) bench.findViewById(R.id.tv_ring)).getText().toString());

        bench.findViewById(R.id.tv_progress).performClick();
        TestApp.idleFor(50);
        // The status picker is registered on the parent fragment manager under "work". The call
        // dialog in the next test is registered on the child manager instead.
        DialogFragment picker = (DialogFragment) fragment((ProjectKanBanMainActivity) bench.getContext()).getParentFragmentManager().findFragmentByTag("work");
        // Confirming without choosing anything sends the innermost entry of the tree: its
        // description as devia_remark, progress_val 55 and type_list [6].
        picker.requireView().findViewById(R.id.tv_confirm).performClick();

        JsonObject sent = TestApp.await("reform/updateStatus").json();
        // show_id is the id of the project opened by openProject, sent as a string.
        assertEquals("101", sent.get("show_id").getAsString());
        assertEquals("停工待料", sent.get("devia_remark").getAsString());
        assertEquals(55, sent.get("progress_val").getAsInt());
        assertEquals("[6]", sent.get("type_list").toString());
        // After the reply, the ring shows the returned project_progress with a percent sign, and
        // the status line shows the returned status_desc.
        assertEquals("55%", ((TextView) bench.findViewById(R.id.tv_ring)).getText().toString());
        assertEquals("停工待料", ((TextView) bench.findViewById(R.id.doing_time)).getText().toString());
    }

    @Test
    public void theProjectManagersRowOffersToCallTheNumber() {
        ProjectKanBanMainActivity screen = TestApp.openProject("{}");
        View bench = workbench(screen);

        bench.findViewById(R.id.rl_user_name).performClick();
        TestApp.idleFor(50);

        // The call dialog's message is the manager's name and number separated by a newline.
        DialogFragment call = (DialogFragment) fragment(screen).getChildFragmentManager().findFragmentByTag("skip");
        assertEquals("张工\n13800000000", ((TextView) call.requireView().findViewById(R.id.message)).getText().toString());
        TextView confirm = call.requireView().findViewById(R.id.confirm);
        assertEquals("呼叫", confirm.getText().toString());
        confirm.performClick();
        // The dial intent is read from the application's started-activity queue.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }

    @Test
    public void abnormalConditionNotesAreEditedAndSaved() {
        // The one existing note has its timestamp as a string in the response.
        View bench = workbench(TestApp.openProject("{\"reform/getBanner\":{\"data\":[{\"desc\":\"消防验收延期\",\"timestamp\":\"1717200000\"}]}}"));
        bench.findViewById(R.id.rl_progress).performClick();
        ProgressActivity notes = TestApp.startNext(ProgressActivity.class);
        // Waits for the notes screen to load its list. The same wait is used for the editor below.
        TestApp.idleFor(300);
        assertTrue(TestApp.texts(notes.findViewById(R.id.rcy)).contains("消防验收延期"));

        notes.findViewById(R.id.right_image).performClick();
        EditProgressActivity edit = TestApp.startNext(EditProgressActivity.class);
        TestApp.idleFor(300);
        // Adds a blank row at the top of the editor list, so the new row is child 0.
        edit.findViewById(R.id.tv_add).performClick();
        TestApp.idleFor(50);
        edit.findViewById(R.id.txt_right).performClick();
        // Saving while the new row is blank sends no updateBanner request at all.
        assertNull("an empty note is not sent", TestApp.lastRequest("reform/updateBanner"));

        RecyclerView rows = edit.findViewById(R.id.rcy);
        ((EditText) rows.getChildAt(0).findViewById(R.id.cet_input)).setText("水电改造待定");
        edit.findViewById(R.id.txt_right).performClick();

        JsonObject sent = TestApp.await("reform/updateBanner").json();
        assertEquals("101", sent.get("project_id").getAsString());
        // The whole list is sent, new row first. The new row has timestamp 0. The loaded note
        // keeps its timestamp, now as a number rather than the string it arrived as.
        assertEquals("[{\"desc\":\"水电改造待定\",\"timestamp\":0},{\"desc\":\"消防验收延期\",\"timestamp\":1717200000}]", sent.get("data").toString());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void aPendingInspectionRowOpensItsFormForTheSampleStore() {
        // The work list has one inspection row whose item_id is the string "61". The extra "clby"
        // argument is passed to openProject as given.
        View bench = workbench(TestApp.openProject("{\"project/getWorkList\":{\"data\":[{\"item_id\":\"61\",\"table_name\":\"inspection\",\"name\":\"第1次巡检\"}]},\"reform/getInspection\":{\"data\":[]}}", "clby"));
        TestApp.idleFor(50);
        ((RecyclerView) bench.findViewById(R.id.rcy_cl)).getChildAt(0).performClick();

        // Tapping the row starts the pending inspection form. The form's load request then carries
        // the project's show_id and the row's item_id, both readable as numbers.
        TestApp.startNext(PendingInspectionActivity.class);
        JsonObject asked = TestApp.await("reform/getInspection").json();
        assertEquals(101, asked.get("show_id").getAsInt());
        assertEquals(61, asked.get("item_id").getAsInt());
    }

    @Test
    public void reportsWaitingForTheInvestorsSignatureAreListed() {
        // The investor role must be signed in before the project opens, so that the workbench
        // loads wait_list.
        TestApp.signIn("{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"王总\",\"role_code\":\"investor\"}");
        View bench = workbench(TestApp.openProject("{\"reform/wait_list\":{\"data\":[{\"report_id\":31,\"file_name\":\"竣工验收报告\",\"submit_name\":\"李工\",\"update_time\":1717200000}]}}"));
        TestApp.await("reform/wait_list");

        RecyclerView waiting = bench.findViewById(R.id.rcy_wait);
        assertEquals(1, waiting.getChildCount());
        // A waiting report shows its file name, its submitter and a 去签字 action.
        assertTrue(TestApp.texts(waiting).containsAll(java.util.List.of("竣工验收报告", "李工", "去签字")));
    }
}
