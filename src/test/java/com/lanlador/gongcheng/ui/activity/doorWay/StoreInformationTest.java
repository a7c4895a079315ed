/*
 * Tests a store's information screens by opening each through its router path against a backend
 * loaded with that test's answers. It covers base information and its edit form, the documents
 * list with folders and downloads, the album and doorway uploads, and the two-month date grid.
 * Helpers build the getBaseInfo data set and open the base information and documents screens; the
 * static field server keeps the backend those helpers started, so later checks can compare against
 * its base URL. Each test waits for the screen's first request with TestApp.await before touching
 * views, so the lists are already filled from the backend's answer.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.view.ProjectInfoEditView;
import com.lanlador.gongcheng.ui.view.ProjectInfoSelectView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Calendar;

import backend.BackendStandIn;

/** A store's information: its base information and edit, its documents, its album and doorway pictures, the date grid. */
@RunWith(RobolectricTestRunner.class)
public class StoreInformationTest {

    /**
     * Set by the helpers and by the album test, and read where an uploaded picture's URL must
     * start with the backend's base URL.
     */
    private static BackendStandIn server;

    /** getBaseInfo's data: a store with its sections, every room count 1. */
    static String baseInfo() {
        // Both section builders start with the same two quality keys. scene copies design before
        // the loop, so each ends up with only its own room entries.
        StringBuilder design = new StringBuilder("\"quality\":\"\",\"hide_quality\":\"\"");
        StringBuilder scene = new StringBuilder(design);
        // Each of the 12 room names adds one entry to each section. For example, "total" adds
        // "total_room_num":{"design":"1","pure_design":"1"} to design and the matching scene and
        // pure_scene pair to scene.
        for (String room : new String[]{"total", "big", "big_s", "big_m", "big_l", "double", "double_s", "double_m", "deluxe", "deluxe_s", "deluxe_m", "hide"}) {
            design.append(",\"").append(room).append("_room_num\":{\"design\":\"1\",\"pure_design\":\"1\"}");
            scene.append(",\"").append(room).append("_room_num\":{\"scene\":\"1\",\"pure_scene\":\"1\"}");
        }
        // The department list has two groups. "华东二部" is the second choice of the first group and
        // is also the store's department_name, which the picker test relies on.
        return "{\"doorway/getBaseInfo\":{\"data\":{\"base\":{\"show_id\":\"101\",\"brand\":\"蓝拉多\",\"project_name\":\"上海人民广场店\","
                + "\"province\":\"上海市\",\"city\":\"上海市\",\"district\":\"黄浦区\",\"street\":\"人民大道1号\",\"department_name\":\"华东二部\"},"
                + "\"user\":{\"devolopment\":[],\"devolopment2\":[],\"engineer\":[]},"
                + "\"info\":{\"manager_user\":\"王经理\",\"manager_user_phone\":\"13700000000\",\"engineer\":[],\"is_speical\":[]},"
                + "\"fas_room\":{},\"room_data\":{},\"room_design_data\":{" + design + "},\"room_scene_data\":{" + scene + "}}},"
                + "\"doorway/getDepartment\":{\"data\":[{\"title\":\"华东\",\"choice\":[\"华东一部\",\"华东二部\"]},{\"title\":\"华南\",\"choice\":[\"华南一部\"]}]}}";
    }

    /** The base information screen, as the store information screen opens it. */
    static BaseInfoActivity openBaseInfo() {
        // The sample's responses with this store's getBaseInfo and getDepartment answers put over
        // them.
        server = TestApp.backend(TestApp.sample(baseInfo()));
        // The base information screen is used by a signed-in user, so a user with an org_name is
        // saved first.
        TestApp.signIn("{\"token\":\"tk1\",\"auth\":\"au1\",\"show_id\":\"u1\",\"username\":\"张三\",\"org_name\":\"蓝拉多\"}");
        ARouter.getInstance().build("/lanlador/base_info_page").withString("project_id", "101").navigation();
        BaseInfoActivity info = TestApp.startNext(BaseInfoActivity.class);
        // Returns only after getBaseInfo was answered and its rows were drawn.
        TestApp.await("doorway/getBaseInfo");
        return info;
    }

