/*
 * Opens a signed work-order form by its route with canned form fields, then checks how the form
 * shows its values and where its history, special-approval and picture rows lead. openSignedForm
 * seeds the backend with FORM plus any extra replies, navigates with the item, user and project
 * ids, and waits for the form request, so each test starts with rows bound. Tests then click a
 * view in a row and take the next activity with TestApp.startNext. They read the request that
 * activity sends through TestApp.await and check that the ids from the route reach it.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.add.Create_WorkOrderActivity;
import com.lanlador.gongcheng.ui.activity.bigpic.BigPicActivity;
import com.lanlador.gongcheng.ui.activity.history.HistoryActivity;
import com.lanlador.gongcheng.ui.activity.history.SpecialHistoryActivity;
import com.lanlador.gongcheng.ui.activity.webview.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A signed (replied) work-order form: its values, and its history rows (types 31 and 32). */
@RunWith(RobolectricTestRunner.class)
public class SignedFormTest {

    /**
     * Three fields in order: a type 1 text field with a value, then types 31 and 32. These bind as
     * rows 0, 1 and 2, and the history tests click rows 1 and 2.
     */
    static final String FIELDS = "[{\"type\":1,\"key\":\"title\",\"lable\":\"主题\",\"value\":\"三楼走廊\"},"
            + "{\"type\":31,\"key\":\"invest\",\"lable\":\"投资\"},"
            + "{\"type\":32,\"key\":\"special\",\"lable\":\"特批\"}]";
    /**
     * The form reply written as key and value, to be wrapped by openSignedForm.
     */
    static final String FORM = "\"reform/get_Work_Order\":{\"data\":" + FIELDS + "}";

    /** The signed form as the hub opens it (a signed 踏勘开工 row). */
    static AlreadyBC_BaseActivity openSignedForm(String responses) {
        // responses is appended after FORM, so when it is not empty it must start with a comma.
        // Tests that pass their own get_Work_Order entry rely on it replacing FORM's, as the
        // two-row check at the end shows.
        TestApp.backend(TestApp.sample("{" + FORM + responses + "}"));
        // The route carries ITEM_ID 11, SHOW_USER_ID 21 and PROJECT_ID 7, and the tests trace each
        // of these into a later request or extra. IS_REPLY 1 opens the form as replied.
        ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY/TEPI").withString("TABLE_NAME", "start_work_order")
                .withString("lable", "开工单").withInt("ITEM_ID", 11).withInt("type", 1).withInt("SHOW_USER_ID", 21)
                .withInt("PROJECT_ID", 7).withInt("IS_REPLY", 1).navigation();
        AlreadyBC_BaseActivity form = TestApp.startNext(AlreadyBC_BaseActivity.class);
        TestApp.await("reform/get_Work_Order");
        return form;
    }

    @Test
    public void theSignedFormShowsItsValuesReadOnly() {
        AlreadyBC_BaseActivity form = openSignedForm("");

        View title = ((RecyclerView) form.findViewById(R.id.recycle_data)).getChildAt(0);
        assertEquals("主题", ((TextView) title.findViewById(R.id.fuzhu3)).getText().toString());
        TextView value = title.findViewById(R.id.edit3);
        assertEquals("三楼走廊", value.getText().toString());
        // Signed values are shown but cannot be edited.
        assertTrue(!value.isEnabled());
    }

