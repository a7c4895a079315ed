/*
 * Follows a picture from the album button of the camera screen, through the Matisse picker and the
 * system content picker, to the work order screen. Robolectric starts no activities itself, so
 * each hop is done by hand: the started intent is read, the next screen is built from it or sent a
 * result, and that screen's result goes back to the one before. The picked content is a small JPEG
 * registered with the content resolver, and the work order must receive a file path holding those
 * exact bytes.
 */
package com.lanlador.gongcheng.ui.activity.project;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.add.Create_WorkOrderActivity;
import com.lanlador.uilibrary.com.zhihu.matisse.ui.MatisseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

/** Picking pictures from the album on the camera screen (the Matisse picker). */
@RunWith(RobolectricTestRunner.class)
public class AlbumPickTest {

    @Test
    public void aPictureChosenInTheAlbumGoesToTheWorkOrderAsAPath() throws IOException {
        TestApp.backend("{}");
        // The permissions are granted up front, before the camera screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        ARouter.getInstance().build("/Photo/VideoActivity").withInt("seleteCountPic", 9).navigation();
        PhotoVideoActivity camera = TestApp.startNext(PhotoVideoActivity.class);

        TestApp.withText(camera.getWindow().getDecorView(), "相册").performClick();
        Intent pickerScreen = shadowOf(camera).getNextStartedActivityForResult().intent;
        // The picker is built from the very intent the camera screen started for a result, so it
        // sees the same extras.
        MatisseActivity matisse = Robolectric.buildActivity(MatisseActivity.class, pickerScreen).setup().get();
        Intent systemPicker = shadowOf(matisse).getNextStartedActivityForResult().intent;
        // Matisse asks the system for images through ACTION_GET_CONTENT, which is checked by
        // action and MIME type.
        assertEquals(Intent.ACTION_GET_CONTENT, systemPicker.getAction());
        assertEquals("image/*", systemPicker.getType());
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A real 40x30 JPEG, so the picked content decodes as an image and its bytes can be
        // compared at the end.
        Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] picture = jpeg.toByteArray();
        Uri picked = Uri.parse("content://media/external/images/media/42");
        // Reading the picked URI through the content resolver yields exactly these bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));
        shadowOf(matisse).receiveResult(systemPicker, Activity.RESULT_OK, new Intent().setData(picked));

        assertEquals(Activity.RESULT_OK, shadowOf(matisse).getResultCode());
        Intent chosen = shadowOf(matisse).getResultIntent();
        // Matisse's own result intent goes back unchanged to the camera screen, which closes the
        // chain.
        shadowOf(camera).receiveResult(pickerScreen, Activity.RESULT_OK, chosen);

        assertTrue(camera.isFinishing());
        // Finishing the camera screen starts the work order screen, whose intent carries the paths
        // under newPath1.
        Create_WorkOrderActivity workOrder = TestApp.startNext(Create_WorkOrderActivity.class);
        List<String> paths = workOrder.getIntent().getStringArrayListExtra("newPath1");
        assertEquals(1, paths.size());
        // Byte equality shows the file at the path holds the picked content unchanged, not a
        // re-encoded copy.
        assertArrayEquals(picture, Files.readAllBytes(new File(paths.get(0)).toPath()));
        // The work order uploads the picture after it arrives.
        TestApp.await("user/upLoad");
        RecyclerView grid = workOrder.findViewById(R.id.xiangce);
        assertEquals("the picture, then the add tile", 2, grid.getAdapter().getItemCount());
    }
}