    @Test
    public void theBaseInformationShowsAndAnEditIsSaved() {
        BaseInfoActivity info = openBaseInfo();
        // await returns the already recorded request at once, after a short idle, because its loop
        // ends when a request on the path exists.
        assertEquals("101", TestApp.await("doorway/getBaseInfo").json().get("project_id").getAsString());
        // Province, city and district appear as one text joined with slashes, "上海市/上海市/黄浦区".
        assertTrue(TestApp.texts(info.findViewById(R.id.recyclerView)).containsAll(java.util.List.of(
                "上海人民广场店", "上海市/上海市/黄浦区", "人民大道1号", "王经理", "13700000000")));

        info.findViewById(R.id.right_image).performClick();
        EditActivity edit = TestApp.startNext(EditActivity.class);
        ((ProjectInfoEditView) edit.findViewById(R.id.base1)).zhenshiName.setText("上海南京东路店");
        edit.findViewById(R.id.txt_right).performClick();

        JsonObject sent = TestApp.await("doorway/updateProject").json();
        assertEquals("上海南京东路店", sent.get("project_name").getAsString());
        assertEquals("101", sent.get("show_id").getAsString());
        assertEquals("黄浦区", sent.get("district").getAsString());
        assertEquals("华东二部", sent.get("department_name").getAsString());
        // A successful save closes the edit form.
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theDepartmentPickerOpensOnTheCurrentDepartment() {
        BaseInfoActivity info = openBaseInfo();
        info.findViewById(R.id.right_image).performClick();
        EditActivity edit = TestApp.startNext(EditActivity.class);
        // Tapping base6 asks the backend for the departments before the picker dialog shows.
        edit.findViewById(R.id.base6).performClick();
        TestApp.await("doorway/getDepartment");
        // Confirming without moving the picker keeps the selected entry, so the result shows which
        // entry the picker opened on.
        TestApp.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        assertEquals("华东二部", ((ProjectInfoSelectView) edit.findViewById(R.id.base6)).getInfoContent());
    }

    /** The project documents, as the store information screen opens them: a folder and a Word file. */
    static ProjectSourceActivity openDocuments() {
        // No sample here: only the documents list is answered. It holds a folder with id 11 that
        // can be renamed and a Word file with id 57 that has a file URL and size.
        server = TestApp.backend("{\"responses\":{\"doorway/getProjectSource\":{\"data\":{\"results\":["
                + "{\"id\":\"11\",\"title\":\"施工图纸\",\"type\":\"folder\",\"can_rename\":1},"
                + "{\"id\":\"57\",\"title\":\"合同\",\"type\":\"docx\",\"file_url\":\"http://127.0.0.1/files/57.docx\",\"file_size\":\"12KB\"}]}}}}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // public folders lie in external storage, as on a device
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // tab_name is the engineering-data string resource, and isOne is true, as the store
        // information screen sends them.
        ARouter.getInstance().build("/doorway/project_source").withString("project_id", "101")
                .withString("tab_name", RuntimeEnvironment.getApplication().getString(R.string.engineering_data)).withBoolean("isOne", true).navigation();
        ProjectSourceActivity documents = TestApp.startNext(ProjectSourceActivity.class);
        TestApp.await("doorway/getProjectSource");
        return documents;
    }

    @Test
    public void aFolderOpensItsOwnList() {
        ProjectSourceActivity documents = openDocuments();
        assertEquals("101", TestApp.await("doorway/getProjectSource").json().get("project_id").getAsString());
        RecyclerView rows = documents.findViewById(R.id.rv);
        // One row per result: the folder first, then the Word file.
        assertEquals(2, rows.getChildCount());
        assertEquals("施工图纸", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_folder_name)).getText().toString());
        rows.getChildAt(0).performClick();

        // Tapping the folder starts ProjectReferSourceActivity with the folder's id and title as
        // its item_id and tab_name.
        Intent folder = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProjectReferSourceActivity.class.getName(), folder.getComponent().getClassName());
        assertEquals("11", folder.getStringExtra("item_id"));
        assertEquals("施工图纸", folder.getStringExtra("tab_name"));
    }

    @Test
    public void aNewFolderAfterADeselectIsNoRename() {
        ProjectSourceActivity documents = openDocuments();
        RecyclerView rows = documents.findViewById(R.id.rv);
        // The first tap on rl_select shows the edit bar and the second hides it again. The new
        // folder after that must still be sent as new, with an empty old_name.
        rows.getChildAt(0).findViewById(R.id.rl_select).performClick();
        assertEquals(View.VISIBLE, documents.findViewById(R.id.ll_edit).getVisibility());
        rows.getChildAt(0).findViewById(R.id.rl_select).performClick();
        assertEquals(View.GONE, documents.findViewById(R.id.ll_edit).getVisibility());

        documents.findViewById(R.id.right_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.input)).setText("竣工资料");
        dialog.findViewById(R.id.tv_right).performClick();

        JsonObject sent = TestApp.await("doorway/addFolder").json();
        assertEquals("竣工资料", sent.get("name").getAsString());
        assertEquals("", sent.get("old_name").getAsString());
    }

    @Test
    public void aNewReferenceFolderAfterARowWasSelectedIsNoRename() {
        // The reference-folder list holds one folder, with id 11.
        TestApp.backend("{\"responses\":{\"doorway/getReferList\":{\"data\":{\"results\":["
                + "{\"id\":\"11\",\"title\":\"平面图\",\"type\":\"folder\",\"can_rename\":1}]}}}}");
        // as the store information's 参照图文件 opens it
        ARouter.getInstance().build("/doorway/project_refer_source_page").withString("project_id", "101").withString("tab_name", "参照图文件")
                .withString("item_id", "9").withBoolean("submit", true).withBoolean("isOne", true).navigation();
        ProjectReferSourceActivity folders = TestApp.startNext(ProjectReferSourceActivity.class);
        TestApp.await("doorway/getReferList");
        ((RecyclerView) folders.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.rl_select).performClick();

        folders.findViewById(R.id.right_image).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("", ((EditText) dialog.findViewById(R.id.input)).getText().toString());
        ((EditText) dialog.findViewById(R.id.input)).setText("立面图");
        dialog.findViewById(R.id.tv_right).performClick();

        JsonObject sent = TestApp.await("doorway/addFolder").json();
        assertEquals("立面图", sent.get("name").getAsString());
        assertEquals("", sent.get("old_name").getAsString());
        // The route passed "9" as a string, and the request carries it as a number.
        assertEquals(9, sent.get("item_id").getAsInt());
    }

    @Test
    public void aDocumentDownloadsIntoTheAppFolderAndThenOpens() throws IOException {
        ProjectSourceActivity documents = openDocuments();
        ((RecyclerView) documents.findViewById(R.id.rv)).getChildAt(1).performClick();

        DownloadManager downloads = (DownloadManager) documents.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri target = shadowOf(shadowOf(downloads).getRequest(0)).getDestination();
        // The file name is made from the document's id and type, 57 and docx, inside the app's
        // folder under Download.
        assertTrue(target.getPath(), target.getPath().endsWith("/Download/工程小助/57.docx"));
        // Writes three bytes at the target so a file exists there when the completion broadcast is
        // handled.
        Files.write(new File(target.getPath()).toPath(), new byte[]{1, 2, 3});
        // The broadcast stands for the download manager finishing download id 0, the id this test
        // sends.
        documents.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        TestApp.idleFor(50);

        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The view intent's data string is checked in escaped form, as a URI gives it for that
        // folder name.
        assertTrue(open.getDataString(), open.getDataString().endsWith("/Download/%E5%B7%A5%E7%A8%8B%E5%B0%8F%E5%8A%A9/57.docx"));
    }

    @Test
    public void anAlbumPictureIsUploadedIntoTheShownFolder() throws Exception {
        // Two folders: 7 allows uploads and 8 does not. The picture is expected in folder 7, the
        // first one shown.
        server = TestApp.backend("{\"responses\":{\"doorway/getFolder\":{\"data\":[{\"id\":7,\"cate_name\":\"门头\",\"can_upload\":1},{\"id\":8,\"cate_name\":\"施工\",\"can_upload\":0}]}}}");
        ARouter.getInstance().build("/doorway/store_pic").withString("project_id", "101").navigation();
        StorePictureActivity album = TestApp.startNext(StorePictureActivity.class);
        TestApp.await("doorway/getFolder");
        // tv_right opens the app's picker dialog, which pickFromAlbum then answers with a
        // generated JPEG.
        album.findViewById(R.id.tv_right).performClick();
        TestApp.pickFromAlbum(album);

        // The file is uploaded first as a multipart part named file. Its URL is then sent to
        // upload_image.
        assertEquals("image/jpeg", TestApp.await("user/upLoad").part("file").contentType);
        JsonObject sent = TestApp.await("doorway/upload_image").json();
        assertEquals("101", sent.get("project_id").getAsString());
        assertEquals(7, sent.get("general_cate").getAsInt());
        // The pic URL must start with the backend's own files/ path, which shows the URL was taken
        // from the upload answer.
        assertTrue(sent.getAsJsonArray("pic").get(0).getAsString().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void anAlbumWithNoFoldersStaysOpenWithoutTheUploadButton() {
        // An empty folder list. The album must not close, must hide the upload button and must
        // show no toast.
        TestApp.backend("{\"responses\":{\"doorway/getFolder\":{\"data\":[]}}}");
        ARouter.getInstance().build("/doorway/store_pic").withString("project_id", "101").navigation();
        StorePictureActivity album = TestApp.startNext(StorePictureActivity.class);

        assertEquals("101", TestApp.await("doorway/getFolder").json().get("project_id").getAsString());
        assertFalse(album.isFinishing());
        assertEquals(View.GONE, album.findViewById(R.id.tv_right).getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aDoorwayPictureIsUploaded() throws Exception {
        // With no existing doorway pictures, the screen opens its picture dialog by itself once
        // the list arrives.
        TestApp.backend("{\"responses\":{\"doorway/getImageList\":{\"data\":{\"result\":[]}}}}");
        ARouter.getInstance().build("/doorway/add_doorway_pic").withString("project_id", "101").navigation();
        DoorwayPictureActivity doorway = TestApp.startNext(DoorwayPictureActivity.class);
        TestApp.await("doorway/getImageList");
        // The first RecyclerView in the latest dialog's window is that dialog's picture grid.
        RecyclerView pictures = TestApp.firstOf(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RecyclerView.class);
        pictures.getChildAt(0).findViewById(R.id.image).performClick();
        TestApp.pickFromAlbum(doorway);

        assertEquals("image/jpeg", TestApp.await("user/upLoad").part("file").contentType);
        JsonObject sent = TestApp.await("doorway/upload_image").json();
        // Doorway pictures go to category 4, with the one picked photo in pic.
        assertEquals(4, sent.get("general_cate").getAsInt());
        assertEquals(1, sent.getAsJsonArray("pic").size());
    }

    @Test
    public void eachMonthsGridStartsOnItsFirstDaysWeekday() {
        TestApp.backend("{}");
        ARouter.getInstance().build("/doorway/choose_date_page").navigation();
        ChooseDateActivity dates = TestApp.startNext(ChooseDateActivity.class);
        Calendar month = Calendar.getInstance();
        // Day 1 of this month. Adding a month below keeps the date on day 1.
        month.set(Calendar.DATE, 1);
        // DAY_OF_WEEK counts Sunday as 1, so minus 1 is the number of blanks. For example, a month
        // starting on Wednesday has DAY_OF_WEEK 4 and so 3 blanks.
        assertEquals(month.get(Calendar.DAY_OF_WEEK) - 1, blanksBefore(dates.findViewById(R.id.rv_start)));
        month.add(Calendar.MONTH, 1);
        assertEquals(month.get(Calendar.DAY_OF_WEEK) - 1, blanksBefore(dates.findViewById(R.id.rv_end)));
    }

    /** The empty cells before the first day in a month grid. */
    private static int blanksBefore(RecyclerView grid) {
        int i = 0;
        // Counts cells from the start while their tv_date text is empty, and stops at the first
        // day number.
        while (((TextView) grid.getChildAt(i).findViewById(R.id.tv_date)).getText().length() == 0) {
            i++;
        }
        return i;
    }
}
