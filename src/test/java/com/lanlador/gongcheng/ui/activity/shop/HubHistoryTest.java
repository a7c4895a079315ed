/*
 * Opens the project hub with a single tile and a project/list reply that has no rows but two
 * preview entries, then checks that those entries fill the footer list. Each footer row shows the
 * entry's title followed by its date.
 */
package com.lanlador.gongcheng.ui.activity.shop;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopCount;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The work-order hub of a project: under its rows, the history of earlier reports. */
@RunWith(RobolectricTestRunner.class)
public class HubHistoryTest {

    @Test
    public void theHistoryOfEarlierReportsShowsUnderTheRows() {
        TestApp.backend(TestApp.sample("{\"project/list\":{\"data\":{\"can_write\":true,\"list\":[],"
                + "\"preview_list\":[{\"id\":\"h1\",\"title\":\"第一次验收报告\",\"date\":\"2024-05-01\"},"
                + "{\"id\":\"h2\",\"title\":\"第二次验收报告\",\"date\":\"2024-05-08\"}]}}}"));
        // The hub receives its tiles as a parcelable list under the data extra; one tile with a
        // key and a type is built here.
        ShopCount.RectifyGsonCityBean tile = new ShopCount.RectifyGsonCityBean();
        tile.key = "验收";
        tile.type = "2";
        ArrayList<ShopCount.RectifyGsonCityBean> tiles = new ArrayList<>();
        tiles.add(tile);
        ARouter.getInstance().build("/Shop_/MainActivity").withString("show_id", "p1").withInt("type", 0)
                .withInt("from_type", 0).withParcelableArrayList("data", tiles).navigation();
        Shop_MainActivity hub = TestApp.startNext(Shop_MainActivity.class);
        TestApp.await("project/list");

        RecyclerView history = hub.findViewById(R.id.foot_rcy);
        // The main list in the reply is empty, so only the two preview entries can produce footer
        // rows.
        assertEquals(2, history.getChildCount());
        // The texts are compared as one joined string, so both their order and their count in the
        // row matter.
        assertEquals("[第一次验收报告, 2024-05-01]", TestApp.texts(history.getChildAt(0)).toString());
    }
}
