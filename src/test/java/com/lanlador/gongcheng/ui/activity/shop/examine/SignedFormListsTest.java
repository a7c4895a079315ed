/*
 * Opens two already-signed forms through their routes and checks that values kept outside the main
 * rows show up in lists of their own. The supplies order splits its fields by type: the type-38
 * field goes to one list showing its label and select result, and the type-60 field goes to a
 * second list showing its label, value and remark. The special approval lists only answered
 * replies. Each reply row shows the submitter, the request prefixed by 申请 and the reply prefixed
 * by 回复. With one message still open, the reply button stays visible.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Signed work-order forms that keep parts of their values in lists of their own. */
@RunWith(RobolectricTestRunner.class)
public class SignedFormListsTest {

    @Test
    public void aSignedSuppliesOrderShowsBothListsOfSupplies() {
        // There is one field of each type, so each list should get exactly one row.
        TestApp.backend(TestApp.sample("{\"reform/getWorkCheckDetail\":{\"label\":\"物资类（A类）\",\"data\":["
                + "{\"type\":38,\"key\":\"k1\",\"lable\":\"灭火器\",\"value\":{\"is_select\":\"合格\",\"remark\":\"已检查\",\"name\":\"\"}},"
                + "{\"type\":60,\"key\":\"k2\",\"lable\":\"电箱\",\"icon\":\"\",\"value\":{\"title\":\"规格\",\"value\":\"A型\",\"standard\":\"s\",\"remark\":\"良好\",\"is_online\":true}}]}}"));
        ARouter.getInstance().build("/ALREATERCHECKING_/supplies_order_activity").withString("TABLE_NAME", "supplies_order")
                .withString("lable", "物资类（A类）").withInt("type", 7).withInt("ITEM_ID", 5).withInt("PROJECT_ID", 7).navigation();
        AlreadyCheckingSuppliesOrderActivity form = TestApp.startNext(AlreadyCheckingSuppliesOrderActivity.class);
        TestApp.await("reform/getWorkCheckDetail");

        RecyclerView boxes = form.findViewById(R.id.hexin_wuzi);
        assertEquals(1, boxes.getChildCount());
        assertEquals("灭火器", ((TextView) boxes.getChildAt(0).findViewById(R.id.txt1)).getText().toString());
        assertEquals("合格", ((TextView) boxes.getChildAt(0).findViewById(R.id.txt211)).getText().toString());
        RecyclerView online = form.findViewById(R.id.hexin_wuzi2);
        assertEquals(1, online.getChildCount());
        // containsAll ignores order and extra texts, so the row may lay out its views in any
        // order.
        assertTrue(TestApp.texts(online.getChildAt(0)).containsAll(List.of("电箱", "A型", "良好")));
    }

    @Test
    public void aSpecialApprovalShowsItsAnsweredReplies() {
        // Message 1 has a reply; message 2 has an empty reply and is_msg_reply set. Only the first
        // is expected as a row.
        TestApp.backend(TestApp.sample("{\"reform/get_Work_Order\":{\"data\":[]},\"reform/getRepalyData\":{\"data\":{\"results\":["
                + "{\"id\":1,\"item_desc\":\"延期三天\",\"reply_content\":\"同意\",\"submit_name\":\"李四\",\"add_time\":1714521600},"
                + "{\"id\":2,\"item_desc\":\"增加预算\",\"reply_content\":\"\",\"submit_name\":\"王五\",\"add_time\":1714521600,\"is_msg_reply\":true}]}}}"));
        ARouter.getInstance().build("/ALREADYPENDING_/BASEACTIVITY/TEPI").withString("TABLE_NAME", "special_approval")
                .withString("lable", "特批").withInt("type", 1).withInt("ITEM_ID", 5).withInt("PROJECT_ID", 7).navigation();
        AlreadyBC_BaseActivity form = TestApp.startNext(AlreadyBC_BaseActivity.class);
        TestApp.await("reform/getRepalyData");

        RecyclerView replies = form.findViewById(R.id.rcy_replay);
        assertEquals(1, replies.getChildCount());
        // The prefixes come from the screen rather than the data, since the response holds only
        // the bare request and reply.
        assertTrue(TestApp.texts(replies.getChildAt(0)).containsAll(List.of("李四", "申请: 延期三天", "回复: 同意")));
        assertEquals(View.VISIBLE, form.findViewById(R.id.tv_reply).getVisibility());
    }
}
