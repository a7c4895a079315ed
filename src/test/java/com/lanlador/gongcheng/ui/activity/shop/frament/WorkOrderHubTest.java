/*
 * Exercises the project work-order hub fragment hosted by Shop_MainActivity. openHub serves a
 * project/list response built from caller-supplied rows, opens the main activity with a single
 * tile of type 4 and project 7, checks that the list request carries that tile type, and returns
 * the first fragment. Tests then click rows or the preview button and inspect the started intent
 * or the requests the next screen makes. assertOpens scrolls to and clicks one row and checks the
 * screen class, table name and project id of the intent it starts.
 */
package com.lanlador.gongcheng.ui.activity.shop.frament;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.shop.Shop_MainActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.AlreaterChecking_OrderActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.CheckingSuppliesOrderActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.PendingNoiseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.Pending_BaseActivity;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;

/** The work-order hub of a project (a workbench tile's list). */
@RunWith(RobolectricTestRunner.class)
public class WorkOrderHubTest {

    /**
     * Open prefix shared by every row; callers append type, item, table and label fields and close
     * the brace. project_id 7 is what assertOpens expects on each intent.
     */
    static final String ROW = "{\"is_correct_order\":true,\"is_click\":true,\"project_id\":7,";

    /** The hub as the workbench opens it, on the tile of the given list type. */
    static Frament_Shop openHub(String rows) {
        // rows is spliced between the list brackets, so it must be comma-joined objects without an
        // outer array.
        TestApp.backend(TestApp.sample("{\"project/list\":{\"data\":{\"can_write\":true,\"preview_list\":[],\"list\":[" + rows + "]}}}"));
        // The tile type is the string "4" here, while the list request must carry it as the int 4.
        ArrayList<ShopCount.RectifyGsonCityBean> tiles = new Gson().fromJson("[{\"key\":\"验收\",\"type\":\"4\"}]",
                new TypeToken<ArrayList<ShopCount.RectifyGsonCityBean>>() { }.getType());
        ARouter.getInstance().build("/Shop_/MainActivity").withString("show_id", "7").withInt("type", 0)
                .withParcelableArrayList("data", tiles).navigation();
        Shop_MainActivity hub = TestApp.startNext(Shop_MainActivity.class);
        assertEquals(4, TestApp.await("project/list").json().get("type").getAsInt());
        // The hub is the first fragment the activity added.
        return (Frament_Shop) hub.getSupportFragmentManager().getFragments().get(0);
    }

    @Test
    public void eachRowOpensTheFormOfItsType() {
        // Four rows of types 3, 7, 4 and 1, the first also signed; each must open a different form
        // screen.
        Frament_Shop hub = openHub(ROW + "\"type\":3,\"is_signed\":true,\"item_id\":31,\"table_name\":\"inspects\",\"label\":\"巡检单\"},"
                + ROW + "\"type\":7,\"item_id\":32,\"table_name\":\"sample_supply\",\"label\":\"物料单\"},"
                + ROW + "\"type\":4,\"item_id\":33,\"table_name\":\"accept_sound_proof\",\"label\":\"隔音验收\"},"
                + ROW + "\"type\":1,\"item_id\":34,\"table_name\":\"start_work_order\",\"label\":\"开工单\"}");
        RecyclerView rows = hub.requireView().findViewById(R.id.recycle_data);

        // Positions follow the row order above.
        assertOpens(rows, 0, AlreaterChecking_OrderActivity.class, "inspects");
        assertOpens(rows, 1, CheckingSuppliesOrderActivity.class, "sample_supply");
        assertOpens(rows, 2, PendingNoiseActivity.class, "accept_sound_proof");
        assertOpens(rows, 3, Pending_BaseActivity.class, "start_work_order");
    }

