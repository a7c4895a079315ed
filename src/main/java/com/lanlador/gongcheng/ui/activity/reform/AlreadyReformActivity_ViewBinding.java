/*
 * ButterKnife binding for `AlreadyReformActivity`. It looks up each annotated view by id in the
 * given root view and assigns it to the activity's field. `unbind` later nulls those fields and
 * can run only once.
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

public class AlreadyReformActivity_ViewBinding implements Unbinder {
  private AlreadyReformActivity target;

  public AlreadyReformActivity_ViewBinding(AlreadyReformActivity target) {
    // Without an explicit root, the activity window's decor view is searched, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AlreadyReformActivity_ViewBinding(AlreadyReformActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the field's type, so a layout
    // change that drops or retypes a view fails at bind time.
    target.tittleBar = Utils.findRequiredViewAsType(source, R.id.tittle_bar, "field 'tittleBar'", TittleView.class);
    target.workImg = Utils.findRequiredViewAsType(source, R.id.work_img, "field 'workImg'", ImageView.class);
    target.centerTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'centerTxt'", TextView.class);
    target.fuzhu = Utils.findRequiredViewAsType(source, R.id.fuzhu, "field 'fuzhu'", ImageView.class);
    target.goGongdan = Utils.findRequiredViewAsType(source, R.id.go_gongdan, "field 'goGongdan'", RelativeLayout.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    // `fuzhuView` is a plain `View`, so it needs no type cast.
    target.fuzhuView = Utils.findRequiredView(source, R.id.fuzhu_view, "field 'fuzhuView'");
  }

  @Override
  public void unbind() {
    AlreadyReformActivity target = this.target;
    // A second `unbind` throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleBar = null;
    target.workImg = null;
    target.centerTxt = null;
    target.fuzhu = null;
    target.goGongdan = null;
    target.recycleData = null;
    target.smartRefreshLayout = null;
    target.fuzhuView = null;
  }
}
