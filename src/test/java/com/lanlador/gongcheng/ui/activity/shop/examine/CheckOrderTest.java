/*
 * Fills in and sends two kinds of check order against canned form definitions. In the inspection
 * order each field type gets its own control: a time picker confirmed with its starting value, a
 * remark typed into the input, a choice taken from a list dialog, and a photo returned from the
 * camera screen and uploaded before submit becomes clickable. The supplies order opens a chooser
 * fragment tagged with the field's label and takes its first choice. In both cases the sent array
 * is searched by key with PendingBaseTest.field, and the screen finishes after sending.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.reform.CommonCameraActivity;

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

/** The inspection check order and the supplies order, opened from unsigned rows of the hub. */
@RunWith(RobolectricTestRunner.class)
public class CheckOrderTest {

    @Test
    public void aFilledInInspectionCheckOrderIsSent() throws IOException {
        // Field types 5, 1, 50, 51 and 36 each map to a different control. The join field is never
        // typed into, yet its placeholder is expected as the sent value. The check_type choices
        // are pairs of an id and a label.
        TestApp.backend(TestApp.sample("{\"reform/get_Inspects\":{\"data\":["
                + "{\"type\":5,\"key\":\"insp_time\",\"lable\":\"检查时间\",\"value\":\"\"},"
                + "{\"type\":1,\"key\":\"join\",\"lable\":\"参与检查人\",\"value\":\"\",\"placeholder\":\"张工\"},"
                + "{\"type\":50,\"key\":\"problem\",\"lable\":\"问题\",\"value\":{\"remark\":\"\",\"remark_holder\":\"请输入\",\"img\":[]}},"
                + "{\"type\":51,\"key\":\"check_type\",\"lable\":\"检查类型\",\"value\":\"\",\"choices\":[[\"1\",\"日常检查\"],[\"2\",\"专项检查\"]]},"
                + "{\"type\":36,\"key\":\"others\",\"lable\":\"其他\",\"value\":{\"remark\":[]}}]}}"));
        ARouter.getInstance().build("/Checking_/OrderActivity").withString("TABLE_NAME", "inspects").withString("lable", "巡检单")
                .withInt("PROJECT_ID", 7).withInt("ITEM_ID", 31).withInt("type", 3).navigation();
        Checking_OrderActivity order = TestApp.startNext(Checking_OrderActivity.class);
        TestApp.await("reform/get_Inspects");

        order.findViewById(R.id.go_selete2).performClick();
        // The picker is confirmed without changes, and the assertion below only checks the value's
        // four-two-two digit shape, so it holds on any day.
        TestApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        ((TextView) order.findViewById(R.id.input)).setText("消防栓被遮挡");
        TestApp.idleFor(20);
        order.findViewById(R.id.rl_about).performClick();
        TestApp.idleFor(20);
        ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.rv_list)).getChildAt(1).performClick();
        assertEquals("专项检查", ((TextView) order.findViewById(R.id.tv_about)).getText().toString());
        ((RecyclerView) order.findViewById(R.id.xiangce)).getChildAt(0).findViewById(R.id.image_xc).performClick();
        // The camera is started for a result, so its reply has to come back through receiveResult
        // on that same intent.
        Intent camera = shadowOf(order).getNextStartedActivityForResult().intent;
        assertEquals(CommonCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The reply names its kind as image and lists the file paths. The photo is a real JPEG, so
        // the upload has bytes to send.
        shadowOf(order).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("type", "image")
                .putStringArrayListExtra("paths", new ArrayList<>(List.of(photo().getPath()))));
        TestApp.await("user/upLoad");
        // Submit is checked only after the upload request; the sent img entry is then expected to
        // hold an address with a files segment.
        assertTrue("the order can be sent once filled", order.findViewById(R.id.tv_submit).isClickable());
        order.findViewById(R.id.tv_submit).performClick();

        // The body is a JSON array of field objects rather than an object, so it is parsed
        // directly instead of through json().
        JsonArray sent = JsonParser.parseString(TestApp.await("reform/update_Inspects").body).getAsJsonArray();
        assertTrue(PendingBaseTest.field(sent, "insp_time").get("value").getAsString().matches("\\d{4}-\\d{2}-\\d{2}"));
        assertEquals("张工", PendingBaseTest.field(sent, "join").get("value").getAsString());
        assertEquals("消防栓被遮挡", PendingBaseTest.field(sent, "problem").getAsJsonObject("value").get("remark").getAsString());
        assertTrue(PendingBaseTest.field(sent, "problem").getAsJsonObject("value").getAsJsonArray("img").get(0).getAsString().contains("/files/"));
        assertEquals("2", PendingBaseTest.field(sent, "check_type").get("value").getAsString());
        assertTrue(order.isFinishing());
    }

    @Test
    public void aSuppliesOrderWithItsAnswerIsSent() {
        // The arrived field offers plain string choices. The tile field's value is an object whose
        // title must go out unchanged.
        TestApp.backend(TestApp.sample("{\"reform/getWorkCheckDetail\":{\"label\":\"物料单\",\"data\":["
                + "{\"type\":3,\"key\":\"arrived\",\"lable\":\"是否到货\",\"placeholder\":\"请选择\",\"value\":\"\",\"choices\":[\"已到货\",\"未到货\"]},"
                + "{\"type\":60,\"key\":\"tile\",\"lable\":\"瓷砖\",\"choices\":[{\"key\":\"std\",\"value\":[\"A级\",\"B级\"]}],"
                + "\"value\":{\"title\":\"规格\",\"value\":\"\",\"standard\":\"\",\"remark\":\"\",\"is_online\":false}}]}}"));
        ARouter.getInstance().build("/Checking_/supplies_OrderActivity").withString("TABLE_NAME", "sample_supply").withString("lable", "物料单")
                .withInt("PROJECT_ID", 7).withInt("ITEM_ID", 32).withInt("type", 7).navigation();
        CheckingSuppliesOrderActivity order = TestApp.startNext(CheckingSuppliesOrderActivity.class);
        // The detail request must name item 32, taken from the ITEM_ID extra.
        assertEquals(32, TestApp.await("reform/getWorkCheckDetail").json().get("item_id").getAsInt());

        order.findViewById(R.id.go_selete2).performClick();
        TestApp.idleFor(50);
        // The chooser is found by using the field's label as its fragment tag; the idle before it
        // lets the fragment attach.
        DialogFragment choose = (DialogFragment) order.getSupportFragmentManager().findFragmentByTag("是否到货");
        ((RecyclerView) choose.requireView().findViewById(R.id.rv_main)).getChildAt(0).performClick();
        // This order is saved through txt_right, unlike the inspection order's tv_submit.
        order.findViewById(R.id.txt_right).performClick();

        JsonArray sent = JsonParser.parseString(TestApp.await("reform/updateSample").body).getAsJsonArray();
        // table_name is not among the loaded fields, so it must be added from the TABLE_NAME extra
        // when sending.
        assertEquals("sample_supply", PendingBaseTest.field(sent, "table_name").get("value").getAsString());
        assertEquals("已到货", PendingBaseTest.field(sent, "arrived").get("value").getAsString());
        assertEquals("规格", PendingBaseTest.field(sent, "tile").getAsJsonObject("value").get("title").getAsString());
        assertTrue(order.isFinishing());
    }

    /** A photo the camera took. */
    private static File photo() throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "hydrant.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 pixel bitmap is compressed at quality 90 into the cache directory. The
            // try-with-resources block closes the stream before the file is returned.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }
}
