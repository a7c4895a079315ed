/*
 * Connects ProjectTabFragment's view fields and click handling to an inflated layout, and can
 * disconnect them again. The constructor looks up every view in source and stores it in the
 * fragment. For clickable views it also keeps the view in a field of its own and installs a
 * debouncing listener that forwards to onViewChick. unbind reverses this: it nulls the fragment's
 * fields and detaches the listeners, and it may be called only once per binding.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.widget.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and clicks of ProjectTabFragment; written by hand in the generated style (the annotation
 * processor does not run).
 */
public class ProjectTabFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private ProjectTabFragment target;

  /**
   * The view fields below exist only so unbind can remove the listeners; views that are bound as
   * fields but get no click listener have no entry here.
   */
  private View viewTvList;

  private View viewTvProject;

  private View viewLlAddProject;

  private View viewViewEmpty;

  private View viewTvFloor;

  private View viewTvProcessTime;

  private View viewTvGantt2;

  private View viewLlName;

  public ProjectTabFragment_ViewBinding(final ProjectTabFragment target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, in turn, between the lookup and the
    // listener setup.
    View view;
    // findRequiredViewAsType fails with an exception that includes the quoted description when the
    // id is missing from the layout, so a layout without any of these ids fails at bind time.
    target.smart2 = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout2, "field 'smart2'", SmartRefreshLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // Views that are both a field and a click target are looked up once with findRequiredView and
    // then cast, so the same instance gets the field assignment and the listener.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView' and method 'onViewChick'");
    target.emptyView = Utils.castView(view, R.id.view_empty, "field 'emptyView'", LinearLayout.class);
    viewViewEmpty = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that come in quick succession, so a
    // rapid double tap reaches onViewChick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one method and passes itself as the argument.
        target.onViewChick(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.smart3 = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout3, "field 'smart3'", SmartRefreshLayout.class);
    target.tvProjectEmpty = Utils.findRequiredViewAsType(source, R.id.tv_project_empty, "field 'tvProjectEmpty'", TextView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_add_project, "field 'llAddProject' and method 'onViewChick'");
    target.llAddProject = Utils.castView(view, R.id.ll_add_project, "field 'llAddProject'", LinearLayout.class);
    viewLlAddProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_list, "field 'tvList' and method 'onViewChick'");
    target.tvList = Utils.castView(view, R.id.tv_list, "field 'tvList'", TextView.class);
    viewTvList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_floor, "field 'tvFloor' and method 'onViewChick'");
    target.tvFloor = Utils.castView(view, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    viewTvFloor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewChick'");
    target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
    viewTvProject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
    target.rlList = Utils.findRequiredViewAsType(source, R.id.rl_list, "field 'rlList'", RelativeLayout.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web, "field 'rlWeb'", RelativeLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.llProject = Utils.findRequiredViewAsType(source, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smart'", SmartRefreshLayout.class);
    // tv_process_time, tv_gantt2 and ll_name are click targets only; the fragment has no field for
    // them.
    view = Utils.findRequiredView(source, R.id.tv_process_time, "method 'onViewChick'");
    viewTvProcessTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gantt2, "method 'onViewChick'");
    viewTvGantt2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewChick'");
    viewLlName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewChick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProjectTabFragment target = this.target;
    // A second unbind throws, and the fields below are never touched twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding on to views once the layout is gone.
    target.smart2 = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.emptyView = null;
    target.etSearch = null;
    target.tvHotelName = null;
    target.tvTotal = null;
    target.imgDown = null;
    target.webView = null;
    target.smart3 = null;
    target.tvProjectEmpty = null;
    target.llEmpty = null;
    target.llAddProject = null;
    target.tvList = null;
    target.tvFloor = null;
    target.tvProject = null;
    target.rlList = null;
    target.rlWeb = null;
    target.llData = null;
    target.llProject = null;
    target.rvProject = null;
    target.rcy = null;
    target.smart = null;

    // The anonymous listeners capture target, so without this removal the views would keep the
    // fragment reachable after unbind.
    viewTvList.setOnClickListener(null);
    viewTvList = null;
    viewTvProject.setOnClickListener(null);
    viewTvProject = null;
    viewLlAddProject.setOnClickListener(null);
    viewLlAddProject = null;
    viewViewEmpty.setOnClickListener(null);
    viewViewEmpty = null;
    viewTvFloor.setOnClickListener(null);
    viewTvFloor = null;
    viewTvProcessTime.setOnClickListener(null);
    viewTvProcessTime = null;
    viewTvGantt2.setOnClickListener(null);
    viewTvGantt2 = null;
    viewLlName.setOnClickListener(null);
    viewLlName = null;
  }
}
