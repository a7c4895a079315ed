/*
 * Exercises the floors tab of a project screen. floorsTab opens project 101 with the given
 * building-list answers. The tests add buildings, floors and rooms, open a room's detail, and call
 * the tab's 3D page interface directly to raise rectification and log popups. Small helpers build
 * the JSON of a building, a rectification and a log. send types into a comment dialog and submits
 * through the keyboard's send action. Each check reads the JSON body the backend recorded for a
 * path.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.adapter.MainViewPagerAdapter;
import com.lanlador.gongcheng.ui.activity.floor.AddBuildingActivity;
import com.lanlador.gongcheng.ui.activity.floor.AddFloorActivity;
import com.lanlador.gongcheng.ui.activity.floor.AddRoomActivity;
import com.lanlador.gongcheng.ui.activity.floor.UpdateRoomActivity;
import com.lanlador.gongcheng.ui.activity.projectkanban.ProjectKanBanMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The floors tab: buildings, floors and rooms are added; a room's detail; the room popups of the 3D page. */
@RunWith(RobolectricTestRunner.class)
public class FloorsTest {

    /**
     * One building b1 with one storey s1, holding one room R101 with one rectification. The %d
     * slot takes the building status: 0 in most tests, 2 in the tests that use the 3D popups.
     */
    static final String BUILDING = "{\"show_id\":\"b1\",\"floor_name\":\"A座\",\"status\":%d,\"model_files\":\"a.glb\",\"storeys\":[{\"show_id\":\"s1\","
            + "\"storey_name\":\"1层\",\"code\":\"F1\",\"rooms\":[{\"show_id\":\"r1\",\"room_name\":\"101\",\"room_code\":\"R101\",\"rectify_count\":1}]}]}";

    /** The floors tab of 101 with the given buildings (floor/getFloorList entries), loaded. */
    static View floorsTab(String buildings, String responses) {
        // The pieces are spliced into one JSON object. buildings becomes the value of
        // floor/getFloorList, and responses must be empty or begin with a comma so its entries
        // join that object. lcgl picks the tab.
        ProjectKanBanMainActivity screen = TestApp.openProject("{\"floor/getFloorList\":" + buildings + responses + "}", "lcgl");
        TestApp.await("floor/getFloorList");
        // Page 1 of the view pager is the floors tab. getItem returns its fragment, and
        // requireView returns that fragment's view.
        return ((MainViewPagerAdapter) ((ViewPager) screen.findViewById(R.id.view_pager)).getAdapter()).getItem(1).requireView();
    }

    @Test
    public void aBuildingIsAddedToAProjectWithNone() {
        // getFloorList gets two answers in order, an empty list and then one building. The first
        // load shows the empty text, and the reload after adding shows A座.
        View tab = floorsTab("[{\"data\":[]},{\"data\":[" + String.format(BUILDING, 0) + "]}]", ",\"floor/addBuilding\":{\"data\":{\"doorwayId\":\"b1\"}}");
        assertEquals("暂无楼栋", ((TextView) tab.findViewById(R.id.tv_hotel_name)).getText().toString());
        tab.findViewById(R.id.view_empty).performClick();
        AddBuildingActivity add = TestApp.startNext(AddBuildingActivity.class);

        ((EditText) add.findViewById(R.id.txt_building_name)).setText("A座");
        add.findViewById(R.id.tv_right).performClick();

        JsonObject sent = TestApp.await("floor/addBuilding").json();
        assertEquals("101", sent.get("project_id").getAsString());
        assertEquals("A座", sent.get("floor_name").getAsString());
        // show_id carries the user's id u1, while the project goes in project_id.
        assertEquals("u1", sent.get("show_id").getAsString());
        assertTrue(add.isFinishing());
        // The list reloads after the add screen finishes, not at once, so the name is polled until
        // it changes.
        TestApp.waitUntil(() -> "A座".equals(((TextView) tab.findViewById(R.id.tv_hotel_name)).getText().toString()));
    }

