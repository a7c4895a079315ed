/*
 * Generated ButterKnife binder for ProjectKanBanMainActivity. The constructor looks up each
 * annotated view in the given root, assigns it to the activity's field, and wires img_information
 * to onViewClicked through a debouncing click listener. unbind reverses this by clearing every
 * bound field and detaching that listener, and it may run only once per binder.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.ViewPagerFixed;

public class ProjectKanBanMainActivity_ViewBinding implements Unbinder {
  private ProjectKanBanMainActivity target;

  private View imgInformationView;

  public ProjectKanBanMainActivity_ViewBinding(ProjectKanBanMainActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so the activity's
    // layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectKanBanMainActivity_ViewBinding(final ProjectKanBanMainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so layout
    // ids and field types must stay in step.
    target.tvProductStandard = Utils.findRequiredViewAsType(source, R.id.tv_product_standard, "field 'tvProductStandard'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.linTitle = Utils.findRequiredViewAsType(source, R.id.lin_title, "field 'linTitle'", LinearLayout.class);
    target.badge = Utils.findRequiredViewAsType(source, R.id.badge, "field 'badge'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPagerFixed.class);
    view = Utils.findRequiredView(source, R.id.img_information, "method 'onViewClicked'");
    imgInformationView = view;
    // The debouncing listener ignores a second click arriving before the first has been handled,
    // so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProjectKanBanMainActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductStandard = null;
    target.tittle = null;
    target.linTitle = null;
    target.badge = null;
    target.back = null;
    target.tabLayout = null;
    target.viewPager = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    imgInformationView.setOnClickListener(null);
    imgInformationView = null;
  }
}
