/*
 * Supplies the store-photo guide text and, when the shared screen opens, sets the
 * setDoorWayIndicator1 flag in LocalSimpleCache to false so it counts as seen.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/doorway_indicator1): the store photos.
 */
public class DoorWayIndicator2Activity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_doorway2;
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setDoorWayIndicator1(false);
    }
}
