/*
 * ButterKnife binding for Already_Pending_ExtionActivity. The constructors fill each @BindView
 * field of the activity by looking up its id in a root view. unbind clears those fields and drops
 * the activity reference, which lets the binding be released only once.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class Already_Pending_ExtionActivity_ViewBinding implements Unbinder {
    private Already_Pending_ExtionActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set, or every lookup will fail.
     */
    public Already_Pending_ExtionActivity_ViewBinding(Already_Pending_ExtionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws if an id is missing from source or the view has a different
     * type; the quoted field name appears in that error message.
     */
    public Already_Pending_ExtionActivity_ViewBinding(Already_Pending_ExtionActivity target, View source) {
        this.target = target;

        target.tittleTxt = Utils.findRequiredViewAsType(source, R.id.tittle_txt, "field 'tittleTxt'", TittleView.class);
        target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
        target.checkBox = Utils.findRequiredViewAsType(source, R.id.check_Box, "field 'checkBox'", TextView.class);
        target.projectExplan = Utils.findRequiredViewAsType(source, R.id.project_explan, "field 'projectExplan'", TextView.class);
        target.tittle1 = Utils.findRequiredViewAsType(source, R.id.tittle1, "field 'tittle1'", TextView.class);
        target.checkBox1 = Utils.findRequiredViewAsType(source, R.id.check_Box1, "field 'checkBox1'", TextView.class);
        target.liner1 = Utils.findRequiredViewAsType(source, R.id.liner1, "field 'liner1'", LinearLayout.class);
        target.txt1 = Utils.findRequiredViewAsType(source, R.id.txt1, "field 'txt1'", TextView.class);
        target.txt2 = Utils.findRequiredViewAsType(source, R.id.txt2, "field 'txt2'", TextView.class);
        target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
        target.liner2 = Utils.findRequiredViewAsType(source, R.id.liner2, "field 'liner2'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        Already_Pending_ExtionActivity target = this.target;
        // A second unbind call, or one made after the first has run, throws here instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that, once this method returns, neither the binding nor the
        // activity keeps references to the views.
        this.target = null;

        target.tittleTxt = null;
        target.tittle = null;
        target.checkBox = null;
        target.projectExplan = null;
        target.tittle1 = null;
        target.checkBox1 = null;
        target.liner1 = null;
        target.txt1 = null;
        target.txt2 = null;
        target.recycleImg = null;
        target.liner2 = null;
    }
}