    @Test
    public void theNoiseFormShowsItsFirstTableAndSendsEveryRow() {
        // Two type 4 rows; only the first, item 33, is clicked.
        Frament_Shop hub = openHub(ROW + "\"type\":4,\"item_id\":33,\"table_name\":\"accept_sound_proof\",\"label\":\"隔音验收\",\"default_score\":\"10\"},"
                + ROW + "\"type\":4,\"item_id\":34,\"table_name\":\"accept_done\",\"label\":\"验收汇总\"}");
        // Replacing the backend after the hub has loaded serves the noise form: one type 1 field
        // and two type 33 fields with is_watermark 1 and 2.
        TestApp.backend(TestApp.sample("{\"reform/get_Completion\":{\"data\":["
                + "{\"type\":1,\"key\":\"place\",\"lable\":\"测点\",\"value\":\"301房\",\"is_fill\":0},"
                + "{\"type\":33,\"key\":\"wall\",\"lable\":\"墙体隔音\",\"is_watermark\":1,\"value\":{\"is_select\":true,\"remark_title\":\"备注\",\"img\":[]}},"
                + "{\"type\":33,\"key\":\"door\",\"lable\":\"门隔音\",\"is_watermark\":2,\"value\":{\"is_select\":false,\"remark_title\":\"备注\",\"img\":[]}}]}}"));
        // The noise form is opened with the record-audio permission already granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ((RecyclerView) hub.requireView().findViewById(R.id.recycle_data)).getChildAt(0).performClick();
        PendingNoiseActivity form = TestApp.startNext(PendingNoiseActivity.class);
        // The form loads by the clicked row's item_id 33.
        assertEquals(33, TestApp.await("reform/get_Completion").json().get("item_id").getAsInt());

        assertTrue(TestApp.texts(form.findViewById(R.id.recycle_data)).contains("墙体隔音"));
        // The door field is absent from the first table, yet the submit that follows must still
        // carry it.
        assertFalse("the second table's rows are not on the first", TestApp.texts(form.findViewById(R.id.recycle_data)).contains("门隔音"));
        form.findViewById(R.id.txt_right).performClick();

        // The body is a JSON array of fields; both type 33 keys must be present, the one not shown
        // included.
        JsonArray sent = JsonParser.parseString(TestApp.await("reform/update_Completion").body).getAsJsonArray();
        assertTrue(sent.toString().contains("\"key\":\"door\""));
        assertTrue(sent.toString().contains("\"key\":\"wall\""));
        assertTrue(form.isFinishing());
    }

    @Test
    public void thePreviewButtonOnAReplyWithoutDataOpensNothingAndClosesLoading() {
        // A row with status true; btn_add is the preview button.
        Frament_Shop hub = openHub(ROW + "\"type\":4,\"status\":true,\"item_id\":33,\"table_name\":\"accept_sound_proof\",\"label\":\"隔音验收\"}");
        // An empty object as the reply: no data and so no file url.
        TestApp.backend(TestApp.sample("{\"project/getPreviewReportFile\":{}}"));

        hub.requireView().findViewById(R.id.btn_add).performClick();

        // Project 7 goes as a string.
        assertEquals("7", TestApp.await("project/getPreviewReportFile").json().get("project_id").getAsString());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The loading fragment, tagged loading, must be removed after the empty reply.
        assertNull(hub.requireActivity().getSupportFragmentManager().findFragmentByTag("loading"));
    }

    private static void assertOpens(RecyclerView rows, int position, Class<?> screen, String table) {
        // Scrolling first makes the holder exist; findViewHolderForAdapterPosition returns null
        // for a row that has not been laid out.
        rows.scrollToPosition(position);
        // A short idle lets the layout pass bind the scrolled row.
        TestApp.idleFor(20);
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        // The application's shadow records every started activity, so the row's intent is read
        // from there.
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        assertEquals(table, opened.getStringExtra("TABLE_NAME"));
        assertEquals(7, opened.getIntExtra("PROJECT_ID", 0));
    }
}
