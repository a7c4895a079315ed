/*
 * Covers three flows of the photo editor. The result variant, opened after a capture, rewrites the
 * photo in place and posts a KanChaPhotoEvent. The ARouter variant, on cancel, asks whether to
 * keep the edit, then uploads an annotated copy and files it for the project. The camera screen
 * saves a capture and opens the result editor. photo writes a solid 400x300 JPEG into the cache,
 * and writeNote adds one text sticker through the editor's text dialog and checks that the canvas
 * gained it.
 */
package com.lanlador.gongcheng.ui.activity.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.common.LiveDataBus;
import com.lanlador.gongcheng.common.event.KanChaPhotoEvent;
import com.lanlador.gongcheng.ui.activity.add.IMGEditMuitlyActivity;
import com.lanlador.gongcheng.ui.fragment.main.bean.ShopBean;
import com.lanlador.uilibrary.image.core.IMGTextEditDialog;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.Part;

/** Notes on site photos with the image editor: the annotated picture is saved or uploaded. */
@RunWith(RobolectricTestRunner.class)
public class PhotoNoteTest {

    @Test
    public void doneWritesTheAnnotatedPhotoAndHandsItBackToTheForm() throws IOException {
        TestApp.backend("{}");
        File photo = photo("site_photo_01.jpg");
        byte[] taken = Files.readAllBytes(photo.toPath());
        List<KanChaPhotoEvent> results = new ArrayList<>();
        // The form is played by an observer on the LiveDataBus channel named after
        // KanChaPhotoEvent, so everything the editor posts there lands in results.
        Observer<Object> form = e -> results.add((KanChaPhotoEvent) e);
        LiveDataBus.get().with(KanChaPhotoEvent.class.getSimpleName()).observeForever(form);
        // as the camera screen (PhotoVideoActivityOnRuslt) opens it after a capture
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IMGEditMuitlyActivityOnResult.class)
                .putExtra("requestCode", 5).putExtra("type", 0).putExtra("seleteCountPic", 9)
                .putStringArrayListExtra("mattie", new ArrayList<>(List.of(photo.getPath())));
        // The extras are requestCode 5, which must come back in the event, type 0, seleteCountPic
        // 9, and the photo path under "mattie".
        IMGEditMuitlyActivityOnResult editor = Robolectric.buildActivity(IMGEditMuitlyActivityOnResult.class, intent).setup().get();

        writeNote(editor, "WATER LEAK 3F");
        editor.findViewById(R.id.ok).performClick();

