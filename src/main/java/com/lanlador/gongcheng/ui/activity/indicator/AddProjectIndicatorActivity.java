/*
 * Supplies the add-project guide text and, once the shared screen opens, sets the
 * first-add-project flag in LocalSimpleCache to false so the step counts as seen.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/add_project_indicator_page): where to add a project.
 */
public class AddProjectIndicatorActivity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_add_project;
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setIsFirstAddProject(false);
    }
}
