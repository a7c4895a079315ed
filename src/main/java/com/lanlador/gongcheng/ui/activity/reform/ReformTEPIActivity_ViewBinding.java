/*
 * Binds ReformTEPIActivity's seven view fields by id from a source view and nulls them again on
 * unbind. No click listeners are attached here; the activity sets its own in initView.
 * Construction must come first, and unbind may be called only once.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class ReformTEPIActivity_ViewBinding implements Unbinder {
  private ReformTEPIActivity target;

  /**
   * Uses the window's decor view, so every id is searched across the activity's whole view tree.
   */
  public ReformTEPIActivity_ViewBinding(ReformTEPIActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReformTEPIActivity_ViewBinding(ReformTEPIActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws IllegalStateException naming the field, so
    // layout mismatches show up at bind time.
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.replyRv = Utils.findRequiredViewAsType(source, R.id.reply_rv, "field 'replyRv'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittle_bar, "field 'tittleBar'", TittleView.class);
    target.replyTv = Utils.findRequiredViewAsType(source, R.id.tv_reply, "field 'replyTv'", TextView.class);
    target.goGongdan = Utils.findRequiredViewAsType(source, R.id.go_gongdan, "field 'goGongdan'", RelativeLayout.class);
    target.centerTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'centerTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ReformTEPIActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleData = null;
    target.replyRv = null;
    target.smartRefreshLayout = null;
    target.tittleBar = null;
    target.replyTv = null;
    target.goGongdan = null;
    target.centerTxt = null;
  }
}
