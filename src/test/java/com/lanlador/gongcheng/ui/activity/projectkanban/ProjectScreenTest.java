/*
 * Drives the project screen through Robolectric against canned backend replies, checking what each
 * screen asks for and what it shows. Each test seeds the replies through TestApp, then opens or
 * reaches the screen by clicks. It waits on a request path with TestApp.await before asserting on
 * that request's body or on the views it fills, and it takes each newly started activity with
 * TestApp.startNext. The tab helper reads a pager page's root view, so a test must let the pager
 * build that page first.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.ui.MainChooseHotelActivity;
import com.lanlador.gongcheng.ui.activity.information.InformationActivity;
import com.lanlador.gongcheng.ui.activity.webview.WebViewActivity;
import com.lanlador.gongcheng.utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The project screen: opened from a store row, its tabs by permission, the message count and the project's messages. */
@RunWith(RobolectricTestRunner.class)
public class ProjectScreenTest {

    @Test
    public void aStoreRowOpensItsProjectWithTheTabsThePermissionsAllowAndTheMessageCount() {
        // Only the message count is given here; the other paths the walk reaches, such as the
        // project list and the work info, get whatever TestApp.sample supplies.
        TestApp.backend(TestApp.sample("{\"project/getMsgNum\":{\"data\":{\"msg_num\":120}}}"));
        TestApp.signIn("{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"张三\",\"mobile\":\"13800000000\"}");
        // Three permissions are stored before the home screen starts: jdgl and mdxx have check 1
        // and lcgl has check 0. The tab titles asserted below are the ones this set yields.
        SPUtils.setDataList("perm", List.of(Map.of("code", "jdgl", "check", 1), Map.of("code", "mdxx", "check", 1), Map.of("code", "lcgl", "check", 0)));
        MainChooseHotelActivity main = Robolectric.buildActivity(MainChooseHotelActivity.class).setup().get();
        // The row clicked next exists only once the project list reply has been bound, so the test
        // waits for that request first.
        TestApp.await("project/projectList");

        ((RecyclerView) main.findViewById(R.id.project_data)).getChildAt(0).performClick();
        ProjectKanBanMainActivity screen = TestApp.startNext(ProjectKanBanMainActivity.class);

        // The count request names the clicked row's project, 101 in the sample list, so the row's
        // id must reach the new screen.
        assertEquals("101", TestApp.await("project/getMsgNum").json().get("project_id").getAsString());
        TestApp.await("reform/getWorkInfo");
        assertEquals("上海人民广场店", ((TextView) screen.findViewById(R.id.tittle)).getText().toString());
        // A count of 120 is above 99, so the badge shows the capped text instead of the number.
        assertEquals("99+", ((TextView) screen.findViewById(R.id.badge)).getText().toString());
        PagerAdapter tabs = ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter();
        List<String> titles = new ArrayList<>();
        // Titles are read through the adapter, not the tab views, so the check covers which pages
        // exist and their order.
        for (int i = 0; i < tabs.getCount(); i++) {
            titles.add(tabs.getPageTitle(i).toString());
        }
        assertEquals(List.of("工作台", "项目进度", "门店信息"), titles);
    }

    @Test
    public void aStatusCounterOfTheFloorsTabShowsTheProgressTabFilteredByIt() {
        // With jdgl and lcgl granted, the page at index 2 carries the status counters and index 1
        // is the progress page they switch to.
        ProjectKanBanMainActivity screen = TestApp.openProject("{}", "jdgl", "lcgl");
        ViewPager pager = screen.findViewById(R.id.view_pager);
        pager.setCurrentItem(2);
        // A pager fragment has no view until the switch is laid out, and tab() would throw before
        // then; the idle lets the view be created.
        TestApp.idleFor(100);

        tab(screen, 2).findViewById(R.id.tv_doing).performClick();
        TestApp.idleFor(100);

        // One click both moves the pager to the progress page and sets that page's status filter,
        // which shows in its tv_parent_process label.
        assertEquals(1, pager.getCurrentItem());
        assertEquals("进行中", ((TextView) tab(screen, 1).findViewById(R.id.tv_parent_process)).getText().toString());
    }

    @Test
    public void aProjectMessageRowOpensItsReport() {
        // The one message row has type 3 and item_id 9, and the report request below must echo
        // both alongside the project id.
        ProjectKanBanMainActivity screen = TestApp.openProject("{\"project/projectMsgList\":{\"data\":{\"results\":[{\"id\":5,\"type\":3,\"order_type\":0,"
                + "\"item_id\":\"9\",\"item_name\":\"隐蔽验收\",\"name\":\"隐蔽验收报告\",\"content\":\"隐蔽验收报告已生成\",\"add_time\":\"1717200000\"}]}},"
                + "\"project/getPreviewReportFile\":{\"data\":{\"file_url\":\"http://127.0.0.1/r.pdf\",\"title\":\"隐蔽验收报告\",\"type_desc\":\"隐蔽验收\"}}}");
        TestApp.await("reform/getWorkInfo");
        screen.findViewById(R.id.img_information).performClick();
        InformationActivity messages = TestApp.startNext(InformationActivity.class);
        TestApp.await("project/projectMsgList");
        RecyclerView rows = messages.findViewById(R.id.rcy);
        assertTrue(TestApp.texts(rows).contains("隐蔽验收报告已生成"));

        rows.getChildAt(0).performClick();

        // Tracing the row: its type 3 and item_id 9 go into the preview request with the open
        // project's 101. The reply's file_url and that project id then become the report page's
        // extras.
        JsonObject asked = TestApp.await("project/getPreviewReportFile").json();
        assertEquals("101", asked.get("project_id").getAsString());
        assertEquals("3", asked.get("type").getAsString());
        assertEquals("9", asked.get("item_id").getAsString());
        WebViewActivity report = TestApp.startNext(WebViewActivity.class);
        assertEquals("http://127.0.0.1/r.pdf", report.getIntent().getStringExtra("url"));
        assertEquals("101", report.getIntent().getStringExtra("project_id"));
    }

    @Test
    public void aMessageListReplyWithoutDataLeavesTheMessagesOpenAndEmpty() {
        // A null data field must be handled as an empty list, not as an error.
        ProjectKanBanMainActivity screen = TestApp.openProject("{\"project/projectMsgList\":{\"data\":null}}");
        TestApp.await("reform/getWorkInfo");
        screen.findViewById(R.id.img_information).performClick();
        InformationActivity messages = TestApp.startNext(InformationActivity.class);
        TestApp.await("project/projectMsgList");

        // No generic error toast appears, the messages page stays open, and the empty-list text is
        // shown instead of rows.
        assertFalse(ShadowToast.showedToast("未知错误，请重试"));
        assertFalse(messages.isFinishing());
        assertTrue(TestApp.texts(messages.findViewById(R.id.rcy)).contains("暂无消息"));
    }

    /**
     * Returns the root view of the pager fragment at index i; requireView throws
     * IllegalStateException if that page has not built its view yet.
     */
    static View tab(ProjectKanBanMainActivity screen, int i) {
        return ((MainViewPagerAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter()).getItem(i).requireView();
    }
}
