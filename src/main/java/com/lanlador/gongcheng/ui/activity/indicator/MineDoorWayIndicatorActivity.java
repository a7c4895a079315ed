/*
 * Supplies the in-charge-stores guide text and, when the shared screen opens, sets the
 * mine-doorway flag in LocalSimpleCache to false so the step counts as seen.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/indicator/mine_doorway): the stores you are in charge of.
 */
public class MineDoorWayIndicatorActivity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_mine_doorway;
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setMineDoorWayIndicator(false);
    }
}
