package com.lanlador.gongcheng.ui.activity.reform;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.shop.examine.Already_OtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** A rectified item's history links to the work order it came from. */
@RunWith(RobolectricTestRunner.class)
public class RectifiedItemWorkOrderTest {

    @Test
    public void theWorkOrderLinkOfAnOtherNoteOpensThatNote() {
        TestApp.backend(TestApp.sample("{\"add/rectifys_history\":{\"data\":{\"rectify_history_list\":[],"
                + "\"item\":{\"item_id\":\"12\",\"project_id\":\"7\",\"table_name\":\"special_note\",\"label\":\"其他事项\",\"item_type\":5}}}}"));
        // as a rectified row of the rectification lists opens it
        ARouter.getInstance().build("/AlreadyReform/Activity").withString("LABLE", "墙面开裂")
                .withString("project_id", "7").withString("rectify_id", "30").navigation();
        AlreadyReformActivity history = TestApp.startNext(AlreadyReformActivity.class);
        TestApp.await("add/rectifys_history");

        history.findViewById(R.id.go_gongdan).performClick();

        Intent note = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Already_OtherActivity.class.getName(), note.getComponent().getClassName());
        assertEquals(7, note.getIntExtra("PROJECT_ID", 0));
        assertEquals(12, note.getIntExtra("ITEM_ID", 0));
        assertEquals(5, note.getIntExtra("type", 0));
        assertEquals("special_note", note.getStringExtra("TABLE_NAME"));
    }
}
