/*
 * Supplies only the overdue guide text; it keeps the default markSeen, so no flag is cleared when
 * the screen opens.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;

/**
 * Guide step (route /lanlador/over_due_indicator): where overdue projects are flagged.
 */
public class OverDueIndicatorActivity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_over_due;
    }
}
