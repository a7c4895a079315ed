/*
 * Tests the store board, the first tab of the main screen. openBoard sets the backend's answers,
 * signs in with USER, opens the board on the xzmd tab and waits for the store list. The tests
 * search and filter the list, open a store's project screen, offer to dial its manager, count the
 * map's markers and add a store. For each step they check the request the backend recorded or the
 * intent that was started.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.MainChooseHotelActivity;
import com.lanlador.gongcheng.ui.activity.projectkanban.ProjectKanBanMainActivity;
import com.lanlador.gongcheng.ui.view.ProjectInfoEditView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.List;

import backend.BackendStandIn;

/** The store board (first tab of the main screen): the store list, its filters, the map and adding a store. */
@RunWith(RobolectricTestRunner.class)
public class StoreBoardTest {

    /**
     * The mobile number here is the one the dial dialog must show and put in the dial intent.
     */
    static final String USER = "{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"张三\",\"mobile\":\"13800000000\",\"org_name\":\"蓝拉多\"}";

    /**
     * Assigned on every openBoard call, so the tests can clear its recorded requests before each
     * action.
     */
    private static BackendStandIn server;

    static MainChooseHotelActivity openBoard(String responses) {
        server = TestApp.backend(TestApp.sample(responses));
        MainChooseHotelActivity main = TestApp.openMain(USER, "xzmd");
        TestApp.await("project/projectList");
        return main;
    }

