/*
 * Records a clip in two parts on the work-order camera screen and checks the result the screen
 * returns to its caller. The test moves time on the main looper by hand between taps, so it sets
 * the lengths: 2 seconds of recording, a 10 second pause, then 3 more. The returned path is opened
 * with mp4parser to check that the clip's first track covers only the recorded time.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.googlecode.mp4parser.authoring.Track;
import com.googlecode.mp4parser.authoring.container.mp4.MovieCreator;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;

/** Recording a clip on the work-order camera screen. */
@RunWith(RobolectricTestRunner.class)
public class CommonCameraTest {

    @Test
    public void aClipRecordedWithAPauseIsHandedBackWhole() throws IOException {
        TestApp.backend("{}");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // as the create-work-order screen opens it for its picture grid
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommonCameraActivity.class);
        CommonCameraActivity camera = Robolectric.buildActivity(CommonCameraActivity.class, intent).setup().get();
        TestApp.idleFor(50);

        // tv_video switches to video. img_video_btn starts and later stops the recording, and
        // img_start_stop pauses and then resumes it.
        camera.findViewById(R.id.tv_video).performClick();
        camera.findViewById(R.id.img_video_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        camera.findViewById(R.id.img_start_stop).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        camera.findViewById(R.id.img_start_stop).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        camera.findViewById(R.id.img_video_btn).performClick();
        // The screen finishes only once it has its result, so the result is read after waiting for
        // that.
        TestApp.waitUntil(camera::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Intent result = shadowOf(camera).getResultIntent();
        assertEquals("video", result.getStringExtra("type"));
        String clip = ((ArrayList<?>) result.getSerializableExtra("paths")).get(0).toString();
        Track track = MovieCreator.build(clip).getTracks().get(0);
        // The track duration is in timescale units, divided here into seconds: 2 s plus 3 s rounds
        // to 5, with the 10 s pause left out.
        assertEquals("both parts, without the pause", 5, Math.round(track.getDuration() / (double) track.getTrackMetaData().getTimescale()));
        // The track holds two samples, matching the two recorded parts.
        assertEquals(2, track.getSamples().size());
    }
}
