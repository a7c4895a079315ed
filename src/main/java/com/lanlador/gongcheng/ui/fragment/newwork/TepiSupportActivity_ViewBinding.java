/*
 * Butter Knife binding for TepiSupportActivity. The constructor looks up seven required views
 * under the given root and assigns them to the activity's fields, and unbind sets all seven back
 * to null. No click listeners are bound here; the activity sets the back button's listener itself
 * in initView. A second unbind throws IllegalStateException because the stored target is cleared
 * on the first.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.BadgeView;
import com.lanlador.gongcheng.ui.view.SlideViewpager;

public class TepiSupportActivity_ViewBinding implements Unbinder {
    private TepiSupportActivity target;

    public TepiSupportActivity_ViewBinding(TepiSupportActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be inflated.
        this(target, target.getWindow().getDecorView());
    }

    public TepiSupportActivity_ViewBinding(TepiSupportActivity target, View source) {
        this.target = target;

        target.backLeft = Utils.findRequiredViewAsType(source, R.id.back_left, "field 'backLeft'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        target.tvProcessing = Utils.findRequiredViewAsType(source, R.id.tv_processing, "field 'tvProcessing'", TextView.class);
        target.tagProcess = Utils.findRequiredViewAsType(source, R.id.tag_process, "field 'tagProcess'", BadgeView.class);
        target.tagProcess2 = Utils.findRequiredViewAsType(source, R.id.tag_process2, "field 'tagProcess2'", BadgeView.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", SlideViewpager.class);
        target.dl = Utils.findRequiredViewAsType(source, R.id.dl, "field 'dl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TepiSupportActivity target = this.target;
        // The target is cleared before the fields are, and a second call hits this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backLeft = null;
        target.tabLayout = null;
        target.tvProcessing = null;
        target.tagProcess = null;
        target.tagProcess2 = null;
        target.viewPager = null;
        target.dl = null;
    }
}
