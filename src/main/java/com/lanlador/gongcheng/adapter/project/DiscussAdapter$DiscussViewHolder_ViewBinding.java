/*
 * Attaches the four text views of a DiscussAdapter row holder from its inflated layout and
 * detaches them again; the constructor fills the holder's fields by id and type, and unbind sets
 * the same fields back to null.
 */
package com.lanlador.gongcheng.adapter.project;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class DiscussAdapter$DiscussViewHolder_ViewBinding implements Unbinder {
  private DiscussAdapter.DiscussViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view found there
   * is not a TextView.
   */
  public DiscussAdapter$DiscussViewHolder_ViewBinding(DiscussAdapter.DiscussViewHolder target,
      View source) {
    this.target = target;

    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    target.tvReply = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'tvReply'", TextView.class);
    target.tvUsername1 = Utils.findRequiredViewAsType(source, R.id.tv_username1, "field 'tvUsername1'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    DiscussAdapter.DiscussViewHolder target = this.target;
    // A second unbind call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvUsername = null;
    target.tvReply = null;
    target.tvUsername1 = null;
    target.tvContent = null;
  }
}
