/*
 * Gives the store-entry guide text, moves the guide block's top-left corner to the passed x and y,
 * and clears the store-entry flag in LocalSimpleCache when the screen opens.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/doorway_indicator; int extras "x", "y": where the store entry sits on
 * screen, in px): the guide text is placed there.
 */
public class DoorWayIndicatorActivity extends BaseIndicatorActivity {

    int x;
    int y;

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_doorway;
    }

    @Override
    protected void placeGuide(View guide) {
        x = getIntent().getIntExtra("x", 0);
        y = getIntent().getIntExtra("y", 0);
        // Example: x=40, y=300 puts the block's top-left corner at (40, 300) px in its parent;
        // missing extras give (0, 0).
        guide.setX(x);
        guide.setY(y);
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setDoorWayIndicator(false);
    }
}
