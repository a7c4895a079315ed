/*
 * Drives the personnel screen against scripted responses for the job list and the user list, then
 * reads back the request it sent, the title and total, the row order, and the letter headers its
 * item decorations paint. open builds the user list from the names it is given, navigates, and
 * waits for the user list request, so every test starts after the first load. server keeps that
 * backend so a later test can count requests. headersDrawn captures header text by handing the
 * decorations a canvas that records text calls, and touch turns a letter into a y position on the
 * index bar.
 */
package com.lanlador.gongcheng.ui.activity.messge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.uilibrary.charIndex.CharIndexView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendStandIn;

/** The contact book of the messages tab: people of a job, in pinyin order under letter headers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class PersonnalManagementTest {

    /**
     * Two jobs, the first with job_id 3; the tests expect the screen to ask for that first job and
     * use its name as the title.
     */
    static final String TYPES = "\"user/getUserTypeList\":{\"data\":{\"result\":[{\"job_id\":3,\"job\":\"工程经理\"},{\"job_id\":5,\"job\":\"设计师\"}]}}";

    /**
     * Reset by every open call; it is static so a test can read requests made after open has
     * returned.
     */
    private static BackendStandIn server;

    static PersonnalManagementActivity open(String... names) {
        StringBuilder people = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Every person gets the same job and a mobile ending in its index, and commas go
            // between objects but not before the first, so five names give five objects.
            people.append(i == 0 ? "" : ",").append("{\"job\":\"工程经理\",\"username\":\"").append(names[i])
                    .append("\",\"mobile\":\"1380000000").append(i).append("\",\"email\":\"\"}");
        }
        server = TestApp.backend("{\"responses\":{" + TYPES + ",\"user/getUserList\":{\"data\":{\"result\":[" + people + "]}}}}");
        ARouter.getInstance().build("/Personnal/ManagementActivity").navigation();
        PersonnalManagementActivity screen = TestApp.startNext(PersonnalManagementActivity.class);
        // Waiting for the request here means the screen has sent its first load before any test
        // looks at it.
        TestApp.await("user/getUserList");
        return screen;
    }

    @Test
    public void peopleShowInPinyinOrderUnderTheirLetters() {
        PersonnalManagementActivity screen = open("张三", "李四", "王五", "赵六", "阿明");

        JsonObject request = TestApp.await("user/getUserList").json();
        // The list was asked for job 3, the first job in TYPES, and without a keyword, because
        // nothing has been searched yet.
        assertEquals(3, request.get("job_id").getAsInt());
        assertFalse(request.has("keyword"));
        assertEquals("工程经理", ((TextView) screen.findViewById(R.id.tv_head_title)).getText().toString());
        assertEquals("共5人", ((TextView) screen.findViewById(R.id.tv_total)).getText().toString());

        RecyclerView list = screen.findViewById(R.id.rv_main);
        // Rows sort by pinyin, not by the order given: the names open with A, L, W, Z and Z, and
        // the zhang name sorts before the zhao name.
        assertEquals(Arrays.asList("阿明", "李四", "王五", "张三", "赵六"), names(list));
        // The row's header shows the job name broken over two lines.
        assertEquals("工程\n经理", ((TextView) list.getChildAt(0).findViewById(R.id.iv_header)).getText().toString());
        // One header per initial present; the two Z names share a single drawn Z.
        assertEquals(Arrays.asList("A", "L", "W", "Z"), headersDrawn(list));
    }

    @Test
    public void touchingALetterOnTheIndexJumpsToItsSection() {
        // Twelve names give the list enough rows to scroll. The C section starts at index 3, after
        // two A names and one B name.
        PersonnalManagementActivity screen = open("阿明", "安然", "白雪", "陈晨", "丁一", "方芳", "高山", "黄河", "周舟", "朱珠", "邹城", "左右");
        RecyclerView list = screen.findViewById(R.id.rv_main);
        assertEquals("阿明", names(list).get(0));

        touch(screen.findViewById(R.id.iv_main), 'C');

        // The touch scrolls so the first C name, at adapter position 3, becomes the top row.
        assertEquals(3, ((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("陈晨", names(list).get(0));
    }

    @Test
    public void searchingSendsTheKeywordForTheChosenJob() {
        PersonnalManagementActivity screen = open("张三");
        EditText search = screen.findViewById(R.id.et_search);
        search.setText("张");
        // Setting the text sends nothing on its own; the search editor action is what sends a
        // second user list request.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // The request is awaited by count, because open's load was the first user list request.
        TestApp.waitUntil(() -> server.requests("user/getUserList").size() == 2);
        JsonObject request = server.last("user/getUserList").json();
        assertEquals("张", request.get("keyword").getAsString());
        // The search keeps job 3, the job chosen at load.
        assertEquals(3, request.get("job_id").getAsInt());
    }

    /** The names in the rows on screen, top to bottom. */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Only child views are read, so this covers the rows laid out on screen, not the whole
        // adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    /** The texts that the list's decorations draw over it (the section headers). */
    private static List<String> headersDrawn(RecyclerView list) {
        List<String> drawn = new ArrayList<>();
        // The bitmap is at least 1x1 because createBitmap rejects a zero size, which the list has
        // before layout. All six text overloads record their text and paint nothing, so headers
        // are caught whichever call a decoration makes.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, list.getWidth()), Math.max(1, list.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                drawn.add(text);
            }

            @Override
            public void drawText(char[] text, int index, int count, float x, float y, Paint paint) {
                drawn.add(new String(text, index, count));
            }

            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }

            @Override
            public void drawText(String text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.substring(start, end));
            }

            @Override
            public void drawTextRun(char[] text, int index, int count, int contextIndex, int contextCount, float x, float y, boolean isRtl, Paint paint) {
                // A text run records only its own characters, not the surrounding context range.
                drawn.add(new String(text, index, count));
            }

            @Override
            public void drawTextRun(CharSequence text, int start, int end, int contextStart, int contextEnd, float x, float y, boolean isRtl, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }
        };
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            // Each decoration draws over the list once with a fresh State, and texts collect in
            // drawing order.
            list.getItemDecorationAt(i).onDrawOver(canvas, list, new RecyclerView.State());
        }
        return drawn;
    }

    /** Puts a finger on the index bar at the letter and lifts it. */
    private static void touch(CharIndexView index, char letter) {
        // The index bar is taken to show A to Z and then #, 27 equal slots inside its vertical
        // padding.
        String letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";
        float slot = (index.getHeight() - index.getPaddingTop() - index.getPaddingBottom()) / (float) letters.length();
        // Aims at the middle of the letter's slot. With 540 px of inner height each slot is 20 px,
        // so 'C' at index 2 lands at padding top plus 50.
        float y = index.getPaddingTop() + slot * (letters.indexOf(letter) + 0.5f);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point and time, 5 px in from the left edge.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, y, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, y, 0));
        // Gives the screen 50 ms to act on the touch before the list is read.
        TestApp.idleFor(50);
    }
}