    @Test
    public void floorsAndRoomsAreAddedToABuilding() {
        View tab = floorsTab("{\"data\":[" + String.format(BUILDING, 0) + "]}", "");
        tab.findViewById(R.id.tv_add_floor).performClick();
        AddFloorActivity floors = TestApp.startNext(AddFloorActivity.class);
        ((EditText) floors.findViewById(R.id.et_start)).setText("2");
        ((EditText) floors.findViewById(R.id.et_end)).setText("3");
        // tv_create turns the typed range into storey names, and tv_right then submits them.
        // Tapping them in this order is what produces the two names checked below.
        floors.findViewById(R.id.tv_create).performClick();
        floors.findViewById(R.id.tv_right).performClick();
        JsonObject sent = TestApp.await("floor/addFloor").json();
        assertEquals("b1", sent.get("floor_id").getAsString());
        assertEquals("101", sent.get("project_id").getAsString());
        // The range 2 to 3 becomes two names, each number followed by 层, sent as a JSON array.
        assertEquals("[\"2层\",\"3层\"]", sent.get("storey_name").toString());

        RecyclerView storeys = tab.findViewById(R.id.rcy);
        assertEquals("1层", ((TextView) storeys.getChildAt(0).findViewById(R.id.txt_houseSort)).getText().toString());
        // Row 0 shows storey 1层, and tapping row 1 opens the room form for that storey. In the
        // detail test, row 2 is room 101.
        storeys.getChildAt(1).performClick();
        AddRoomActivity rooms = TestApp.startNext(AddRoomActivity.class);
        assertEquals("A座-1层", ((TextView) rooms.findViewById(R.id.tv_build_name)).getText().toString());
        ((EditText) rooms.findViewById(R.id.et_start)).setText("102");
        ((EditText) rooms.findViewById(R.id.et_end)).setText("103");
        rooms.findViewById(R.id.tv_create).performClick();
        rooms.findViewById(R.id.tv_right).performClick();
        sent = TestApp.await("floor/addRoom").json();
        assertEquals("s1", sent.get("storey_id").getAsString());
        // Room names are sent exactly as typed, without the suffix that storey names get.
        assertEquals("[\"102\",\"103\"]", sent.get("room_name").toString());
    }

