/*
 * Connects ProspectivActivity's bound view fields and its onViewClicked handler to the views of
 * the inflated layout. The constructor finds each required view, assigns it to the activity and
 * attaches click listeners for three ids that forward to onViewClicked. unbind reverses this by
 * clearing the activity's fields and each listener, and a second call fails.
 */
package com.lanlador.gongcheng.ui.activity.prospectiv;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

public class ProspectivActivity_ViewBinding implements Unbinder {
    private ProspectivActivity target;
    private View ivBackView;

    public ProspectivActivity_ViewBinding(ProspectivActivity target) {
        // Without an explicit root, the window's decor view is used as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public ProspectivActivity_ViewBinding(final ProspectivActivity target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tv_right is both a field and a click target, so it is looked up once, cast for the field
        // and kept so unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // The debouncing listener drops rapid repeat clicks before they reach onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onViewClicked'");
        target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
        tvBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rcyList = Utils.findRequiredViewAsType(source, R.id.rcy_list, "field 'rcyList'", RecyclerView.class);
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        // iv_back has no field, only a click handler, so the view is kept solely for unbinding.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProspectivActivity target = this.target;
        // Clearing target first makes any second unbind throw instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvRight = null;
        target.tvBtn = null;
        target.rcyList = null;
        target.smart = null;

        // The listeners are removed through the saved view references, since the activity's own
        // fields have just been set to null.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvBtnView.setOnClickListener(null);
        tvBtnView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }

    /**
     * Views that received click listeners, held only so unbind can detach them.
     */
    private View tvRightView;
    private View tvBtnView;
}
