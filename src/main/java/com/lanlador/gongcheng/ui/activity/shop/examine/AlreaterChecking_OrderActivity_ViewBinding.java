/*
 * Connects the activity's view fields to the views in its layout and routes taps on expand1 and
 * expand2 to the activity's onClick. The constructor looks up each view under the given root and
 * assigns it to the matching field. unbind reverses this by nulling every field and removing both
 * click listeners. unbind works once; a second call throws because target has already been
 * cleared.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class AlreaterChecking_OrderActivity_ViewBinding implements Unbinder {
  private AlreaterChecking_OrderActivity target;

  /**
   * Kept so unbind can detach the click listeners installed on these views.
   */
  private View expand1ClickView;
  private View expand2ClickView;

  /**
   * Uses the activity's window decor view as the root, so the content layout must already be set
   * when this runs.
   */
  public AlreaterChecking_OrderActivity_ViewBinding(AlreaterChecking_OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AlreaterChecking_OrderActivity_ViewBinding(final AlreaterChecking_OrderActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException naming the field when the view is
    // missing or has the wrong type, so the layout and the field declarations must agree.
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.tittle1 = Utils.findRequiredViewAsType(source, R.id.tittle1, "field 'tittle1'", TextView.class);
    target.imageDown1 = Utils.findRequiredViewAsType(source, R.id.image_down1, "field 'imageDown1'", ImageView.class);
    // expand1 is both a field and a click target, so the plain view is looked up once, cast for
    // the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.expand1, "field 'expand1' and method 'onClick'");
    target.expand1 = Utils.castView(view, R.id.expand1, "field 'expand1'", RelativeLayout.class);
    expand1ClickView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a rapid double tap toggles the section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hexinWuzi = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi, "field 'hexinWuzi'", RecyclerView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", TextView.class);
    target.liner1 = Utils.findRequiredViewAsType(source, R.id.liner1, "field 'liner1'", LinearLayout.class);
    target.tittle2 = Utils.findRequiredViewAsType(source, R.id.tittle2, "field 'tittle2'", TextView.class);
    target.imageDown2 = Utils.findRequiredViewAsType(source, R.id.image_down2, "field 'imageDown2'", ImageView.class);
    // Same lookup, cast and listener sequence as for expand1, applied to the second section
    // header.
    view = Utils.findRequiredView(source, R.id.expand2, "field 'expand2' and method 'onClick'");
    target.expand2 = Utils.castView(view, R.id.expand2, "field 'expand2'", RelativeLayout.class);
    expand2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlInput = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rlInput'", RelativeLayout.class);
    target.hexinWuzi2 = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi2, "field 'hexinWuzi2'", RecyclerView.class);
    target.hexinWuzi3 = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi3, "field 'hexinWuzi3'", RecyclerView.class);
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.liner2 = Utils.findRequiredViewAsType(source, R.id.liner2, "field 'liner2'", LinearLayout.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvCheckTitle = Utils.findRequiredViewAsType(source, R.id.tv_check_title, "field 'tvCheckTitle'", TextView.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvAboutTitle = Utils.findRequiredViewAsType(source, R.id.tv_about_title, "field 'tvAboutTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AlreaterChecking_OrderActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleControl = null;
    target.tittle1 = null;
    target.imageDown1 = null;
    target.expand1 = null;
    target.hexinWuzi = null;
    target.input = null;
    target.liner1 = null;
    target.tittle2 = null;
    target.imageDown2 = null;
    target.expand2 = null;
    target.rlInput = null;
    target.hexinWuzi2 = null;
    target.hexinWuzi3 = null;
    target.xiangce = null;
    target.liner2 = null;
    target.tvTimeTitle = null;
    target.tvTime = null;
    target.tvCheckTitle = null;
    target.tvCheck = null;
    target.tvAbout = null;
    target.tvAboutTitle = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity.
    expand1ClickView.setOnClickListener(null);
    expand1ClickView = null;
    expand2ClickView.setOnClickListener(null);
    expand2ClickView = null;
  }
}
