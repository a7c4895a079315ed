/*
 * Connects a DataAnalysisActivity instance to the views of its inflated layout. The constructor
 * looks up each view by resource id, casts it into the matching field of the activity, and
 * attaches a debounced click listener to fifteen views; every one of those listeners forwards to
 * the activity's onViewClicked(View). Views that take a listener are also kept in this object's
 * own fields, because the activity has no field for some of them, and unbind needs them to detach
 * every listener. The constructor must run after the layout is set, because every lookup is
 * required and throws if the id is absent. unbind then clears the activity's fields and the
 * listeners, and may be called only once.
 */
package com.lanlador.gongcheng.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.lanlador.gongcheng.R;

/**
 * Holds the activity reference and the fifteen clickable views from binding until unbinding. The
 * activity's plain field assignments are not tracked here; unbind clears them directly on the
 * activity.
 */
public class DataAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set in the constructor and nulled first in unbind, so a non-null
   * value means the bindings are live.
   */
  private DataAnalysisActivity target;

  /**
   * Each View field from here down stores one view that got a click listener. Keeping them lets
   * unbind remove the listener even from views, such as the back button and the rl_ rows, that the
   * activity has no field for.
   */
  private View rightImageView;

  private View tvDayView;

  private View tvWeekView;

  private View tvMonthView;

  private View imgLeftView;

  private View tvTimeView;

  private View imgRightView;

  private View ivBackView;

  private View rlNextOverView;

  private View rlWeekAddView;

  private View rlMonthAddView;

  private View rlWeekOverView;

  private View rlWeekAddStopView;

  private View rlWeekDelayView;

  private View rlWeekBreakView;

  /**
   * Binds against the window's decor view, which holds the whole content tree. It must be used
   * only after the activity has set its content view; otherwise the first required lookup throws.
   */
  public DataAnalysisActivity_ViewBinding(DataAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes the root to search as a parameter, so the same lookups can run against any view that
   * contains these ids. A missing id, or a view of the wrong class, throws with the quoted
   * description naming the field, which makes a layout mismatch show up as soon as binding runs.
   */
  public DataAnalysisActivity_ViewBinding(final DataAnalysisActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    View view;
    // For views that are both a field and a click source, the raw View is fetched once and cast
    // for the activity field. It is then stored locally and given a listener, and the same three
    // steps repeat below for the day, week, month, arrow and time views.
    view = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = Utils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    rightImageView = view;
    // DebouncingOnClickListener suppresses a click that arrives before the previous one has been
    // handled, so a fast double tap reaches onViewClicked once. Every listener here passes the
    // clicked view on, which is how the activity tells its sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These are plain field bindings with no listener. The containers, the eleven RecyclerViews,
    // and later the labels and icons are only assigned, so unbind just nulls them on the activity.
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.llRang = Utils.findRequiredViewAsType(source, R.id.ll_rang, "field 'llRang'", LinearLayout.class);
    target.rcyStoreNum = Utils.findRequiredViewAsType(source, R.id.rcy_store_num, "field 'rcyStoreNum'", RecyclerView.class);
    target.rcyYanUp = Utils.findRequiredViewAsType(source, R.id.rcy_yan_up, "field 'rcyYanUp'", RecyclerView.class);
    target.rcyYanDown = Utils.findRequiredViewAsType(source, R.id.rcy_yan_down, "field 'rcyYanDown'", RecyclerView.class);
    target.rcyStop = Utils.findRequiredViewAsType(source, R.id.rcy_stop, "field 'rcyStop'", RecyclerView.class);
    target.rcyNextOver = Utils.findRequiredViewAsType(source, R.id.rcy_next_over, "field 'rcyNextOver'", RecyclerView.class);
    target.rcyAdd = Utils.findRequiredViewAsType(source, R.id.rcy_add, "field 'rcyAdd'", RecyclerView.class);
    target.rcyAddOver = Utils.findRequiredViewAsType(source, R.id.rcy_add_over, "field 'rcyAddOver'", RecyclerView.class);
    target.rcyMonthAdd = Utils.findRequiredViewAsType(source, R.id.rcy_month_add, "field 'rcyMonthAdd'", RecyclerView.class);
    target.rcyAddStop = Utils.findRequiredViewAsType(source, R.id.rcy_add_stop, "field 'rcyAddStop'", RecyclerView.class);
    target.rcyAddDelay = Utils.findRequiredViewAsType(source, R.id.rcy_add_delay, "field 'rcyAddDelay'", RecyclerView.class);
    target.rcyBreak = Utils.findRequiredViewAsType(source, R.id.rcy_break, "field 'rcyBreak'", RecyclerView.class);
    // tvDay, tvWeek and tvMonth are bound alike and share one handler, so what each tap does is
    // decided in the activity's onViewClicked, not here.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    tvWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // imgLeft, tvTime and imgRight follow the same pattern, and all three also reach the single
    // onViewClicked(View).
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    imgRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNextWeekOver = Utils.findRequiredViewAsType(source, R.id.tv_next_week_over, "field 'tvNextWeekOver'", TextView.class);
    target.tvWeekAdd = Utils.findRequiredViewAsType(source, R.id.tv_week_add, "field 'tvWeekAdd'", TextView.class);
    target.tvWeekOver = Utils.findRequiredViewAsType(source, R.id.tv_week_over, "field 'tvWeekOver'", TextView.class);
    target.tvMonthAdd = Utils.findRequiredViewAsType(source, R.id.tv_month_add, "field 'tvMonthAdd'", TextView.class);
    // The id here is tvt_week_add_stop, which does not follow the field name. Renaming the layout
    // id or this reference alone breaks the lookup.
    target.tvWeekAddStop = Utils.findRequiredViewAsType(source, R.id.tvt_week_add_stop, "field 'tvWeekAddStop'", TextView.class);
    target.tvWeekDelay = Utils.findRequiredViewAsType(source, R.id.tv_week_delay, "field 'tvWeekDelay'", TextView.class);
    target.tvWeekBreak = Utils.findRequiredViewAsType(source, R.id.tv_week_break, "field 'tvWeekBreak'", TextView.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    target.tvYanUpTitle = Utils.findRequiredViewAsType(source, R.id.tv_yan_up_title, "field 'tvYanUpTitle'", TextView.class);
    target.tvYanDownTitle = Utils.findRequiredViewAsType(source, R.id.tv_yan_down_title, "field 'tvYanDownTitle'", TextView.class);
    target.tvStopTitle = Utils.findRequiredViewAsType(source, R.id.tv_stop_title, "field 'tvStopTitle'", TextView.class);
    target.imgUp1 = Utils.findRequiredViewAsType(source, R.id.img_up1, "field 'imgUp1'", ImageView.class);
    target.imgUp2 = Utils.findRequiredViewAsType(source, R.id.img_up2, "field 'imgUp2'", ImageView.class);
    target.imgUp3 = Utils.findRequiredViewAsType(source, R.id.img_up3, "field 'imgUp3'", ImageView.class);
    target.imgUp31 = Utils.findRequiredViewAsType(source, R.id.img_up31, "field 'imgUp31'", ImageView.class);
    target.imgUp4 = Utils.findRequiredViewAsType(source, R.id.img_up4, "field 'imgUp4'", ImageView.class);
    target.imgUp5 = Utils.findRequiredViewAsType(source, R.id.img_up5, "field 'imgUp5'", ImageView.class);
    target.imgUp6 = Utils.findRequiredViewAsType(source, R.id.img_up6, "field 'imgUp6'", ImageView.class);
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    // vCj, vDg and vXm are fetched with findRequiredView and no cast. Any View subclass in the
    // layout satisfies them, unlike the typed lookups around them.
    target.vCj = Utils.findRequiredView(source, R.id.v_cj, "field 'vCj'");
    target.tvCj = Utils.findRequiredViewAsType(source, R.id.tv_cj, "field 'tvCj'", TextView.class);
    target.vDg = Utils.findRequiredView(source, R.id.v_dg, "field 'vDg'");
    target.tvDg = Utils.findRequiredViewAsType(source, R.id.tv_dg, "field 'tvDg'", TextView.class);
    target.vXm = Utils.findRequiredView(source, R.id.v_xm, "field 'vXm'");
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    // From here on the views are click sources only. The description names just the method, no
    // activity field is written, and the local field is the only reference this binding keeps for
    // detaching the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each rl_ row below gets its own listener instance but the same target method. Adding a row
    // needs a new local field here and a matching pair of lines in unbind; without them, its
    // listener stays attached.
    view = Utils.findRequiredView(source, R.id.rl_next_over, "method 'onViewClicked'");
    rlNextOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_add, "method 'onViewClicked'");
    rlWeekAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_month_add, "method 'onViewClicked'");
    rlMonthAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_over, "method 'onViewClicked'");
    rlWeekOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_add_stop, "method 'onViewClicked'");
    rlWeekAddStopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_delay, "method 'onViewClicked'");
    rlWeekDelayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_break, "method 'onViewClicked'");
    rlWeekBreakView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Undoes the constructor by clearing the activity fields first and the listeners second.
   * Afterwards the activity no longer references layout views, and the views no longer reference
   * the activity through a listener.
   */
  @Override
  public void unbind() {
    DataAnalysisActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so the guard above holds even if a later step throws partway.
    this.target = null;

    // Every field the constructor assigned on the activity is nulled, including the ones set
    // through a typed cast. Code that runs after unbind and touches these views gets a
    // NullPointerException.
    target.titleTv = null;
    target.rightImage = null;
    target.llChart = null;
    target.llBottom = null;
    target.llRang = null;
    target.rcyStoreNum = null;
    target.rcyYanUp = null;
    target.rcyYanDown = null;
    target.rcyStop = null;
    target.rcyNextOver = null;
    target.rcyAdd = null;
    target.rcyAddOver = null;
    target.rcyMonthAdd = null;
    target.rcyAddStop = null;
    target.rcyAddDelay = null;
    target.rcyBreak = null;
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.imgLeft = null;
    target.tvTime = null;
    target.imgRight = null;
    target.tvNextWeekOver = null;
    target.tvWeekAdd = null;
    target.tvWeekOver = null;
    target.tvMonthAdd = null;
    target.tvWeekAddStop = null;
    target.tvWeekDelay = null;
    target.tvWeekBreak = null;
    target.tvStoreTitle = null;
    target.tvYanUpTitle = null;
    target.tvYanDownTitle = null;
    target.tvStopTitle = null;
    target.imgUp1 = null;
    target.imgUp2 = null;
    target.imgUp3 = null;
    target.imgUp31 = null;
    target.imgUp4 = null;
    target.imgUp5 = null;
    target.imgUp6 = null;
    target.chart = null;
    target.vCj = null;
    target.tvCj = null;
    target.vDg = null;
    target.tvDg = null;
    target.vXm = null;
    target.tvXm = null;
    target.smart = null;

    // Listeners are removed through the stored views because the back button and rl_ rows can be
    // reached from nowhere else. Each local is then nulled, so this object keeps no view alive.
    rightImageView.setOnClickListener(null);
    rightImageView = null;
    tvDayView.setOnClickListener(null);
    tvDayView = null;
    tvWeekView.setOnClickListener(null);
    tvWeekView = null;
    tvMonthView.setOnClickListener(null);
    tvMonthView = null;
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    imgRightView.setOnClickListener(null);
    imgRightView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlNextOverView.setOnClickListener(null);
    rlNextOverView = null;
    rlWeekAddView.setOnClickListener(null);
    rlWeekAddView = null;
    rlMonthAddView.setOnClickListener(null);
    rlMonthAddView = null;
    rlWeekOverView.setOnClickListener(null);
    rlWeekOverView = null;
    rlWeekAddStopView.setOnClickListener(null);
    rlWeekAddStopView = null;
    rlWeekDelayView.setOnClickListener(null);
    rlWeekDelayView = null;
    rlWeekBreakView.setOnClickListener(null);
    rlWeekBreakView = null;
  }
}
