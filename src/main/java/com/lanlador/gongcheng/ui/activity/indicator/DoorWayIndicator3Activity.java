/*
 * Supplies the project-progress guide text and, when the shared screen opens, sets the
 * setDoorWayIndicator2 flag in LocalSimpleCache to false so it counts as seen.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/doorway_indicator2): the project progress.
 */
public class DoorWayIndicator3Activity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_doorway3;
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setDoorWayIndicator2(false);
    }
}
