/*
 * Connects ChangeProcessActivity's layout to its fields and its click handler. The constructor
 * looks up each required view by id and assigns seven view fields. It also attaches a
 * DebouncingOnClickListener to seven clickable views, each forwarding to onViewClicked, which
 * switches on the view id. The clickable views are kept in fields of their own so unbind can
 * detach their listeners and drop every reference; unbind works only once after construction.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class ChangeProcessActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, and a null value here marks the bindings as already released.
     */
    private ChangeProcessActivity target;

    /**
     * Each clickable view is held only so unbind can later remove its listener.
     */
    private View view7f0800f4;
    private View view7f08010f;
    private View view7f08010c;
    private View view7f0800ef;
    private View view7f08026b;
    private View view7f0802ec;
    private View view7f08011f;

    public ChangeProcessActivity_ViewBinding(ChangeProcessActivity target) {
        // With no explicit root, lookups start at the window's decor view, which contains the
        // whole content layout.
        this(target, target.getWindow().getDecorView());
    }

    public ChangeProcessActivity_ViewBinding(final ChangeProcessActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name goes into that error message.
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
        target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txt_center, "field 'txtCenter'", TextView.class);
        // txt_right is both a field and a click target, so it is found once, cast for the field,
        // and reused for the listener.
        view = Utils.findRequiredView(source, R.id.txt_right, "field 'txtRight' and method 'onViewClicked'");
        target.txtRight = Utils.castView(view, R.id.txt_right, "field 'txtRight'", TextView.class);
        view7f0802ec = view;
        // DebouncingOnClickListener ignores clicks that follow another too closely, so a double
        // tap on save or delete does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvReplayTime = Utils.findRequiredViewAsType(source, R.id.tv_replay_time, "field 'tvReplayTime'", TextView.class);
        // Views bound only for clicks are looked up without a cast, because onViewClicked needs
        // nothing but their id.
        view = Utils.findRequiredView(source, R.id.go_back, "method 'onViewClicked'");
        view7f0800f4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_time, "method 'onViewClicked'");
        view7f08010f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
        view7f08010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "method 'onViewClicked'");
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
        view7f08026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_replay_time, "method 'onViewClicked'");
        view7f08011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChangeProcessActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from reaching its views after release.
        target.etTitle = null;
        target.tvTime = null;
        target.tvEndTime = null;
        target.tvAbout = null;
        target.txtCenter = null;
        target.txtRight = null;
        target.tvReplayTime = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released activity.
        view7f0802ec.setOnClickListener(null);
        view7f0802ec = null;
        view7f0800f4.setOnClickListener(null);
        view7f0800f4 = null;
        view7f08010f.setOnClickListener(null);
        view7f08010f = null;
        view7f08010c.setOnClickListener(null);
        view7f08010c = null;
        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
        view7f08026b.setOnClickListener(null);
        view7f08026b = null;
        view7f08011f.setOnClickListener(null);
        view7f08011f = null;
    }
}
