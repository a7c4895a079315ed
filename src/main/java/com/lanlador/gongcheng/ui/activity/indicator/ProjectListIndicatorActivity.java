/*
 * Gives the project-list guide text, places the guide block at the left edge and lower vertical
 * edge of the passed row, and clears the project-list flag in LocalSimpleCache when the screen
 * opens.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import android.view.View;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/indicator/project_list_indicator; int extras "x1", "y1", "x2", "y3":
 * the left, top, right and bottom of the first project row, in px): the guide text is placed under
 * that row, from its left edge.
 */
public class ProjectListIndicatorActivity extends BaseIndicatorActivity {

    int x1;
    int y1;
    int x2;
    int y3;

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_project_list;
    }

    @Override
    protected void placeGuide(View guide) {
        x1 = getIntent().getIntExtra("x1", 0);
        y1 = getIntent().getIntExtra("y1", 0);
        x2 = getIntent().getIntExtra("x2", 0);
        y3 = getIntent().getIntExtra("y3", 0);
        guide.setX(x1);
        // The larger of the two vertical values is used, so the block lands under the row even if
        // top and bottom arrive swapped. Example: y1=200, y3=320 gives 320.
        guide.setY(Math.max(y1, y3));
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setProjectListIndicator(false);
    }
}