    @Test
    public void aSearchAndAStandardFilterReachTheListRequest() {
        // With an empty object, the list shows only what TestApp.sample supplies, which includes
        // the row for store 101 used below.
        MainChooseHotelActivity main = openBoard("{}");
        EditText search = main.findViewById(R.id.et_search);
        search.setText("人民广场");
        // Clearing first makes the awaited request the one caused by the search action, not the
        // one made on opening.
        server.clearRequests();
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("人民广场", TestApp.await("project/projectList").json().get("keyword").getAsString());

        main.findViewById(R.id.tv_version).performClick();
        TestApp.idleFor(100);
        ProjectKanbanFrament board = (ProjectKanbanFrament) main.getSupportFragmentManager().getFragments().get(0);
        // The standards picker is a dialog fragment that the board adds under the tag addBuild.
        DialogFragment versions = (DialogFragment) board.getChildFragmentManager().findFragmentByTag("addBuild");
        server.clearRequests();
        RecyclerView standards = versions.requireView().findViewById(R.id.rv_build);
        // The row shows the standard with its store count in parentheses. The filter sends only
        // the name, and only the name goes into the label.
        assertEquals("标准版(2)", ((TextView) standards.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        standards.getChildAt(0).performClick();

        JsonObject request = TestApp.await("project/projectList").json();
        assertEquals("标准版", request.get("standards").getAsString());
        // The earlier keyword is still sent with the filter, so a search and a filter combine in
        // one request.
        assertEquals("人民广场", request.get("keyword").getAsString());
        assertEquals("标准版", ((TextView) main.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void aRowOpensTheProjectScreenOfItsStore() {
        MainChooseHotelActivity main = openBoard("{}");
        RecyclerView rows = main.findViewById(R.id.project_data);
        assertEquals("上海人民广场店", ((TextView) rows.getChildAt(0).findViewById(R.id.address)).getText().toString());
        rows.getChildAt(0).performClick();

        // The activity is started through the application, so it is read from the application's
        // shadow.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProjectKanBanMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("projectId"));
    }

    @Test
    public void thePhoneIconOffersToDialTheStoresManager() {
        MainChooseHotelActivity main = openBoard("{}");
        RecyclerView rows = main.findViewById(R.id.project_data);
        rows.getChildAt(0).findViewById(R.id.project_phone).performClick();
        TestApp.idleFor(100);

        ProjectKanbanFrament board = (ProjectKanbanFrament) main.getSupportFragmentManager().getFragments().get(0);
        KanbanListFragment list = (KanbanListFragment) board.getChildFragmentManager().findFragmentById(R.id.fl_content);
        // The dial dialog is two fragment managers deep: board, then list fragment, then the
        // dialog under the tag skip.
        DialogFragment dial = (DialogFragment) list.getChildFragmentManager().findFragmentByTag("skip");
        assertTrue(TestApp.texts(dial.requireView()).contains("13800000000"));
        dial.requireView().findViewById(R.id.confirm).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        assertEquals("tel:13800000000", call.getDataString());
    }

    @Test
    public void theMapShowsOneMarkerPerProvince() throws ReflectiveOperationException {
        MainChooseHotelActivity main = openBoard("{\"project/getMapList\":{\"data\":{\"total\":\"3\",\"map_mode_list\":["
                + "{\"province_name\":\"上海市\",\"location\":\"121.47,31.23\",\"total\":\"2\",\"citys\":[]},"
                + "{\"province_name\":\"浙江省\",\"location\":\"120.15,30.27\",\"total\":\"1\",\"citys\":[]}]}},"
                + "\"project/getMapData\":{\"data\":{\"result\":{\"open_data\":[],\"status_data\":[],\"year_data\":[],\"standards_data\":[],\"progress_data\":[]}}}}");
        main.findViewById(R.id.tv_map).performClick();
        TestApp.await("project/getMapList");

        assertEquals("3", ((TextView) main.findViewById(R.id.tv_shop_count_map)).getText().toString());
        BaiduMap map = TestApp.firstOf(main.getWindow().getDecorView(), MapView.class).getMap();
        // The map's overlays are read from its overlays field by reflection in order to count the
        // markers.
        Field kept = BaiduMap.class.getDeclaredField("overlays");
        kept.setAccessible(true);
        List<?> markers = (List<?>) kept.get(map);
        // Three stores in two provinces give two markers: one per province, not one per store.
        assertEquals(2, markers.size());
        Marker shanghai = (Marker) markers.get(0);
        // location is longitude first, so 121.47,31.23 gives latitude 31.23 and longitude 121.47.
        assertEquals(31.23, shanghai.getPosition().latitude, 1e-9);
        assertEquals(121.47, shanghai.getPosition().longitude, 1e-9);
        // Each province marker carries zoom 1 in its extra info.
        assertEquals(1, shanghai.getExtraInfo().getInt("zoom"));
    }

    @Test
    public void aNewStoreIsSentWithItsCityAndManager() {
        MainChooseHotelActivity main = openBoard("{}");
        main.findViewById(R.id.ll_add_store).performClick();
        AddStoreActivity form = TestApp.startNext(AddStoreActivity.class);
        ((ProjectInfoEditView) form.findViewById(R.id.base1)).zhenshiName.setText("杭州西湖店");
        ((ProjectInfoEditView) form.findViewById(R.id.base3)).zhenshiName.setText("湖滨路1号");
        ((ProjectInfoEditView) form.findViewById(R.id.base4)).zhenshiName.setText("王经理");
        ((ProjectInfoEditView) form.findViewById(R.id.base5)).zhenshiName.setText("13700000000");
        // base2 opens the city picker, and 确定 accepts its default choice. The request below shows
        // that choice as 北京市 and 东城区.
        form.findViewById(R.id.base2).performClick();
        TestApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        TestApp.idleFor(50);
        // The submit button is selected once all required fields, the city included, are filled.
        assertTrue(form.findViewById(R.id.txt_right).isSelected());
        form.findViewById(R.id.txt_right).performClick();

        JsonObject sent = TestApp.await("doorway/updateProject").json();
        assertEquals("杭州西湖店", sent.get("project_name").getAsString());
        // The brand is sent even though no field in this test sets it.
        assertEquals("示例酒店管理公司", sent.get("brand").getAsString());
        assertEquals("北京市", sent.get("province").getAsString());
        assertEquals("东城区", sent.get("district").getAsString());
        assertEquals("王经理", sent.get("manager_user").getAsString());
        assertEquals("13700000000", sent.get("manager_user_phone").getAsString());
        assertTrue(form.isFinishing());
    }
}