        // One event echoes requestCode 5 and lists the same path, because the note is written into
        // the original file.
        assertEquals(1, results.size());
        assertEquals(5, results.get(0).requestCode);
        assertEquals(List.of(photo.getPath()), results.get(0).data.getStringArrayListExtra("paths"));
        // Byte inequality shows the file was rewritten. The width check shows it is still the 400
        // pixel picture, not a scaled copy.
        assertFalse("the photo file is rewritten with the note", java.util.Arrays.equals(taken, Files.readAllBytes(photo.toPath())));
        assertEquals(400, BitmapFactory.decodeFile(photo.getPath()).getWidth());
        assertTrue(editor.isFinishing());
    }

    @Test
    public void keepingTheEditUploadsTheAnnotatedCopyAndFilesItForTheProject() throws IOException {
        TestApp.backend("{}");
        // The project is read from ShopBeanReslut in the default MMKV, and its show_id 101 must
        // reach the filing request as project_id.
        MMKV.defaultMMKV().encode("ShopBeanReslut", new Gson().fromJson("{\"show_id\":\"101\"}", ShopBean.ResultsGsonCityBean.class));
        File photo = photo("site_photo_02.jpg");
        ARouter.getInstance().build("/IMGEDITMUITLY/ACTIVITY").withStringArrayList("mattie", new ArrayList<>(List.of(photo.getPath()))).navigation();
        IMGEditMuitlyActivity editor = TestApp.startNext(IMGEditMuitlyActivity.class);

        writeNote(editor, "CRACK");
        // With a sticker on the canvas, quxiao brings up the keep dialog instead of closing.
        editor.findViewById(R.id.quxiao).performClick();
        // The 50 ms let the dialog fragment be added before it is looked up by its tag.
        TestApp.idleFor(50);
        DialogFragment keep = (DialogFragment) editor.getSupportFragmentManager().findFragmentByTag("commonDialog");
        assertTrue(TestApp.texts(keep.requireView()).contains("保留此次编辑？"));
        keep.requireView().findViewById(R.id.confirm).performClick();

        Part upload = TestApp.await("user/upLoad").part("file");
        // The copy is named site_photo_ followed by ten or more digits, which tells it apart from
        // site_photo_02.jpg in the same folder.
        File[] annotated = photo.getParentFile().listFiles((dir, name) -> name.matches("site_photo_\\d{10,}\\.jpg"));
        assertEquals("the annotated copy is written beside the photo", 1, annotated.length);
        // The uploaded name ends with the absolute hash of the copy's path, which ties the upload
        // to that copy.
        assertTrue(upload.filename.endsWith("_" + Math.abs(annotated[0].getPath().hashCode()) + ".jpg"));
        assertEquals("image/jpeg", upload.contentType);
        JsonObject filed = TestApp.await("add/box_rectify").json();
        assertEquals("101", filed.get("project_id").getAsString());
        // The filed picture is a URL containing /files/, not the local path.
        assertTrue(filed.getAsJsonArray("pic").get(0).getAsString().contains("/files/"));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void aPhotoTakenOnTheCameraScreenOpensInTheEditor() {
        TestApp.backend("{}");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // requestCode 5 is given to the camera and must be passed on to the editor.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoVideoActivityOnRuslt.class).putExtra("requestCode", 5);
        PhotoVideoActivityOnRuslt camera = Robolectric.buildActivity(PhotoVideoActivityOnRuslt.class, intent).setup().get();

        TestApp.withText(camera.getWindow().getDecorView(), "拍照").performClick();

        Intent editor = Shadows.shadowOf(camera).getNextStartedActivity();
        assertEquals(IMGEditMuitlyActivityOnResult.class.getName(), editor.getComponent().getClassName());
        assertEquals(5, editor.getIntExtra("requestCode", 0));
        String taken = editor.getStringArrayListExtra("mattie").get(0);
        // Decoding the path shows the capture is on disk by the time the editor's intent is sent.
        assertTrue("the photo is saved before the editor opens", BitmapFactory.decodeFile(taken).getWidth() > 0);
        assertTrue(camera.isFinishing());
    }

    /** A plain 400x300 photo in the app's cache. */
    private static File photo(String name) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        // A solid fill saved as JPEG at quality 90; these are the bytes the first test compares
        // against after the edit.
        picture.eraseColor(Color.rgb(20, 30, 60));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return photo;
    }

    /** Taps the text tool, types the note and confirms it: it becomes a sticker on the picture. */
    private static void writeNote(Activity editor, String note) {
        // wentimiaoshu is the text tool that opens the text dialog.
        editor.findViewById(R.id.wentimiaoshu).performClick();
        // The cast fails the test if the tap opened some other dialog.
        IMGTextEditDialog dialog = (IMGTextEditDialog) ShadowDialog.getLatestDialog();
        dialog.getEditText().setText(note);
        tap(dialog, "完成");
        TestApp.idleFor(50);
        // The canvas must hold exactly one child, the new sticker.
        assertEquals(1, ((ViewGroup) editor.findViewById(R.id.image_canvas0)).getChildCount());
    }

    private static void tap(Dialog dialog, String label) {
        View button = TestApp.withText(dialog.getWindow().getDecorView(), label);
        // A missing button fails with its label instead of a NullPointerException.
        if (button == null) {
            throw new AssertionError("no " + label + " in the dialog");
        }
        button.performClick();
    }
}
