/*
 * Exercises the workbench's form screens under Robolectric against sample backend responses. Each
 * form test seeds responses and opens a form signed in as admin, with ids passed as strings in the
 * way the workbench's pending rows pass them. It submits through submit and reads the recorded
 * request body. It then clears the backend's recorded requests so shown can open the view screen,
 * wait for its texts and confirm the view loaded its own request. Other tests cover a failed
 * submit, a reply verdict, a special-approval reply through a result intent, and a refresh that
 * drops a row's pictures.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import backend.BackendStandIn;

/**
 * The workbench's forms: each is filled and submitted as its row opens it (pending rows pass the ids
 * as strings), then its view screen shows what was sent; a reply verdict; a special-approval reply.
 */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * A signed-in session with a token and the admin role, used by every test.
     */
    private static final String ADMIN = "{\"token\":\"t\",\"role_code\":\"admin\"}";

    /** The intent the workbench's list builds for a pending row. */
    private static <T extends Activity> T openPending(Class<T> screen, String name) {
        TestApp.signIn(ADMIN);
        // Both ids go in as strings here; the reply-verdict test passes them as ints instead.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("show_id", "12").putExtra("name", name).putExtra("item_id", "3");
        // setup runs the activity through create, start and resume, so the form begins loading its
        // record.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps submit once the loaded form allows it; returns what was sent (the form then closes). */
    private static JsonObject submit(Activity form, String path) {
        TextView submit = form.findViewById(R.id.tv_submit);
        // Fails with this message when the submit button is still not clickable after loading.
        assertTrue("the loaded form can be submitted", submit.isClickable());
        submit.performClick();
        JsonObject sent = TestApp.await(path).json();
        // A successful submit closes the form.
        assertTrue(form.isFinishing());
        return sent;
    }

    /** The next screen, shown once it has its data. */
    private static <T extends Activity> List<String> shown(Class<T> screen, String expected) {
        // Takes the screen that the submitting form started.
        T view = TestApp.startNext(screen);
        // Joins all window texts with a separator and polls until the expected text appears,
        // because the view fills in asynchronously.
        TestApp.waitUntil(() -> String.join("|", TestApp.texts(view.getWindow().getDecorView())).contains(expected));
        // Reads the texts again after the wait, so the returned list reflects the loaded screen.
        return TestApp.texts(view.getWindow().getDecorView());
    }

    @Test
    public void materialInspectionSendsItsMaterialsThenShowsThem() {
        // Seeds two fields: a type 1 text field and a type 70 materials field holding one item
        // with an amount and one picture.
        BackendStandIn backend = TestApp.backend(TestApp.sample("{\"reform/getInspection\":{\"data\":["
                + "{\"type\":1,\"key\":\"person\",\"lable\":\"报验人\",\"is_fill\":1,\"value\":\"李工\"},"
                + "{\"type\":70,\"key\":\"materials\",\"lable\":\"材料\",\"is_fill\":1,\"value\":{\"material_name_list\":[\"水泥\"],"
                + "\"items\":[{\"material_name\":\"水泥\",\"amount\":\"20\",\"img\":[\"http://127.0.0.1/a.png\"]}]}}]}}"));
        PendingInspectionActivity form = openPending(PendingInspectionActivity.class, "物资报验");
        TestApp.await("reform/getInspection");

        // The sent list keeps the loaded fields in order, so index 1 is the materials field.
        JsonObject sent = submit(form, "reform/updateInspection_Order");
        assertEquals("12", sent.get("show_id").getAsString());
        assertEquals("3", sent.get("item_id").getAsString());
        JsonObject material = sent.getAsJsonArray("list").get(1).getAsJsonObject().getAsJsonObject("value").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("水泥", material.get("material_name").getAsString());
        assertEquals("http://127.0.0.1/a.png", material.getAsJsonArray("img").get(0).getAsString());

        // Clearing the recorded requests makes the await below match the view screen's own load
        // rather than the form's.
        backend.clearRequests();
        List<String> texts = shown(InspectionActivity.class, "水泥");
        // The view requests show_id 12; getAsInt would also parse the string form, so this checks
        // the value, not the JSON type.
        assertEquals(12, TestApp.await("reform/getInspection").json().get("show_id").getAsInt());
        // View rows render as label, colon, value, so a matching ending identifies the field
        // value.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.endsWith("李工")));
        assertTrue(texts.stream().anyMatch(t -> t.endsWith(":20")));
    }

    @Test
    public void designChangeSendsTheEditedRecordThenShowsIt() {
        // The record comes with a config listing the allowed company and reason choices.
        BackendStandIn backend = TestApp.backend(TestApp.sample("{\"project/getDesignChange\":{\"data\":{\"topic\":\"吊顶\",\"content\":\"改高度\","
                + "\"draw_no\":\"D-7\",\"date\":\"2024-05-06\",\"no\":\"B2\",\"company\":\"设计院\",\"reason\":\"现场\",\"img\":[\"http://127.0.0.1/d.png\"],\"voice\":\"\"}},"
                + "\"project/getDesignConfig\":{\"data\":{\"design_change_config\":[{\"company\":[\"设计院\"],\"reason\":[\"现场\"]}]}}}"));
        ChangeDesignActivity form = openPending(ChangeDesignActivity.class, "设计变更");
        TestApp.await("project/getDesignChange");
        ((EditText) form.findViewById(R.id.tittle)).setText("吊顶降低");

        JsonObject sent = submit(form, "project/updateDesignChange");
        assertEquals("吊顶降低", sent.get("topic").getAsString());
        assertEquals("2024-05-06", sent.get("date").getAsString());
        assertEquals("http://127.0.0.1/d.png", sent.getAsJsonArray("img").get(0).getAsString());
        // The single loaded picture is sent once, not duplicated.
        assertEquals(1, sent.getAsJsonArray("img").size());

        backend.clearRequests();
        assertTrue(shown(ChangeDesignAlreadyActivity.class, "D-7").stream().anyMatch(t -> t.endsWith(":2024-05-06")));
        // The view screen asks for the same item, id 3.
        assertEquals(3, TestApp.await("project/getDesignChange").json().get("item_id").getAsInt());
    }

    /** A failed design-change submit stays open and its grid's first tile still adds a picture. */
    @Test
    public void aFailedDesignChangeStaysOpenAndItsFirstTileStillAddsAPicture() {
        // The update answers with code 201.
        TestApp.backend(TestApp.sample("{\"project/getDesignChange\":{\"data\":{\"topic\":\"吊顶\",\"date\":\"2024-05-06\",\"img\":[\"http://127.0.0.1/d.png\"],\"voice\":\"\"}},"
                + "\"project/updateDesignChange\":{\"code\":201,\"info\":\"失败\"}}"));
        ChangeDesignActivity form = openPending(ChangeDesignActivity.class, "设计变更");
        TestApp.await("project/getDesignChange");
        form.findViewById(R.id.tv_submit).performClick();
        TestApp.await("project/updateDesignChange");

        // After the failed submit the form remains open.
        assertFalse(form.isFinishing());
        ((RecyclerView) form.findViewById(R.id.xiangce)).getChildAt(0).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        // The grid's first tile must still start the camera after the failure.
        assertEquals("the first tile opens the camera", CommonCameraActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void visaSendsItsReasonThenShowsIt() {
        BackendStandIn backend = TestApp.backend(TestApp.sample("{\"project/getVisaChange\":{\"data\":{\"reason\":\"加墙\",\"content\":\"隔断\","
                + "\"url\":[\"http://127.0.0.1/v.png\"],\"voice\":\"\"}}}"));
        ProjectSignActivity form = openPending(ProjectSignActivity.class, "项目签证");
        TestApp.await("project/getVisaChange");

        JsonObject sent = submit(form, "project/updateVisaChange");
        assertEquals("加墙", sent.get("reason").getAsString());
        assertEquals("http://127.0.0.1/v.png", sent.getAsJsonArray("url").get(0).getAsString());

        backend.clearRequests();
        assertTrue(shown(ProjectSignAlreadyActivity.class, "隔断").stream().anyMatch(t -> t.endsWith(":加墙")));
        // getAsString also reads a number as text, so this passes whether item_id was sent as a
        // string or a number.
        assertEquals("3", TestApp.await("project/getVisaChange").json().get("item_id").getAsString());
    }

    @Test
    public void negotiationSendsItsRecordsThenShowsThem() {
        // Seeds a type 1 topic field and a type 72 records field holding one record with a number,
        // content and picture.
        BackendStandIn backend = TestApp.backend(TestApp.sample("{\"reform/getNegotiate\":{\"data\":["
                + "{\"type\":1,\"key\":\"topic\",\"lable\":\"洽商主题\",\"is_fill\":1,\"value\":\"门头\"},"
                + "{\"type\":72,\"key\":\"records\",\"lable\":\"洽商记录\",\"is_fill\":1,\"value\":{\"items\":["
                + "{\"no\":\"N-1\",\"negotiate_id\":\"\",\"content\":\"加宽\",\"img\":[\"http://127.0.0.1/n.png\"]}]}}]}}"));
        ProjectSayActivity form = openPending(ProjectSayActivity.class, "工程洽商");
        TestApp.await("reform/getNegotiate");

        JsonObject sent = submit(form, "reform/updateNegotiate");
        // As with materials, index 1 of the sent list is the records field.
        JsonObject record = sent.getAsJsonArray("list").get(1).getAsJsonObject().getAsJsonObject("value").getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("N-1", record.get("no").getAsString());
        assertEquals("加宽", record.get("content").getAsString());

        backend.clearRequests();
        List<String> texts = shown(ProjectSayAlreadyActivity.class, "加宽");
        // The view shows each value after its label and a colon, with nothing else in that text.
        assertTrue(texts.contains("洽商主题:门头"));
        assertTrue(texts.contains("图号:N-1"));
    }

    @Test
    public void aReplyVerdictIsSentForTheViewedForm() {
        // Reply info starts at status 0, and the reply call answers with only an info message.
        TestApp.backend(TestApp.sample("{\"project/getDesignChange\":{\"data\":{\"topic\":\"吊顶\",\"img\":[],\"voice\":\"\"}},"
                + "\"reform/getReplyDesignInfo\":{\"data\":{\"status\":0}},\"reform/setReplayDesign\":{\"info\":\"已回复\"}}"));
        TestApp.signIn(ADMIN);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeDesignAlreadyActivity.class)
                .putExtra("show_id", 12).putExtra("name", "设计变更").putExtra("item_id", 3);
        ChangeDesignAlreadyActivity view = Robolectric.buildActivity(ChangeDesignAlreadyActivity.class, intent).setup().get();
        view.findViewById(R.id.ll_replay).performClick();
        ReplayActivity reply = TestApp.startNext(ReplayActivity.class);
        // The reply screen looks up reply info for item 3.
        assertEquals(3, TestApp.await("reform/getReplyDesignInfo").json().get("item_id").getAsInt());

        reply.findViewById(R.id.rl_status).performClick();
        // The status choice dialog is the fragment tagged "tittle".
        pick(reply, "tittle", "通过");
        ((EditText) reply.findViewById(R.id.et_input)).setText("尺寸不符");
        reply.findViewById(R.id.txt_right).performClick();

        JsonObject sent = TestApp.await("reform/setReplayDesign").json();
        assertEquals(3, sent.get("item_id").getAsInt());
        // Choosing that option must map to status 1, and the message records the expected mapping.
        assertEquals("a verdict of 通过 is status 1", 1, sent.get("status").getAsInt());
        assertEquals("尺寸不符", sent.get("reply_content").getAsString());
        assertTrue(reply.isFinishing());
    }

    @Test
    public void aSpecialApprovalReplyAnswersTheWaitingMessage() {
        // Seeds one special_approval row for item 9 that is awaiting a reply, the counts response,
        // and one reply message with id 502.
        TestApp.backend(TestApp.sample("{\"reform/rectifys_ListTepiBean\":{\"data\":[{\"label\":\"外墙颜色\",\"project_id\":12,\"rectify_id\":40,"
                + "\"item_id\":9,\"table_name\":\"special_approval\",\"status\":1,\"type\":0,\"is_reply\":true,\"is_show\":true,\"submit_name\":\"王工\"}]},"
                + "\"reform/getNum\":{\"data\":{\"plan_rectify\":[{\"value\":0},{\"value\":1},{\"value\":0},{\"value\":0}]}},"
                + "\"reform/getRepalyData\":{\"data\":{\"results\":[{\"id\":502,\"item_desc\":\"外墙颜色\",\"reply_content\":\"\",\"is_msg_reply\":true}]}}}"));
        TestApp.signIn(ADMIN);
        // Opens the list through ARouter with show_id as a string and type as an int.
        ARouter.getInstance().build("/REFORM/_MAINACTIVITY/TEPI/LIST").withString("show_id", "12").withInt("type", 0).navigation();
        TepiSupportActivity list = TestApp.startNext(TepiSupportActivity.class);
        TestApp.await("reform/rectifys_ListTepiBean");
        RecyclerView rows = list.findViewById(R.id.recycle_data);
        assertTrue(TestApp.texts(rows).contains("王工"));

        // The reply tap first loads the reply data for item 9 and then starts the reply screen for
        // a result.
        rows.getChildAt(0).findViewById(R.id.fl_reply).performClick();
        assertEquals(9, TestApp.await("reform/getRepalyData").json().get("item_id").getAsInt());
        Intent asked = shadowOf(list).getNextStartedActivityForResult().intent;
        assertEquals(TEPiReplayActivity.class.getName(), asked.getComponent().getClassName());
        // Robolectric only records the started intent, so the reply screen is built from that
        // intent here.
        TEPiReplayActivity reply = Robolectric.buildActivity(TEPiReplayActivity.class, asked).setup().get();
        // The reply screen's title is the item description followed by a reply suffix.
        assertEquals("外墙颜色回复", ((TextView) reply.findViewById(R.id.txt_center)).getText().toString());
        ((EditText) reply.findViewById(R.id.et_content)).setText("同意");
        reply.findViewById(R.id.rl_time).performClick();
        // The verdict dialog is the fragment tagged with its prompt text.
        pick(reply, "请选择", "通过");
        reply.findViewById(R.id.txt_right).performClick();
        // Hands the reply screen's result intent back to the list, and the list then sends
        // replyMsg.
        shadowOf(list).receiveResult(asked, Activity.RESULT_OK, shadowOf(reply).getResultIntent());

        JsonObject sent = TestApp.await("reform/replyMsg").json();
        assertEquals(502, sent.get("reply_msg_id").getAsInt());
        assertEquals("同意", sent.get("reply_content").getAsString());
        // Choosing the pass option sends is_pass 1, together with the message id, the reply
        // content and the row's table name.
        assertEquals(1, sent.get("is_pass").getAsInt());
        assertEquals("special_approval", sent.get("table_name").getAsString());
    }

    @Test
    public void aRefreshedRowWhoseItemHasNoPicturesShowsNoPictures() {
        // The item JSON is left open so each response can either append a picture array or close
        // it without one.
        String item = "{\"label\":\"外墙颜色\",\"project_id\":12,\"rectify_id\":40,\"item_id\":9,\"status\":1,\"type\":0,\"submit_name\":\"王工\"";
        BackendStandIn backend = TestApp.backend(TestApp.sample("{\"reform/rectifys_ListTepiBean\":{\"data\":[" + item + ",\"pic\":[\"http://127.0.0.1/p.png\"]}]}}"));
        TestApp.signIn(ADMIN);
        ARouter.getInstance().build("/REFORM/_MAINACTIVITY/TEPI/LIST").withString("show_id", "12").withInt("type", 0).navigation();
        TepiSupportActivity list = TestApp.startNext(TepiSupportActivity.class);
        // Waits until the list has been requested twice before reading rows, then idles so the
        // rows finish binding.
        TestApp.waitUntil(() -> backend.requests("reform/rectifys_ListTepiBean").size() == 2);
        TestApp.idleFor(300);
        RecyclerView rows = list.findViewById(R.id.recycle_data);
        // The first row shows one thumbnail for its one picture.
        assertEquals(1, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rcy_img)).getChildCount());

        // New responses return the same item without any pictures.
        TestApp.backend(TestApp.sample("{\"reform/rectifys_ListTepiBean\":{\"data\":[" + item + "}]}}"));
        ((SmartRefreshLayout) list.findViewById(R.id.smart_refresh_layout)).autoRefresh();
        TestApp.await("reform/rectifys_ListTepiBean");
        // The refreshed row must show no thumbnails, so a reused row must not keep the old
        // picture.
        assertEquals(0, ((RecyclerView) rows.getChildAt(0).findViewById(R.id.rcy_img)).getChildCount());
    }

    /** Picks the option with the given text in the choice dialog shown under the tag. */
    static void pick(FragmentActivity screen, String tag, String option) {
        // The idle lets the dialog fragment attach before it is looked up by tag.
        TestApp.idleFor(50);
        // With no fragment under the tag, the cast yields null and the next line throws.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        RecyclerView options = dialog.requireView().findViewById(R.id.rv_main);
        for (int i = 0; i < options.getChildCount(); i++) {
            View row = options.getChildAt(i);
            // Taps the first row whose texts include the option, then idles so the choice applies.
            if (TestApp.texts(row).contains(option)) {
                row.performClick();
                TestApp.idleFor(50);
                return;
            }
        }
        // Fails with every option text listed when none matches.
        throw new AssertionError("no " + option + " in " + TestApp.texts(options));
    }
}
