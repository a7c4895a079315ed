/*
 * Opens the special-approval history with one history entry and two pending messages, then follows
 * the reply path. The reply button shows a chooser dialog tagged "skip", and picking a row starts
 * TEPiReplayActivity for that message. The result that activity returns is turned into a replyMsg
 * request. The test checks that the id sent belongs to the row picked, not the first row, and that
 * item_id comes from the history response's item block.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.fragment.newwork.TEPiReplayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The special-approval history of an item and its pending messages. */
@RunWith(RobolectricTestRunner.class)
public class SpecialApprovalHistoryTest {

    @Test
    public void replyingToTheChosenOfTwoPendingMessagesSendsThatMessagesId() {
        // Both messages carry is_msg_reply, so both appear in the chooser. Their ids, 501 and 502,
        // differ, so a wrong pick shows up in the request.
        TestApp.backend(TestApp.sample("{\"add/plan_rectifysHistory\":{\"data\":{"
                + "\"item\":{\"item_id\":\"11\",\"project_id\":\"7\",\"table_name\":\"special_note\",\"label\":\"特批\"},"
                + "\"rectify_history_list\":[{\"rectify_history_id\":\"1\",\"label\":\"特批一\",\"date\":\"1700000000\",\"rect_type\":1001}]}},"
                + "\"reform/getRepalyData\":{\"data\":{\"results\":["
                + "{\"id\":501,\"item_desc\":\"问一\",\"is_msg_reply\":true},{\"id\":502,\"item_desc\":\"问二\",\"is_msg_reply\":true}]}}}"));
        ARouter.getInstance().build("/REFORM/_MAINACTIVITY/TEPI").withString("project_id", "7").withString("rectify_id", "30").navigation();
        ReformTEPIActivity history = TestApp.startNext(ReformTEPIActivity.class);
        // The test waits on the reply-data request rather than the history one, because the
        // chooser can only be filled once the messages have loaded.
        TestApp.await("reform/getRepalyData");

        history.findViewById(R.id.tv_reply).performClick();
        TestApp.idleFor(50);
        DialogFragment choose = (DialogFragment) history.getSupportFragmentManager().findFragmentByTag("skip");
        RecyclerView replies = choose.requireView().findViewById(R.id.rcy);
        // Row 1 is the second message, so the title extra checked below must read its item_desc.
        replies.getChildAt(1).performClick();

        Intent replyForm = shadowOf(history).getNextStartedActivity();
        assertEquals(TEPiReplayActivity.class.getName(), replyForm.getComponent().getClassName());
        assertEquals("问二", replyForm.getStringExtra("title"));
        // The result is delivered by hand on the same intent. Its content becomes reply_content;
        // status is supplied but not asserted.
        shadowOf(history).receiveResult(replyForm, Activity.RESULT_OK,
                new Intent().putExtra("content", "同意").putExtra("status", "通过"));

        JsonObject sent = TestApp.await("reform/replyMsg").json();
        assertEquals(502, sent.get("reply_msg_id").getAsInt());
        assertEquals(11, sent.get("item_id").getAsInt());
        assertEquals("同意", sent.get("reply_content").getAsString());
    }
}
