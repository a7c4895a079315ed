/*
 * Looks up eight views of the activity by id and stores them in its fields, then clears them again
 * on unbind. The single-argument constructor searches the window's decor view, so it must run
 * after the content view is set. unbind may be called once, and after it the activity's view
 * fields are null.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds ProjectReferSourceActivity's views and clicks (written by hand in the generated style; the annotation
 * processor does not run here).
 */
public class ProjectReferSourceActivity_ViewBinding implements Unbinder {
  private ProjectReferSourceActivity target;

  public ProjectReferSourceActivity_ViewBinding(ProjectReferSourceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProjectReferSourceActivity_ViewBinding(final ProjectReferSourceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view is not of the given
    // class; the quoted field name appears in that error.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SmartRefreshLayout.class);
    target.rightImage = Utils.findRequiredViewAsType(source, R.id.right_image, "field 'rightImage'", ImageView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llDel = Utils.findRequiredViewAsType(source, R.id.ll_del, "field 'llDel'", LinearLayout.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tv_button, "field 'tvButton'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
  }

  @Override
  public void unbind() {
    ProjectReferSourceActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.srl = null;
    target.rightImage = null;
    target.llAdd = null;
    target.llEdit = null;
    target.llDel = null;
    target.tvButton = null;
    target.etSearch = null;
  }
}
