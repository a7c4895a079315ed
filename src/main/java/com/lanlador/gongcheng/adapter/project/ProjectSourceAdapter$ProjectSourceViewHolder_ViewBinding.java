/*
 * Binds the fifteen views of a ProjectSourceAdapter row holder by looking each one up by id in the
 * row view, and clears them again on unbind. The constructor must run once per holder before any
 * field is read. Unbind may run only once, since a second call finds no target and throws.
 */
package com.lanlador.gongcheng.adapter.project;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class ProjectSourceAdapter$ProjectSourceViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which also marks the binding as
   * spent.
   */
  private ProjectSourceAdapter.ProjectSourceViewHolder target;

  public ProjectSourceAdapter$ProjectSourceViewHolder_ViewBinding(
      ProjectSourceAdapter.ProjectSourceViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is absent from the row layout or the
    // view is not of the given class, and the quoted field name appears in that error.
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llRoot1 = Utils.findRequiredViewAsType(source, R.id.ll_root1, "field 'llRoot1'", LinearLayout.class);
    target.llRoot2 = Utils.findRequiredViewAsType(source, R.id.ll_root2, "field 'llRoot2'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFolderName = Utils.findRequiredViewAsType(source, R.id.tv_folder_name, "field 'tvFolderName'", TextView.class);
    target.tvSize = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tvSize'", TextView.class);
    target.ivSee = Utils.findRequiredViewAsType(source, R.id.iv_see, "field 'ivSee'", ImageView.class);
    target.ivDownload = Utils.findRequiredViewAsType(source, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The delete text is found under the tv_add_person id, so the layout must keep that id on the
    // delete view.
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_add_person, "field 'tvDelete'", TextView.class);
    target.imgLeft1 = Utils.findRequiredViewAsType(source, R.id.img_left1, "field 'imgLeft1'", ImageView.class);
    target.imgLeft2 = Utils.findRequiredViewAsType(source, R.id.img_left2, "field 'imgLeft2'", ImageView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ProjectSourceAdapter.ProjectSourceViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding stops reaching the holder even
    // while its views are being released.
    this.target = null;

    // Nulling each view field lets the holder drop its references to the row's views.
    target.llTitle = null;
    target.llRoot1 = null;
    target.llRoot2 = null;
    target.tvName = null;
    target.tvFolderName = null;
    target.tvSize = null;
    target.ivSee = null;
    target.ivDownload = null;
    target.tvUsername = null;
    target.tvTime = null;
    target.tvDelete = null;
    target.imgLeft1 = null;
    target.imgLeft2 = null;
    target.imgSelect = null;
    target.rlSelect = null;
  }
}
