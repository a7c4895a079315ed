/*
 * Gives the publish-log guide text, moves the guide block down by the passed height, and clears
 * the publish-log flag in LocalSimpleCache when the screen opens.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/indicator/publish_log; int extras "width", "height": the size of the
 * publish button from the top-left corner, in px): the guide text is placed just below it.
 */
public class PublishLogIndicatorActivity extends BaseIndicatorActivity {

    int width;
    int height;

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_publish_log;
    }

    @Override
    protected void placeGuide(View guide) {
        width = getIntent().getIntExtra("width", 0);
        height = getIntent().getIntExtra("height", 0);
        // Only the vertical position changes. Example: height=144 puts the block's top at 144 px,
        // just under the button; a missing extra gives 0.
        guide.setY(height);
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setPublishLogIndicator(false);
    }
}
