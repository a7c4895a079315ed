/*
 * Checks the type-1 work-order form from load to send. openForm serves a two-field definition,
 * grants audio recording, routes to the form and waits for its load; the tests then read the rows
 * and the sent body. A required field (is_fill 1) shows a star and controls submit through the
 * button's selected state, while an optional field keeps its loaded value. On submit, the sent
 * array repeats each field with its key and label and adds table_name, project_id and is_save.
 * field() finds these entries by key, and CheckOrderTest reuses it.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A work-order form (type 1): its fields load as rows of the grouped list, and a filled form is sent. */
@RunWith(RobolectricTestRunner.class)
public class PendingBaseTest {

    /**
     * FORM carries the responses wrapper itself because it goes to TestApp.backend directly, not
     * through TestApp.sample. The title field is required and empty; remark is optional and
     * already filled.
     */
    static final String FORM = "{\"responses\":{\"reform/get_Work_Order\":{\"data\":["
            + "{\"type\":1,\"key\":\"title\",\"lable\":\"主题\",\"placeholder\":\"请输入主题\",\"is_fill\":1,\"value\":\"\"},"
            + "{\"type\":1,\"key\":\"remark\",\"lable\":\"备注\",\"placeholder\":\"请输入备注\",\"is_fill\":0,\"value\":\"原有备注\"}]}}}";

    static Pending_BaseActivity openForm() {
        TestApp.backend(FORM);
        // The permission is granted before navigation, so the screen finds it already held when it
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ARouter.getInstance().build("/PENDING_/BASEACTIVITY").withString("TABLE_NAME", "start_work_order")
                .withString("lable", "开工单").withInt("PROJECT_ID", 7).withInt("type", 1).navigation();
        Pending_BaseActivity form = TestApp.startNext(Pending_BaseActivity.class);
        TestApp.await("reform/get_Work_Order");
        return form;
    }

    @Test
    public void theFormsFieldsShowAsRowsWithTheirLabels() {
        Pending_BaseActivity form = openForm();

        JsonObject request = TestApp.await("reform/get_Work_Order").json();
        // The load request carries the PROJECT_ID and TABLE_NAME extras from the route.
        assertEquals(7, request.get("project_id").getAsInt());
        assertEquals("start_work_order", request.get("table_name").getAsString());
        assertEquals("开工单", ((TextView) form.findViewById(R.id.txt_center)).getText().toString());
        RecyclerView rows = form.findViewById(R.id.recycle_data);
        assertEquals(2, rows.getChildCount());
        View title = rows.getChildAt(0);
        View remark = rows.getChildAt(1);
        assertEquals("主题", text(title, R.id.fuzhu3));
        assertEquals("请输入主题", ((EditText) title.findViewById(R.id.edit3)).getHint().toString());
        // The star shows only for the is_fill 1 field. A loaded value fills the edit box, and the
        // placeholder becomes its hint.
        assertEquals(View.VISIBLE, title.findViewById(R.id.tv_xing).getVisibility());
        assertEquals("备注", text(remark, R.id.fuzhu3));
        assertEquals("原有备注", text(remark, R.id.edit3));
        assertEquals(View.GONE, remark.findViewById(R.id.tv_xing).getVisibility());
    }

    @Test
    public void fillingTheRequiredFieldAndSubmittingSendsTheForm() {
        Pending_BaseActivity form = openForm();
        RecyclerView rows = form.findViewById(R.id.recycle_data);
        TextView submit = form.findViewById(R.id.txt_right);
        // Submit's state is read through isSelected, not isEnabled; the empty required title keeps
        // it unselected.
        assertFalse("an empty required field keeps submit off", submit.isSelected());

        ((EditText) rows.getChildAt(0).findViewById(R.id.edit3)).setText("三楼走廊");
        // Typing into the title alone flips the state, because remark is optional and already has
        // a value.
        assertTrue(submit.isSelected());
        submit.performClick();

        JsonArray sent = JsonParser.parseString(TestApp.await("reform/update_Work_Order").body).getAsJsonArray();
        assertEquals("start_work_order", field(sent, "table_name").get("value").getAsString());
        // project_id goes out as the string "7" even though it came in as an int extra; is_save is
        // false on this path.
        assertEquals("7", field(sent, "project_id").get("value").getAsString());
        assertFalse(field(sent, "is_save").get("value").getAsBoolean());
        assertEquals("三楼走廊", field(sent, "title").get("value").getAsString());
        assertEquals("主题", field(sent, "title").get("lable").getAsString());
        assertEquals("原有备注", field(sent, "remark").get("value").getAsString());
        assertTrue(form.isFinishing());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The entry of the sent form with the given key. */
    static JsonObject field(JsonArray sent, String key) {
        // A linear scan in array order: the first entry with the key wins, and entries without a
        // key are skipped.
        for (int i = 0; i < sent.size(); i++) {
            JsonObject o = sent.get(i).getAsJsonObject();
            if (o.has("key") && key.equals(o.get("key").getAsString())) {
                return o;
            }
        }
        // A missing key fails the calling test, with the whole sent array in the message, instead
        // of returning null.
        throw new AssertionError("no " + key + " in " + sent);
    }
}
