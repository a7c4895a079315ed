/*
 * Guide step that gives BaseIndicatorActivity its hint text and, when marked seen, sets the
 * project-leader indicator flag in LocalSimpleCache to false.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/indicator/set_project_leader): where to set the project leader.
 */
public class SetProjectLeaderIndicatorActivity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_set_project_leader;
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setProjectLeaderIndicator(false);
    }
}
