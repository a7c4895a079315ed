/*
 * Binds WorkDataActivity's views by id from a root view and routes the clicks of seven views to
 * target.onViewClicked. The constructor fills the activity's view fields and keeps one private
 * reference per clickable view; unbind later uses those references to detach the listeners and
 * clears both sets of fields. unbind must be called at most once, since the second call finds
 * target already null and throws.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class WorkDataActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; set to null by unbind, which is how a repeated unbind is detected.
     */
    private WorkDataActivity target;

    /**
     * Each of these seven fields holds one clickable view so unbind can remove its listener,
     * including the close and email views, which have no field in the activity.
     */
    private View view2131300642;

    private View view2131300641;

    private View view2131297298;

    private View view2131297082;

    private View view2131297304;

    private View view2131297240;

    private View view2131297233;

    /**
     * Uses the window's decor view as the root, so all ids are searched in the whole activity
     * layout.
     */
    public WorkDataActivity_ViewBinding(WorkDataActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredView throws if an id is missing from the layout, and castView throws if the view
     * is not of the expected class, so a layout change fails here rather than later as a null
     * field.
     */
    public WorkDataActivity_ViewBinding(final WorkDataActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
        target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
        view2131300642 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // does not run onViewClicked twice, for example stepping selectPosition twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
        target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
        view2131300641 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        view2131297298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
        target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
        view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
        target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
        view2131297240 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The range bar and WebView are only read and changed by the activity, so they are bound
        // without listeners.
        target.llRang = Utils.findRequiredViewAsType(source, R.id.ll_rang, "field 'llRang'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
        view2131297082 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_email, "method 'onViewClicked'");
        view2131297233 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the activity's view fields first, then detaches each stored listener before dropping
     * the reference, so no listener still points at the activity.
     */
    @Override
    public void unbind() {
        WorkDataActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWeek = null;
        target.tvMonth = null;
        target.imgLeft = null;
        target.tvTime = null;
        target.imgRight = null;
        target.llRang = null;
        target.webView = null;

        view2131300642.setOnClickListener(null);
        view2131300642 = null;
        view2131300641.setOnClickListener(null);
        view2131300641 = null;
        view2131297298.setOnClickListener(null);
        view2131297298 = null;
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
        view2131297240.setOnClickListener(null);
        view2131297240 = null;
        view2131297082.setOnClickListener(null);
        view2131297082 = null;
        view2131297233.setOnClickListener(null);
        view2131297233 = null;
    }
}