    @Test
    public void theHistoryRowListsThePastReportsAndOneOpensItsReport() {
        // The history reply has two past reports, h1 and h2, and the preview reply gives the page
        // address for the one clicked.
        AlreadyBC_BaseActivity form = openSignedForm(",\"reform/getHistoryList\":{\"data\":{\"preview_list\":["
                + "{\"id\":\"h1\",\"title\":\"开工单 第1次\",\"date\":\"3月1日\"},{\"id\":\"h2\",\"title\":\"开工单 第2次\",\"date\":\"3月8日\"}]}},"
                + "\"project/checkPreviewHistory\":{\"data\":{\"file_url\":\"http://127.0.0.1/r/h2.html\",\"title\":\"开工单\",\"checked_type\":1}}");
        ((RecyclerView) form.findViewById(R.id.recycle_data)).getChildAt(1).findViewById(R.id.tv_history).performClick();
        HistoryActivity history = TestApp.startNext(HistoryActivity.class);

        // The history request carries SHOW_USER_ID 21 from the route.
        assertEquals(21, TestApp.await("reform/getHistoryList").json().get("show_user_id").getAsInt());
        RecyclerView rows = history.findViewById(R.id.recycle_data);
        assertEquals(2, rows.getChildCount());
        assertEquals(java.util.List.of("开工单 第2次", "3月8日"), TestApp.texts(rows.getChildAt(1)));
        // While rows are present, the empty text stays hidden.
        assertEquals(View.GONE, history.findViewById(R.id.tv_empty).getVisibility());
        rows.getChildAt(1).performClick();

        // Clicking the second row asks for h2 under project 7, and the reply's file_url is what
        // the started web page is given.
        assertEquals("h2", TestApp.await("project/checkPreviewHistory").json().get("id").getAsString());
        assertEquals("7", TestApp.await("project/checkPreviewHistory").json().get("project_id").getAsString());
        Intent report = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), report.getComponent().getClassName());
        assertEquals("http://127.0.0.1/r/h2.html", report.getStringExtra("url"));
    }

    @Test
    public void theSpecialApprovalHistoryRowListsTheApprovalsAndOneOpensForEditing() {
        AlreadyBC_BaseActivity form = openSignedForm(",\"reform/specialHistoryList\":{\"data\":{\"rectify_history_list\":["
                + "{\"rectify_history_id\":\"5\",\"label\":\"消防特批\",\"remark\":\"加装喷淋\",\"status_desc\":\"特批\","
                + "\"submit_name\":\"张工\",\"date\":\"1700000000\",\"rect_type\":1001,\"is_self\":1,\"status\":1,\"pic\":[]}]}}");
        ((RecyclerView) form.findViewById(R.id.recycle_data)).getChildAt(2).findViewById(R.id.tv_history).performClick();
        SpecialHistoryActivity history = TestApp.startNext(SpecialHistoryActivity.class);

        // The special history is fetched by the route's ITEM_ID 11.
        assertEquals(11, TestApp.await("reform/specialHistoryList").json().get("item_id").getAsInt());
        View row = ((RecyclerView) history.findViewById(R.id.recycle_data)).getChildAt(0);
        assertEquals("消防特批", ((TextView) row.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("张工", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        // img_point opens the row's actions, which must happen before tv_edit can be clicked.
        row.findViewById(R.id.img_point).performClick();
        row.findViewById(R.id.tv_edit).performClick();

        Create_WorkOrderActivity edit = TestApp.startNext(Create_WorkOrderActivity.class);
        assertEquals("消防特批", ((TextView) edit.findViewById(R.id.tittle)).getText().toString());
        // The edit screen receives the project id as the string "7" and a from extra of 7.
        assertEquals("7", edit.getIntent().getStringExtra("project_id"));
        assertEquals(7, edit.getIntent().getIntExtra("from", 0));
    }

    @Test
    public void aNewSpecialApprovalFromTheFormIsSubmittedForItsItem() {
        // get_Work_Order is given two replies in turn: the first fills the signed form, and the
        // second fills the approval form with its one required field.
        AlreadyBC_BaseActivity form = openSignedForm(",\"reform/get_Work_Order\":[{\"data\":" + FIELDS + "},{\"data\":["
                + "{\"type\":1,\"key\":\"matter\",\"lable\":\"特批事项\",\"placeholder\":\"请输入\",\"is_fill\":1,\"value\":\"\"}]}]");
        ((RecyclerView) form.findViewById(R.id.recycle_data)).getChildAt(2).findViewById(R.id.tv_charge).performClick();
        Pending_CB_BaseActivity approval = TestApp.startNext(Pending_CB_BaseActivity.class);
        TestApp.idleFor(300);
        // Starting the approval closes the signed form.
        assertTrue("the signed form closes", form.isFinishing());

        View matter = ((RecyclerView) approval.findViewById(R.id.recycle_data)).getChildAt(0);
        assertEquals("特批事项", ((TextView) matter.findViewById(R.id.fuzhu3)).getText().toString());
        ((TextView) matter.findViewById(R.id.edit3)).setText("延期开业");
        approval.findViewById(R.id.txt_right).performClick();

        String sent = TestApp.await("reform/submitOrder").body;
        // The raw request body is passed as the assertion message so a failure prints it. In the
        // body, item_id goes as the number 11 and project_id as the string "7".
        assertTrue(sent, sent.contains("\"key\":\"item_id\",\"value\":11"));
        assertTrue(sent, sent.contains("\"key\":\"project_id\",\"value\":\"7\""));
        assertTrue(sent, sent.contains("延期开业"));
        assertTrue(approval.isFinishing());
    }

    @Test
    public void aPictureLinkInBracesOpensTheViewerWithTheBareLink() {
        // The single picture link arrives wrapped in braces in the reply.
        AlreadyBC_BaseActivity form = openSignedForm(",\"reform/get_Work_Order\":{\"data\":[{\"type\":6,\"key\":\"photo\",\"lable\":\"现场照片\","
                + "\"value\":{\"is_select\":true,\"img_title\":\"照片\",\"img\":[\"{http://127.0.0.1/files/a.jpg}\"],\"remark_title\":\"备注\",\"remark\":\"\"}}]}");
        TestApp.idleFor(300);

        ((RecyclerView) form.findViewById(R.id.recycle_data)).getChildAt(2).findViewById(R.id.img_src).performClick();
        Intent viewer = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BigPicActivity.class.getName(), viewer.getComponent().getClassName());
        // The viewer must get the link without its braces.
        assertEquals(java.util.List.of("http://127.0.0.1/files/a.jpg"), viewer.getStringArrayListExtra("imgs"));
    }

    @Test
    public void aYesNoFieldWithoutAValueLeavesTheOtherFieldsShownAndStaysClosed() {
        // A type 21 field whose value is null must not stop the form from binding its rows.
        AlreadyBC_BaseActivity form = openSignedForm(",\"reform/get_Work_Order\":{\"data\":[{\"type\":1,\"key\":\"title\",\"lable\":\"主题\","
                + "\"value\":\"三楼走廊\"},{\"type\":21,\"key\":\"ceiling\",\"lable\":\"是否吊顶\",\"value\":null}]}");
        TestApp.idleFor(300);

        RecyclerView rows = form.findViewById(R.id.recycle_data);
        // Both fields make rows, and the text field still shows its value.
        assertEquals(2, rows.getChildCount());
        assertEquals("三楼走廊", ((TextView) rows.getChildAt(0).findViewById(R.id.edit3)).getText().toString());
        assertTrue(TestApp.texts(rows.getChildAt(1)).contains("是否吊顶"));
    }
}
