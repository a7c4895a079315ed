/*
 * Opens a project screen with the progress permission granted and checks its calendar strip. The
 * backend gives empty answers for everything the screen loads except the project data, which lists
 * two days of one month. The day with warnings must show its count, and the day without warnings
 * shows none.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.projectkanban.ProjectKanBanMainActivity;
import com.lanlador.gongcheng.utils.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Map;

/** The project screen's progress tab: its calendar strip with the warning days of the month. */
@RunWith(RobolectricTestRunner.class)
public class ProgressCalendarTest {

    @Test
    public void aWarningDayShowsItsCountOnTheCalendar() {
        // Day 6 has warning_count 0 and day 7 has 2. They appear in that order as calendar rows 0
        // and 1.
        TestApp.backend(TestApp.sample("{\"doorway/getSync\":{\"data\":true},\"doorway/getStatus\":{\"data\":[]},"
                + "\"project/getLogList\":{\"data\":[]},\"doorway/getPaymentList\":{\"data\":{\"list\":[]}},"
                + "\"doorway/getProjectCalendarList\":{\"data\":{\"total_count\":\"0\",\"list\":[]}},"
                + "\"doorway/getProjectData\":{\"data\":{\"month\":5,\"percentage\":40,\"list\":["
                + "{\"year\":2024,\"month\":5,\"day_of_month\":\"6\",\"status\":-1,\"warning_count\":0},"
                + "{\"year\":2024,\"month\":5,\"day_of_month\":\"7\",\"status\":1,\"warning_count\":2,\"color\":\"#FF4949\"}]}}}"));
        TestApp.signIn("{\"token\":\"tk1\",\"username\":\"张三\"}");
        // Grants permission jdgl with check 1 in preferences. It is set after signing in and
        // before navigating, so the screen finds it when it starts.
        SPUtils.setDataList("perm", Collections.singletonList(Map.of("code", "jdgl", "check", 1)));
        // Navigates through the router path instead of TestApp.openProject, opening project p1
        // directly.
        ARouter.getInstance().build("/Project/KanBanMainActivity").withString("projectId", "p1").navigation();
        ProjectKanBanMainActivity screen = TestApp.startNext(ProjectKanBanMainActivity.class);
        TestApp.await("doorway/getProjectData");

        RecyclerView calendar = screen.findViewById(R.id.rv_calendar);
        TextView warning = calendar.getChildAt(1).findViewById(R.id.tv_count);
        assertEquals("2", warning.getText().toString());
        assertEquals(View.VISIBLE, warning.getVisibility());
        // With a count of 0, the badge of day 6 is hidden entirely rather than showing 0.
        assertEquals(View.GONE, calendar.getChildAt(0).findViewById(R.id.tv_count).getVisibility());
    }
}
