/*
 * Wires RectifyListActivity's layout views into the activity's fields and sends clicks on five
 * views to its onViewClicked handler. The constructor looks up each view by id in a source view,
 * casts it to the field's type and stores it on the target. For each clickable view it also keeps
 * the view in a private field, so unbind can detach the listener later. unbind must follow
 * construction once: it nulls every target field and listener, and a second call throws.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.SerchTextView;

public class RectifyListActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private RectifyListActivity target;

  /**
   * Kept only so unbind can clear the click listener on each view; the activity's own fields are
   * nulled separately.
   */
  private View tvProblemTypeView;
  private View tvRectifyTypeView;
  private View tvSearchView;
  private View tvProblemTimeView;
  private View backLeftView;

  /**
   * Binds against the window's decor view, so every id must exist somewhere in the activity's
   * whole view tree.
   */
  public RectifyListActivity_ViewBinding(RectifyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RectifyListActivity_ViewBinding(final RectifyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field if the id is absent or
    // the view has the wrong type. A layout change that drops one of these ids therefore fails at
    // bind time, not later with a null field.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.recycleData = Utils.findRequiredViewAsType(source, R.id.recycle_data, "field 'recycleData'", RecyclerView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.searchTxt = Utils.findRequiredViewAsType(source, R.id.serch_txt, "field 'searchTxt'", SerchTextView.class);
    target.llConditionList = Utils.findRequiredViewAsType(source, R.id.ll_condition_list, "field 'llConditionList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_problem_type, "field 'tvProblemType' and method 'onViewClicked'");
    target.tvProblemType = Utils.castView(view, R.id.tv_problem_type, "field 'tvProblemType'", TextView.class);
    tvProblemTypeView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled on the main thread, so a double tap reaches onViewClicked once. The handler receives
    // the clicked view and can tell sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rectify_type, "field 'tvRectifyType' and method 'onViewClicked'");
    target.tvRectifyType = Utils.castView(view, R.id.tv_rectify_type, "field 'tvRectifyType'", TextView.class);
    tvRectifyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvShopCountList = Utils.findRequiredViewAsType(source, R.id.tv_shop_count_list, "field 'tvShopCountList'", TextView.class);
    target.tvConditionList = Utils.findRequiredViewAsType(source, R.id.tv_condition_list, "field 'tvConditionList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_problem_time, "field 'tvProblemTime' and method 'onViewClicked'");
    target.tvProblemTime = Utils.castView(view, R.id.tv_problem_time, "field 'tvProblemTime'", TextView.class);
    tvProblemTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back view is bound only for its click and no activity field receives it, so unbind
    // clears its listener but has no field to null.
    view = Utils.findRequiredView(source, R.id.back_left, "method 'onViewClicked'");
    backLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RectifyListActivity target = this.target;
    // Catches a repeated unbind before it reaches the view fields below, which would already be
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.recycleData = null;
    target.rlTitle = null;
    target.rlSearch = null;
    target.searchTxt = null;
    target.llConditionList = null;
    target.tvProblemType = null;
    target.tvRectifyType = null;
    target.tvShopCountList = null;
    target.tvConditionList = null;
    target.tvSearch = null;
    target.tvProblemTime = null;

    // Detaching the listeners drops the anonymous listeners' references to the activity, so these
    // views no longer keep it reachable.
    tvProblemTypeView.setOnClickListener(null);
    tvProblemTypeView = null;
    tvRectifyTypeView.setOnClickListener(null);
    tvRectifyTypeView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvProblemTimeView.setOnClickListener(null);
    tvProblemTimeView = null;
    backLeftView.setOnClickListener(null);
    backLeftView = null;
  }
}
