/*
 * Gives the second log step its guide text and, when the shared screen opens, sets the second
 * publish-log flag in LocalSimpleCache to false so it counts as seen.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/indicator/add_project_log2): fill in the log, then publish.
 */
public class AddProjectLogIndicator2Activity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_add_project_log2;
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setPublishLogIndicator2(false);
    }
}
