/*
 * Drives the create-work-order form through its real entry points: the workbench route, a
 * special-history row's edit and a drafts-tab row. Each test loads its own backend answers through
 * TestApp, starts the screen the router asked for with TestApp.startNext, acts on its views, and
 * then reads the request the form sent with TestApp.await. Awaiting a path also runs the main
 * looper, so the request has been answered and the answer has reached the form before the next
 * assertions.
 */
package com.lanlador.gongcheng.ui.activity.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.history.SpecialHistoryActivity;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;
import com.lanlador.gongcheng.ui.activity.reform.ReForm_MainActivity;
import com.lanlador.gongcheng.ui.activity.reform.frament.Frament_Drafts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Special approvals, technical support and drafts on the create-work-order screen. */
@RunWith(RobolectricTestRunner.class)
public class CreateWorkOrderTest {

    /**
     * A special approval (route extra from 1) whose status is set to the second choice in the
     * status picker goes out with status 2 and rect_type 1001.
     */
    @Test
    public void aNewSpecialApprovalMarkedDoneIsSentWithItsStatus() {
        // An empty data set is enough here, because the only answer the test reads is the recorded
        // request.
        TestApp.backend("{}");
        // The form's voice input needs the microphone permission, so every test grants it before
        // opening the form.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // as the workbench's "new" menu opens it (SelectWorkClickListener), for 特批
        ARouter.getInstance().build("/CREATE/WORKORDERACTIVITY").withInt("from", 1).withString("project_id", "7").navigation();
        Create_WorkOrderActivity form = TestApp.startNext(Create_WorkOrderActivity.class);

        ((TextView) form.findViewById(R.id.tittle)).setText("消防通道特批");
        // The status picker is a DialogFragment tagged "状态". Idling lets it be added before the
        // lookup by tag, which would otherwise return null.
        form.findViewById(R.id.select_status).performClick();
        TestApp.idleFor(50);
        DialogFragment status = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("状态");
        ((RecyclerView) status.requireView().findViewById(R.id.rv_main)).getChildAt(1).performClick();
        assertEquals("完成", ((TextView) form.findViewById(R.id.txt_status)).getText().toString());
        form.findViewById(R.id.txt_right).performClick();

        // project_id "7" comes from the route extra, and rectify_name comes from the title typed
        // into R.id.tittle.
        JsonObject sent = TestApp.await("reform/plan_rectifys_add").json();
        assertEquals(2, sent.get("status").getAsInt());
        assertEquals(1001, sent.get("rect_type").getAsInt());
        assertEquals("消防通道特批", sent.get("rectify_name").getAsString());
        assertEquals("7", sent.get("project_id").getAsString());
    }

