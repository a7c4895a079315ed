/*
 * Looks up every view of the DataAnalysisFragment layout by id, stores the views in the fragment's
 * fields and routes the clicks of fifteen views to the fragment's single onViewClicked handler.
 * The constructor does all the binding in one pass over the given root view. unbind later clears
 * the fragment fields and removes the listeners from the fifteen clickable views held here. The
 * two calls are paired: unbind relies on state this object holds and can run only once.
 */
package com.lanlador.gongcheng.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.github.mikephil.charting.charts.LineChart;
import com.lanlador.gongcheng.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and clicks of DataAnalysisFragment; written by hand in the generated style (the annotation
 * processor does not run).
 */
public class DataAnalysisFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind nulls it first, which marks the binding as cleared and makes a
   * second unbind throw.
   */
  private DataAnalysisFragment target;

  /**
   * Each clickable view is kept here only so unbind can remove its listener; the fragment has
   * fields for some of them but none for the rl_* rows.
   */
  private View viewTvDay;

  private View viewTvTime;

  private View viewTvWeek;

  private View viewTvMonth;

  private View viewImgLeft;

  private View viewImgRight;

  private View viewRightImage;

  private View viewRlNextOver;

  private View viewRlWeekDelay;

  private View viewRlWeekAdd;

  private View viewRlWeekOver;

  private View viewRlWeekRectify;

  private View viewRlWeekAddStop;

  private View viewRlWeekBreak;

  private View viewRlMonthAdd;

  /**
   * This class assigns the fragment's fields directly, so they must be at least package-visible;
   * source is the root view under which every id must exist.
   */
  public DataAnalysisFragment_ViewBinding(final DataAnalysisFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent, so a layout that drops an id fails here instead of later with a null field.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    // castView checks the view against the declared class and throws, naming the field, if it
    // differs, so a layout that swaps the TextView for another type fails at bind time.
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    // Kept beside the fragment field because unbind nulls that field first and still has to remove
    // the listener afterwards.
    viewTvDay = view;
    // Debounced: after one click, a click on any debounced view is dropped until a runnable the
    // listener posts to the main thread has run, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All fifteen clickable views share this handler, which receives the tapped view and must
        // tell the views apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_week, "field 'tvWeek' and method 'onViewClicked'");
    target.tvWeek = Utils.castView(view, R.id.tv_week, "field 'tvWeek'", TextView.class);
    viewTvWeek = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    viewTvMonth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_time is bound after the month tab; the order of these blocks only decides which missing
    // id is reported first.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    viewTvTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    viewImgLeft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right, "field 'imgRight' and method 'onViewClicked'");
    target.imgRight = Utils.castView(view, R.id.img_right, "field 'imgRight'", ImageView.class);
    viewImgRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_image, "field 'rightImage' and method 'onViewClicked'");
    target.rightImage = Utils.castView(view, R.id.right_image, "field 'rightImage'", ImageView.class);
    viewRightImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one step for views that need a field
    // but no click listener; the same exceptions apply.
    target.llRang = Utils.findRequiredViewAsType(source, R.id.ll_rang, "field 'llRang'", LinearLayout.class);
    // The view under this id must be a LineChart, or the cast throws.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", LineChart.class);
    target.llChart = Utils.findRequiredViewAsType(source, R.id.ll_chart, "field 'llChart'", LinearLayout.class);
    target.tvDg = Utils.findRequiredViewAsType(source, R.id.tv_dg, "field 'tvDg'", TextView.class);
    target.vDg = Utils.findRequiredViewAsType(source, R.id.v_dg, "field 'vDg'", View.class);
    target.tvCj = Utils.findRequiredViewAsType(source, R.id.tv_cj, "field 'tvCj'", TextView.class);
    target.vCj = Utils.findRequiredViewAsType(source, R.id.v_cj, "field 'vCj'", View.class);
    target.tvXm = Utils.findRequiredViewAsType(source, R.id.tv_xm, "field 'tvXm'", TextView.class);
    target.vXm = Utils.findRequiredViewAsType(source, R.id.v_xm, "field 'vXm'", View.class);
    target.rcyStoreNum = Utils.findRequiredViewAsType(source, R.id.rcy_store_num, "field 'rcyStoreNum'", RecyclerView.class);
    target.rcyYanUp = Utils.findRequiredViewAsType(source, R.id.rcy_yan_up, "field 'rcyYanUp'", RecyclerView.class);
    target.rcyYanDown = Utils.findRequiredViewAsType(source, R.id.rcy_yan_down, "field 'rcyYanDown'", RecyclerView.class);
    target.rcyStop = Utils.findRequiredViewAsType(source, R.id.rcy_stop, "field 'rcyStop'", RecyclerView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvStoreTitle = Utils.findRequiredViewAsType(source, R.id.tv_store_title, "field 'tvStoreTitle'", TextView.class);
    target.tvYanUpTitle = Utils.findRequiredViewAsType(source, R.id.tv_yan_up_title, "field 'tvYanUpTitle'", TextView.class);
    target.tvYanDownTitle = Utils.findRequiredViewAsType(source, R.id.tv_yan_down_title, "field 'tvYanDownTitle'", TextView.class);
    target.tvStopTitle = Utils.findRequiredViewAsType(source, R.id.tv_stop_title, "field 'tvStopTitle'", TextView.class);
    // smart gets a field only; no refresh or click listener is set on it here.
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.rcyAdd = Utils.findRequiredViewAsType(source, R.id.rcy_add, "field 'rcyAdd'", RecyclerView.class);
    target.rcyAddStop = Utils.findRequiredViewAsType(source, R.id.rcy_add_stop, "field 'rcyAddStop'", RecyclerView.class);
    target.rcyAddOver = Utils.findRequiredViewAsType(source, R.id.rcy_add_over, "field 'rcyAddOver'", RecyclerView.class);
    target.rcyAddDelay = Utils.findRequiredViewAsType(source, R.id.rcy_add_delay, "field 'rcyAddDelay'", RecyclerView.class);
    target.rcyMonthAdd = Utils.findRequiredViewAsType(source, R.id.rcy_month_add, "field 'rcyMonthAdd'", RecyclerView.class);
    target.tvWeekAdd = Utils.findRequiredViewAsType(source, R.id.tv_week_add, "field 'tvWeekAdd'", TextView.class);
    // The id is tvt_week_add_stop while the field is tvWeekAddStop; only this line links the two.
    target.tvWeekAddStop = Utils.findRequiredViewAsType(source, R.id.tvt_week_add_stop, "field 'tvWeekAddStop'", TextView.class);
    target.tvWeekOver = Utils.findRequiredViewAsType(source, R.id.tv_week_over, "field 'tvWeekOver'", TextView.class);
    target.tvWeekDelay = Utils.findRequiredViewAsType(source, R.id.tv_week_delay, "field 'tvWeekDelay'", TextView.class);
    target.tvMonthAdd = Utils.findRequiredViewAsType(source, R.id.tv_month_add, "field 'tvMonthAdd'", TextView.class);
    target.tvWeekRectify = Utils.findRequiredViewAsType(source, R.id.tv_week_rectify, "field 'tvWeekRectify'", TextView.class);
    target.rcyRectify = Utils.findRequiredViewAsType(source, R.id.rcy_rectify, "field 'rcyRectify'", RecyclerView.class);
    target.rcyBreak = Utils.findRequiredViewAsType(source, R.id.rcy_break, "field 'rcyBreak'", RecyclerView.class);
    target.tvWeekBreak = Utils.findRequiredViewAsType(source, R.id.tv_week_break, "field 'tvWeekBreak'", TextView.class);
    target.tvNextWeekOver = Utils.findRequiredViewAsType(source, R.id.tv_next_week_over, "field 'tvNextWeekOver'", TextView.class);
    target.rcyNextOver = Utils.findRequiredViewAsType(source, R.id.rcy_next_over, "field 'rcyNextOver'", RecyclerView.class);
    // The imgUp views are bound out of numeric order; each line stands alone, so the order does
    // not matter.
    target.imgUp6 = Utils.findRequiredViewAsType(source, R.id.img_up6, "field 'imgUp6'", ImageView.class);
    target.imgUp5 = Utils.findRequiredViewAsType(source, R.id.img_up5, "field 'imgUp5'", ImageView.class);
    target.imgUp4 = Utils.findRequiredViewAsType(source, R.id.img_up4, "field 'imgUp4'", ImageView.class);
    target.imgUp7 = Utils.findRequiredViewAsType(source, R.id.img_up7, "field 'imgUp7'", ImageView.class);
    target.imgUp3 = Utils.findRequiredViewAsType(source, R.id.img_up3, "field 'imgUp3'", ImageView.class);
    target.imgUp31 = Utils.findRequiredViewAsType(source, R.id.img_up31, "field 'imgUp31'", ImageView.class);
    target.imgUp2 = Utils.findRequiredViewAsType(source, R.id.img_up2, "field 'imgUp2'", ImageView.class);
    target.imgUp1 = Utils.findRequiredViewAsType(source, R.id.img_up1, "field 'imgUp1'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // The rl_* rows get a click listener but no fragment field, so these descriptions name only
    // the method, and the views are kept only in this class's fields.
    view = Utils.findRequiredView(source, R.id.rl_next_over, "method 'onViewClicked'");
    viewRlNextOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_delay, "method 'onViewClicked'");
    viewRlWeekDelay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_add, "method 'onViewClicked'");
    viewRlWeekAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_over, "method 'onViewClicked'");
    viewRlWeekOver = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_rectify, "method 'onViewClicked'");
    viewRlWeekRectify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_add_stop, "method 'onViewClicked'");
    viewRlWeekAddStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_week_break, "method 'onViewClicked'");
    viewRlWeekBreak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last view bound. If any earlier lookup threw, none of the later listeners were attached and
    // the fragment holds only some of its fields.
    view = Utils.findRequiredView(source, R.id.rl_month_add, "method 'onViewClicked'");
    viewRlMonthAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Clears every fragment field the constructor set, then removes the listeners; call it once per
   * binding.
   */
  @Override
  public void unbind() {
    DataAnalysisFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of failing
    // on a null listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so this object no longer holds the fragment even if a
    // later line throws.
    this.target = null;

    // Nulling the fragment's fields drops its references to the old view tree, so any later use
    // sees null instead of a detached view.
    target.tvDay = null;
    target.tvWeek = null;
    target.tvMonth = null;
    target.tvTime = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.rightImage = null;
    target.llRang = null;
    target.chart = null;
    target.llChart = null;
    target.tvDg = null;
    target.vDg = null;
    target.tvCj = null;
    target.vCj = null;
    target.tvXm = null;
    target.vXm = null;
    target.rcyStoreNum = null;
    target.rcyYanUp = null;
    target.rcyYanDown = null;
    target.rcyStop = null;
    target.llBottom = null;
    target.tvStoreTitle = null;
    target.tvYanUpTitle = null;
    target.tvYanDownTitle = null;
    target.tvStopTitle = null;
    target.smart = null;
    target.rcyAdd = null;
    target.rcyAddStop = null;
    target.rcyAddOver = null;
    target.rcyAddDelay = null;
    target.rcyMonthAdd = null;
    target.tvWeekAdd = null;
    target.tvWeekAddStop = null;
    target.tvWeekOver = null;
    target.tvWeekDelay = null;
    target.tvMonthAdd = null;
    target.tvWeekRectify = null;
    target.rcyRectify = null;
    target.rcyBreak = null;
    target.tvWeekBreak = null;
    target.tvNextWeekOver = null;
    target.rcyNextOver = null;
    target.imgUp6 = null;
    target.imgUp5 = null;
    target.imgUp4 = null;
    target.imgUp7 = null;
    target.imgUp3 = null;
    target.imgUp31 = null;
    target.imgUp2 = null;
    target.imgUp1 = null;
    target.tvCompanyName = null;

    // Listeners are removed through the views kept here, because the fragment's own fields were
    // nulled above and the rl_* rows never had fields.
    viewTvDay.setOnClickListener(null);
    // Nulling each kept view after removing its listener leaves this binding holding no views.
    viewTvDay = null;
    viewTvTime.setOnClickListener(null);
    viewTvTime = null;
    viewTvWeek.setOnClickListener(null);
    viewTvWeek = null;
    viewTvMonth.setOnClickListener(null);
    viewTvMonth = null;
    viewImgLeft.setOnClickListener(null);
    viewImgLeft = null;
    viewImgRight.setOnClickListener(null);
    viewImgRight = null;
    viewRightImage.setOnClickListener(null);
    viewRightImage = null;
    // The rl_* rows are detached here even though the fragment never had fields for them.
    viewRlNextOver.setOnClickListener(null);
    viewRlNextOver = null;
    viewRlWeekDelay.setOnClickListener(null);
    viewRlWeekDelay = null;
    viewRlWeekAdd.setOnClickListener(null);
    viewRlWeekAdd = null;
    viewRlWeekOver.setOnClickListener(null);
    viewRlWeekOver = null;
    viewRlWeekRectify.setOnClickListener(null);
    viewRlWeekRectify = null;
    viewRlWeekAddStop.setOnClickListener(null);
    viewRlWeekAddStop = null;
    viewRlWeekBreak.setOnClickListener(null);
    viewRlWeekBreak = null;
    viewRlMonthAdd.setOnClickListener(null);
    viewRlMonthAdd = null;
  }
}
