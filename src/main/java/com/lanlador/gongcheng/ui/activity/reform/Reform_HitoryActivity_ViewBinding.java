/*
 * Binds the annotated view fields of Reform_HitoryActivity. The constructor looks up each view by
 * id under a root view and stores it in the matching field, and unbind sets every one of them back
 * to null. findRequiredViewAsType checks the view's type, and the quoted field name is used to
 * report a view that is missing or has the wrong type.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class Reform_HitoryActivity_ViewBinding implements Unbinder {
  private Reform_HitoryActivity target;

  public Reform_HitoryActivity_ViewBinding(Reform_HitoryActivity target) {
    // With no root given, the window's decor view is searched, so the layout must already be
    // inflated.
    this(target, target.getWindow().getDecorView());
  }

  public Reform_HitoryActivity_ViewBinding(Reform_HitoryActivity target, View source) {
    this.target = target;

    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_histroy, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittle_bar, "field 'tittleBar'", TittleView.class);
    target.workImg = Utils.findRequiredViewAsType(source, R.id.work_img, "field 'workImg'", ImageView.class);
    target.centerTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'centerTxt'", TextView.class);
    target.fuzhu = Utils.findRequiredViewAsType(source, R.id.fuzhu, "field 'fuzhu'", ImageView.class);
    target.goGongdan = Utils.findRequiredViewAsType(source, R.id.go_gongdan, "field 'goGongdan'", RelativeLayout.class);
    // fuzhuView is a plain View, so no type cast is needed.
    target.fuzhuView = Utils.findRequiredView(source, R.id.fuzhu_view, "field 'fuzhuView'");
  }

  @Override
  public void unbind() {
    Reform_HitoryActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleData = null;
    target.smartRefreshLayout = null;
    target.tittleBar = null;
    target.workImg = null;
    target.centerTxt = null;
    target.fuzhu = null;
    target.goGongdan = null;
    target.fuzhuView = null;
  }
}
