/*
 * Binds WorkLogFragment's four view fields by id from the fragment's root view and clears them
 * again in unbind. No click listeners are set here; the fragment attaches its own.
 */
package com.lanlador.gongcheng.ui.fragment.worklog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;

public class WorkLogFragment_ViewBinding implements Unbinder {
    private WorkLogFragment target;

    public WorkLogFragment_ViewBinding(WorkLogFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another class, so a layout
        // mismatch fails at bind time.
        target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
        target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    }

    /**
     * Throws on a second call, since the first one has already set target to null.
     */
    @Override
    public void unbind() {
        WorkLogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.smart = null;
        target.etSearch = null;
        target.tvTotal = null;
        target.rcy = null;
    }
}
