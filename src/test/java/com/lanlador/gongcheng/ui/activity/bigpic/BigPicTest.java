/*
 * Opens BigPicActivity with the intent from its own getBigPicIntent, passing a picture then a clip
 * and starting at index 0. It checks the place counter, swipes to the clip and sees the counter
 * change, then taps the clip page's play button. It expects VideoPlayActivity to start with the
 * same path and its VideoView to be started.
 */
package com.lanlador.gongcheng.ui.activity.bigpic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.TestApp;
import com.lanlador.gongcheng.ui.activity.project.VideoPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

import java.util.ArrayList;
import java.util.List;

/** The full-screen picture viewer. */
@RunWith(RobolectricTestRunner.class)
public class BigPicTest {

    @Test
    public void swipingToAClipShowsItsPlaceAndItsPlayButtonPlaysIt() {
        TestApp.backend("{}");
        String clip = "http://127.0.0.1:9/files/site.mp4";
        // as a work order's picture grid opens it
        Intent intent = BigPicActivity.getBigPicIntent(RuntimeEnvironment.getApplication(),
                new ArrayList<>(List.of("http://127.0.0.1:9/files/site.jpg", clip)), 0);
        BigPicActivity viewer = Robolectric.buildActivity(BigPicActivity.class, intent).setup().get();
        TextView place = viewer.findViewById(R.id.tittle);
        // The counter is 1-based over the list size: index 0 of 2 shows "1/2".
        assertEquals("1/2", place.getText().toString());

        ((ViewPager) viewer.findViewById(R.id.banner_vp)).setCurrentItem(1);
        // Idling lets the pager lay out and create the second page before the counter and the
        // fragment are read.
        TestApp.idleFor(50);
        assertEquals("2/2", place.getText().toString());
        // Fragment 1 is taken to be the clip's page. This holds when the pager has added both
        // pages in order.
        viewer.getSupportFragmentManager().getFragments().get(1).requireView().findViewById(R.id.img_start).performClick();

        Intent player = shadowOf(viewer).getNextStartedActivity();
        assertEquals(VideoPlayActivity.class.getName(), player.getComponent().getClassName());
        VideoView video = Robolectric.buildActivity(VideoPlayActivity.class, player).setup().get().findViewById(R.id.video_preview);
        // The player must receive the clip URL unchanged and must have called start on the
        // VideoView.
        assertEquals(clip, shadowOf(video).getVideoPath());
        assertEquals(ShadowVideoView.START, shadowOf(video).getCurrentVideoState());
    }
}
