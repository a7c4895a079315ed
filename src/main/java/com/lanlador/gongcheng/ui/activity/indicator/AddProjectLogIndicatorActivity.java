/*
 * Gives the first log step its guide text and, when the shared screen opens, sets the first
 * publish-log flag in LocalSimpleCache to false so it counts as seen.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/indicator/add_project_log): where to add a project log.
 */
public class AddProjectLogIndicatorActivity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_add_project_log;
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setPublishLogIndicator1(false);
    }
}
