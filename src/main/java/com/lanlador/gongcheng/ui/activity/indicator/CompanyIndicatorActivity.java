/*
 * Supplies the company-switch guide text and, when the shared screen opens, sets the
 * first-switch-company flag in LocalSimpleCache to false so the step counts as seen.
 */
package com.lanlador.gongcheng.ui.activity.indicator;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.common.cache.LocalSimpleCache;

/**
 * Guide step (route /lanlador/company_indicator): the company name switches the brand.
 */
public class CompanyIndicatorActivity extends BaseIndicatorActivity {

    @Override
    protected int getGuideText() {
        return R.string.act1_guide_company;
    }

    @Override
    protected void markSeen() {
        LocalSimpleCache.getInstance().setFirstSwitchCompany(false);
    }
}
