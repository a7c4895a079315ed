/*
 * Finds the activity's title view, submit button and list in the window's decor view or in a given
 * root view, and assigns them to its fields. unbind clears those fields and throws
 * IllegalStateException if it is called a second time.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class ProjectSayActivity_ViewBinding implements Unbinder {
    private ProjectSayActivity target;

    public ProjectSayActivity_ViewBinding(ProjectSayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectSayActivity_ViewBinding(ProjectSayActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or the view has the wrong type.
        target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleView'", TittleView.class);
        target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
        target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProjectSayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tittleView = null;
        target.tvSubmit = null;
        target.recycleData = null;
    }
}
