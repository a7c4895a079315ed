package com.lanlador.gongcheng.ui.activity.reform;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rectification analysis of a project: each statistic shows as a row under its chart. */
@RunWith(RobolectricTestRunner.class)
public class RectifyStatisticsTest {

    @Test
    public void theStatisticsOfThePeriodShowAsRows() {
        TestApp.backend(TestApp.sample("{\"reform/projectStatics\":{\"data\":{\"words\":[],"
                + "\"problem_categories\":[{\"name\":\"墙面\",\"num\":3},{\"name\":\"地面\",\"num\":1}],"
                + "\"nums\":[{\"name\":\"未整改\",\"num\":2},{\"name\":\"已整改\",\"num\":5}]}}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RectifyAnalysisActivity.class).putExtra("show_id", "p1");
        RectifyAnalysisActivity screen = Robolectric.buildActivity(RectifyAnalysisActivity.class, intent).setup().get();

        assertEquals("p1", TestApp.await("reform/projectStatics").form.get("project_id"));
        assertEquals("墙面 3", text(screen, R.id.tv_name_21));
        assertEquals("地面 1", text(screen, R.id.tv_name_22));
        assertEquals(View.GONE, screen.findViewById(R.id.ll_23).getVisibility());
        assertEquals("未整改 2", text(screen, R.id.tv_name_31));
        assertEquals("已整改 5", text(screen, R.id.tv_name_32));
    }

    private static String text(RectifyAnalysisActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