    /** A refused new special approval stays open and its grid's last tile still adds a picture. */
    @Test
    public void aRefusedSpecialApprovalStaysOpenAndItsLastTileStillAddsAPicture() {
        // The backend answers the save with code 201, which is not a success, so the form has to
        // stay open.
        TestApp.backend("{\"responses\":{\"reform/plan_rectifys_add\":{\"code\":201,\"info\":\"失败\"}}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ARouter.getInstance().build("/CREATE/WORKORDERACTIVITY").withInt("from", 1).withString("project_id", "7").navigation();
        Create_WorkOrderActivity form = TestApp.startNext(Create_WorkOrderActivity.class);
        ((TextView) form.findViewById(R.id.tittle)).setText("消防通道特批");
        form.findViewById(R.id.txt_right).performClick();
        // Waiting on the request also lets the refusal reach the form before isFinishing is
        // checked.
        TestApp.await("reform/plan_rectifys_add");

        assertFalse(form.isFinishing());
        RecyclerView pictures = form.findViewById(R.id.xiangce);
        // The grid's last child is its add tile. After a refused save it must still open
        // CommonCameraActivity.
        pictures.getChildAt(pictures.getChildCount() - 1).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals("the last tile opens the camera", CommonCameraActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A history record without pictures opens for editing with only the add tile in its grid. */
    @Test
    public void aRecordWithoutPicturesOpensForEditingWithOnlyTheAddTile() {
        // The sample's history list is replaced by a single record with no pic field, of rect_type
        // 1001, with is_self 1 and status 1.
        TestApp.backend(TestApp.sample("{\"reform/specialHistoryList\":{\"data\":{\"rectify_history_list\":[{\"rectify_history_id\":\"5\","
                + "\"label\":\"消防特批\",\"remark\":\"加装喷淋\",\"status_desc\":\"特批\",\"date\":\"1700000000\",\"rect_type\":1001,\"is_self\":1,\"status\":1}]}}}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // The route passes item_id 11 and PROJECT_ID 7 as ints, as the history screen reads them.
        ARouter.getInstance().build("/base/special/history").withInt("item_id", 11).withInt("PROJECT_ID", 7).navigation();
        SpecialHistoryActivity history = TestApp.startNext(SpecialHistoryActivity.class);
        TestApp.await("reform/specialHistoryList");
        View row = ((RecyclerView) history.findViewById(R.id.recycle_data)).getChildAt(0);
        // img_point is tapped first, and then tv_edit in the same row.
        row.findViewById(R.id.img_point).performClick();
        row.findViewById(R.id.tv_edit).performClick();

        Create_WorkOrderActivity form = TestApp.startNext(Create_WorkOrderActivity.class);
        assertEquals("消防特批", ((TextView) form.findViewById(R.id.tittle)).getText().toString());
        RecyclerView pictures = form.findViewById(R.id.xiangce);
        // With no pictures the grid holds a single child, the add tile, and that tile opens the
        // camera.
        assertEquals(1, pictures.getChildCount());
        pictures.getChildAt(0).performClick();
        assertEquals(CommonCameraActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A draft opened from the drafts tab fills the form and is sent with the draft's own project,
     * title and category.
     */
    @Test
    public void aTappedDraftOpensFilledAndIsSentForItsProject() {
        // reform/checkList answers with an empty list. The drafts list holds one draft with
        // project_id 9 and an empty pic array.
        TestApp.backend(TestApp.sample("{\"reform/checkList\":{\"data\":[]},"
                + "\"reform/rectifys_List_DraftsBean\":{\"data\":{\"results\":[{\"id\":3,\"label\":\"墙面开裂\",\"project_id\":9,"
                + "\"rectify_id\":30,\"remark\":\"重新批荡\",\"address\":\"三楼走廊\",\"problem_category\":\"土建\",\"pic\":[]}]}}}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // the workbench's drafts tile
        ARouter.getInstance().build("/REFORM/_MAINACTIVITY").withString("show_id", "9").withInt("type", 3).navigation();
        ReForm_MainActivity lists = TestApp.startNext(ReForm_MainActivity.class);
        TestApp.await("reform/rectifys_List_DraftsBean");

        // The draft row is found in the drafts fragment's own view, because the activity may hold
        // other fragments with the same list id.
        drafts(lists).requireView().<RecyclerView>findViewById(R.id.recycle_data).getChildAt(0).performClick();
        Create_WorkOrderActivity form = TestApp.startNext(Create_WorkOrderActivity.class);
        assertEquals("墙面开裂", ((TextView) form.findViewById(R.id.tittle)).getText().toString());
        assertEquals("重新批荡", ((TextView) form.findViewById(R.id.edit_remake)).getText().toString());
        assertEquals("三楼走廊", ((TextView) form.findViewById(R.id.txt_weizhi)).getText().toString());
        form.findViewById(R.id.txt_right).performClick();

        JsonObject sent = TestApp.await("reform/plan_rectifys_add").json();
        // "9" matches both the draft's project_id and the route's show_id. The other two fields
        // come only from the draft.
        assertEquals("9", sent.get("project_id").getAsString());
        assertEquals("墙面开裂", sent.get("rectify_name").getAsString());
        assertEquals("土建", sent.get("problem_category").getAsString());
    }

    /**
     * Returns the first Frament_Drafts among the activity's current fragments, and fails the test
     * when the tab has not been added.
     */
    private static Frament_Drafts drafts(ReForm_MainActivity lists) {
        for (Fragment f : lists.getSupportFragmentManager().getFragments()) {
            if (f instanceof Frament_Drafts) {
                return (Frament_Drafts) f;
            }
        }
        throw new AssertionError("no drafts tab");
    }
}
