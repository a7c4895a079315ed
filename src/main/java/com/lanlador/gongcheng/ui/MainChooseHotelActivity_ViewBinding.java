/*
 * Fills the five view fields of MainChooseHotelActivity from a view tree and clears them again.
 * The one-argument constructor uses the activity's decor view as the source, and the other looks
 * up each id and casts it to the field's type, failing with the quoted field name if a view is
 * missing. unbind nulls every field and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.lanlador.gongcheng.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.MainBottomView;

public class MainChooseHotelActivity_ViewBinding implements Unbinder {
  private MainChooseHotelActivity target;

  public MainChooseHotelActivity_ViewBinding(MainChooseHotelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainChooseHotelActivity_ViewBinding(MainChooseHotelActivity target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.admin = Utils.findRequiredViewAsType(source, R.id.admin, "field 'admin'", MainBottomView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
    target.tvDownload = Utils.findRequiredViewAsType(source, R.id.tv_download, "field 'tvDownload'", TextView.class);
  }

  @Override
  public void unbind() {
    MainChooseHotelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.admin = null;
    target.progressBar = null;
    target.llUpdate = null;
    target.tvDownload = null;
  }
}
