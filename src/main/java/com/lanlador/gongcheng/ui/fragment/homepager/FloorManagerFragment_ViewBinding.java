/*
 * Binds FloorManagerFragment's views by id into its fields and sends the clicks of seventeen
 * views, including the empty-state panel and the ll_name row, to the fragment's single onViewClick
 * handler. The constructor does the whole lookup in one pass over the root view. The clickable
 * views are also kept in this object so unbind can remove their listeners after nulling the
 * fragment's fields. unbind can run once per binding; a second call throws.
 */
package com.lanlador.gongcheng.ui.fragment.homepager;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views of FloorManagerFragment and routes its clicks. Written by hand in the generated
 * style, as the annotation processor does not run here.
 */
public class FloorManagerFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; setting it to null is the only record that unbinding has
   * happened.
   */
  private FloorManagerFragment target;

  /**
   * Clickable views kept only for unbind; ll_name is the one with no matching fragment field.
   */
  private View viewEmptyView;

  private View tvEditBuildView;

  private View tvSwiftView;

  private View tvRectifyView;

  private View tvLogsView;

  private View tvAddRoomView;

  private View tvAddFloorView;

  private View tvProcessView;

  private View tvBeyondTimeView;

  private View tvDoingView;

  private View tvOverView;

  private View tvNoStartView;

  private View tvOverTimeView;

  private View tvProjectView;

  private View tvZhenggaiView;

  private View tvStoreView;

  private View llNameView;

  /**
   * source must contain every id below. The first missing or wrongly typed view throws and leaves
   * the later fields unset and the later listeners unattached.
   */
  public FloorManagerFragment_ViewBinding(final FloorManagerFragment target, View source) {
    this.target = target;

    View view;
    // The empty-state panel is both a field and a click target, so a tap on the empty placeholder
    // reaches onViewClick just as the buttons do.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView' and method 'onViewClick'");
    target.emptyView = Utils.castView(view, R.id.view_empty, "field 'emptyView'", LinearLayout.class);
    viewEmptyView = view;
    // Debounced: a click on any debounced view blocks further clicks on all of them until a
    // runnable the listener posts to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every click target calls this one handler with the tapped view, so the fragment must
        // tell the views apart by id.
        target.onViewClick(p0);
      }
    });
    // tvHotelName, rcy, smart and imgDown get fields only; this binding routes no taps from them.
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.smart = Utils.findRequiredViewAsType(source, R.id.smart, "field 'smart'", SmartRefreshLayout.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit_build, "field 'tvEditBuild' and method 'onViewClick'");
    // tv_edit_build is cast to ImageView despite its tv_ prefix, so the layout must declare an
    // ImageView or subclass for this id, or the cast throws.
    target.tvEditBuild = Utils.castView(view, R.id.tv_edit_build, "field 'tvEditBuild'", ImageView.class);
    tvEditBuildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The WebView is bound as a plain field; this class sets nothing on it.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_swift, "field 'tvSwift' and method 'onViewClick'");
    target.tvSwift = Utils.castView(view, R.id.tv_swift, "field 'tvSwift'", TextView.class);
    tvSwiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_rectify, "field 'tvRectify' and method 'onViewClick'");
    target.tvRectify = Utils.castView(view, R.id.tv_rectify, "field 'tvRectify'", TextView.class);
    tvRectifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logs, "field 'tvLogs' and method 'onViewClick'");
    target.tvLogs = Utils.castView(view, R.id.tv_logs, "field 'tvLogs'", TextView.class);
    tvLogsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // rlRectifyLogs gets only a field, while tv_rectify and tv_logs, bound just before it, get
    // both a field and a click listener.
    target.rlRectifyLogs = Utils.findRequiredViewAsType(source, R.id.rl_rectify_logs, "field 'rlRectifyLogs'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_room, "field 'tvAddRoom' and method 'onViewClick'");
    target.tvAddRoom = Utils.castView(view, R.id.tv_add_room, "field 'tvAddRoom'", TextView.class);
    tvAddRoomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_floor, "field 'tvAddFloor' and method 'onViewClick'");
    target.tvAddFloor = Utils.castView(view, R.id.tv_add_floor, "field 'tvAddFloor'", TextView.class);
    tvAddFloorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_process, "field 'tvProcess' and method 'onViewClick'");
    target.tvProcess = Utils.castView(view, R.id.tv_process, "field 'tvProcess'", TextView.class);
    tvProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_beyond_time, "field 'tvBeyondTime' and method 'onViewClick'");
    target.tvBeyondTime = Utils.castView(view, R.id.tv_beyond_time, "field 'tvBeyondTime'", TextView.class);
    tvBeyondTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_doing, "field 'tvDoing' and method 'onViewClick'");
    target.tvDoing = Utils.castView(view, R.id.tv_doing, "field 'tvDoing'", TextView.class);
    tvDoingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over, "field 'tvOver' and method 'onViewClick'");
    target.tvOver = Utils.castView(view, R.id.tv_over, "field 'tvOver'", TextView.class);
    tvOverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_start, "field 'tvNoStart' and method 'onViewClick'");
    target.tvNoStart = Utils.castView(view, R.id.tv_no_start, "field 'tvNoStart'", TextView.class);
    tvNoStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_over_time, "field 'tvOverTime' and method 'onViewClick'");
    target.tvOverTime = Utils.castView(view, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    tvOverTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_project, "field 'tvProject' and method 'onViewClick'");
    target.tvProject = Utils.castView(view, R.id.tv_project, "field 'tvProject'", TextView.class);
    tvProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhenggai, "field 'tvZhenggai' and method 'onViewClick'");
    target.tvZhenggai = Utils.castView(view, R.id.tv_zhenggai, "field 'tvZhenggai'", TextView.class);
    tvZhenggaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // tv_store is the last view bound with both a field and a click listener. Any view added here
    // must also be cleared in unbind to keep the two lists in step.
    view = Utils.findRequiredView(source, R.id.tv_store, "field 'tvStore' and method 'onViewClick'");
    target.tvStore = Utils.castView(view, R.id.tv_store, "field 'tvStore'", TextView.class);
    tvStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
    // ll_name is looked up only for its click, so the description names the method alone and no
    // fragment field is set.
    view = Utils.findRequiredView(source, R.id.ll_name, "method 'onViewClick'");
    llNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the fragment's fields are.
    FloorManagerFragment target = this.target;
    // Guards against a second unbind, when the kept listener views are already null and would
    // otherwise throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a failure later in unbind still leaves the binding counted as unbound.
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree.
    target.emptyView = null;
    target.tvHotelName = null;
    target.rcy = null;
    target.smart = null;
    target.imgDown = null;
    target.tvEditBuild = null;
    target.ivEmpty = null;
    target.tvEmpty = null;
    target.webView = null;
    target.tvSwift = null;
    target.llBottom = null;
    target.tvRectify = null;
    target.tvLogs = null;
    target.rlRectifyLogs = null;
    target.tvAddRoom = null;
    target.tvAddFloor = null;
    target.tvProcess = null;
    target.tvBeyondTime = null;
    target.tvDoing = null;
    target.tvOver = null;
    target.tvNoStart = null;
    target.tvOverTime = null;
    target.tvProject = null;
    target.tvZhenggai = null;
    target.tvStore = null;

    // Listeners come off through the kept views because the fragment's fields are already null at
    // this point.
    viewEmptyView.setOnClickListener(null);
    viewEmptyView = null;
    tvEditBuildView.setOnClickListener(null);
    tvEditBuildView = null;
    tvSwiftView.setOnClickListener(null);
    tvSwiftView = null;
    tvRectifyView.setOnClickListener(null);
    tvRectifyView = null;
    tvLogsView.setOnClickListener(null);
    tvLogsView = null;
    tvAddRoomView.setOnClickListener(null);
    tvAddRoomView = null;
    tvAddFloorView.setOnClickListener(null);
    tvAddFloorView = null;
    tvProcessView.setOnClickListener(null);
    tvProcessView = null;
    tvBeyondTimeView.setOnClickListener(null);
    tvBeyondTimeView = null;
    tvDoingView.setOnClickListener(null);
    tvDoingView = null;
    tvOverView.setOnClickListener(null);
    tvOverView = null;
    tvNoStartView.setOnClickListener(null);
    tvNoStartView = null;
    tvOverTimeView.setOnClickListener(null);
    tvOverTimeView = null;
    tvProjectView.setOnClickListener(null);
    tvProjectView = null;
    tvZhenggaiView.setOnClickListener(null);
    tvZhenggaiView = null;
    tvStoreView.setOnClickListener(null);
    tvStoreView = null;
    // ll_name is detached last; it never had a fragment field, so this is its only cleanup.
    llNameView.setOnClickListener(null);
    llNameView = null;
  }
}