    @Test
    public void aRoomOpensItsDetailWhereARectificationIsLiked() {
        View tab = floorsTab("{\"data\":[" + String.format(BUILDING, 0) + "]}", ",\"reform/rectifys_List\":{\"data\":{\"page\":{\"total\":\"1\"},\"results\":["
                + rectification(501) + "]}}");
        ((RecyclerView) tab.findViewById(R.id.rcy)).getChildAt(2).performClick();
        UpdateRoomActivity room = TestApp.startNext(UpdateRoomActivity.class);
        JsonObject asked = TestApp.await("reform/getRoomLogs").json();
        assertEquals("b1", asked.get("floor_id").getAsString());
        // The room's name and code travel nested inside room_info, while the building id stays at
        // the top level.
        assertEquals("101", asked.getAsJsonObject("room_info").get("room").getAsString());
        assertEquals("R101", asked.getAsJsonObject("room_info").get("room_code").getAsString());
        TestApp.await("reform/rectifys_List");
        // The detail page shows building, storey and room joined by dashes.
        assertTrue(TestApp.texts(room.getWindow().getDecorView()).contains("A座-1层-101"));

        View row = ((RecyclerView) room.findViewById(R.id.rv)).getChildAt(0);
        // tv_zan only opens the reaction bar; the like itself is sent by tv_very_good. The row is
        // fetched again after idling, so the checks use the view the list shows at that moment.
        row.findViewById(R.id.tv_zan).performClick();
        TestApp.idleFor(50);
        row = ((RecyclerView) room.findViewById(R.id.rv)).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_zan).getVisibility());
        assertEquals(View.VISIBLE, row.findViewById(R.id.ll_alter).getVisibility());
        row.findViewById(R.id.tv_very_good).performClick();
        JsonObject like = TestApp.await("reform/rectifyLike").json();
        assertEquals(501, like.get("rectify_id").getAsInt());
        // msg_type 1 is the value a tap on tv_very_good sends.
        assertEquals(1, like.get("msg_type").getAsInt());
    }

    @Test
    public void aCommentInARoomsRectificationPopupGoesToItsRow() {
        View tab = floorsTab("{\"data\":[" + String.format(BUILDING, 2) + "]}", ",\"reform/roomRectifyList\":{\"data\":{\"page\":{\"total\":\"2\"},\"results\":["
                + rectification(501) + "," + rectification(502) + "]}}");
        // Calls what the 3D page would call for a room, passing the floor and room names with
        // their codes as JSON. This raises the rectification popup.
        page(tab).roomPoint("{\"floor\":\"1层\",\"room\":\"101\",\"floor_code\":\"F1\",\"room_code\":\"R101\"}");
        TestApp.await("reform/roomRectifyList");
        // The popup is the latest dialog, and its list holds the two rectifications 501 and 502.
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rcy);

        // The second row is used so the check proves the comment carries that row's id, 502,
        // rather than the first row's.
        rows.getChildAt(1).findViewById(R.id.tv_zan).performClick();
        TestApp.idleFor(50);
        View comment = rows.getChildAt(1).findViewById(R.id.tv_comment);
        assertTrue(comment.isShown());
        comment.performClick();
        // The comment tap opens a further dialog, which becomes the latest, and send types into
        // it.
        send(ShadowDialog.getLatestDialog(), "请尽快处理");

        JsonObject sent = TestApp.await("reform/rectifyComment").json();
        assertEquals(502, sent.get("rectify_id").getAsInt());
        assertEquals("请尽快处理", sent.get("content").getAsString());
    }

    @Test
    public void aCommentInARoomsLogPopupGoesToItsRow() {
        View tab = floorsTab("{\"data\":[" + String.format(BUILDING, 2) + "]}", ",\"reform/getRoomLogs\":{\"data\":{\"logs\":[" + log(801) + "," + log(802) + "]}}");
        page(tab).roomLogsPoint("{\"floor\":\"1层\",\"room\":\"101\",\"floor_code\":\"F1\",\"room_code\":\"R101\"}");
        // The log popup asks for the room's logs with the building id b1.
        JsonObject asked = TestApp.await("reform/getRoomLogs").json();
        assertEquals("b1", asked.get("floor_id").getAsString());
        RecyclerView rows = ShadowDialog.getLatestDialog().findViewById(R.id.rcy);

        // Row 1 is log 802, so the comment must be sent with log_id 802.
        rows.getChildAt(1).findViewById(R.id.tv_comment).performClick();
        send(ShadowDialog.getLatestDialog(), "已复核");

        JsonObject sent = TestApp.await("doorway/projectCalendarComment").json();
        assertEquals(802, sent.get("log_id").getAsInt());
        assertEquals("已复核", sent.get("content").getAsString());
    }

    @Test
    public void aBuildingListThatFailedIsAskedForAgainFromTheEmptyView() {
        // The first list answer fails with code 201 and the second succeeds. The empty view shows
        // after the failure, and tapping it asks for the list again.
        View tab = floorsTab("[{\"code\":201,\"info\":\"失败\"},{\"data\":[" + String.format(BUILDING, 0) + "]}]", "");
        View empty = tab.findViewById(R.id.view_empty);
        assertEquals(View.VISIBLE, empty.getVisibility());
        empty.performClick();

        TestApp.waitUntil(() -> "A座".equals(((TextView) tab.findViewById(R.id.tv_hotel_name)).getText().toString()));
    }

    /** What the 3D page of the tab calls back into. */
    static FloorManagerFragment.DemoJavaScriptInterface page(View tab) {
        // Robolectric's WebView shadow returns the object the tab registered under js_android, so
        // the test can call it as the page would.
        return (FloorManagerFragment.DemoJavaScriptInterface) shadowOf((WebView) tab.findViewById(R.id.webview)).getJavascriptInterface("js_android");
    }

    static void send(Dialog commentDialog, String text) {
        EditText input = commentDialog.findViewById(R.id.cet_input);
        input.setText(text);
        // Submits through the keyboard's send action, because the comment dialogs here have no
        // send button.
        input.onEditorAction(EditorInfo.IME_ACTION_SEND);
    }

    /**
     * Builds a rectification of project 101 whose label ends in its id, so rows can be told apart
     * by their text.
     */
    static String rectification(int id) {
        return "{\"rectify_id\":" + id + ",\"project_id\":\"101\",\"label\":\"墙面开裂" + id + "\",\"status\":1,\"status_desc\":\"待整改\","
                + "\"submit_name\":\"张工\",\"update_time\":1717200000,\"pic\":[],\"comments\":[]}";
    }

    /**
     * Builds a process log whose content ends in its id, for the same reason.
     */
    static String log(int id) {
        return "{\"id\":" + id + ",\"content\":\"布线" + id + "\",\"submit_name\":\"张工\",\"submit_timestamp\":1717300000,\"status_words\":\"进行中\","
                + "\"color\":\"#1E88E5\",\"img_urls\":[],\"comments\":[]}";
    }
}
