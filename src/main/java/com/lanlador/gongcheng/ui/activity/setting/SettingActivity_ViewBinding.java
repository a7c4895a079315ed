/*
 * Binds the settings screen's views to fields of a SettingActivity and sends clicks on thirteen
 * views to that activity's single onViewClicked(View) handler. The constructor looks up every view
 * under a root view. Ten of them are stored on the activity, and each clickable view is also kept
 * here so that unbind can detach its listener later. unbind reverses all of this once and then
 * refuses a second call.
 */
package com.lanlador.gongcheng.ui.activity.setting;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind runs. A null value marks the bindings as already
   * cleared.
   */
  private SettingActivity target;

  /**
   * Each of these thirteen view fields keeps one clickable view found in the constructor, so that
   * unbind can remove its listener. Views that are only clickable are stored nowhere else.
   */
  private View view2131296906;

  private View view2131296773;

  private View view2131297621;

  private View view2131296777;

  private View view2131297640;

  private View view2131297592;

  private View view2131297639;

  private View view2131296996;

  private View view2131296690;

  private View view2131296540;

  private View view2131296284;

  private View view2131297374;

  private View view2131297263;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be in
    // its window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has the wrong type, the lookup fails, and the quoted description
    // names the field in that error.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleTv'", TextView.class);
    // One lookup serves both the field and the click handler, and castView then checks the
    // ImageView type for the field.
    view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
    target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", ImageView.class);
    view2131296906 = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards the clicked view, so onViewClicked has to tell the thirteen
        // sources apart by their view id.
        target.onViewClicked(p0);
      }
    });
    target.account = Utils.findRequiredViewAsType(source, R.id.account, "field 'account'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.emailTv = Utils.findRequiredViewAsType(source, R.id.email_tv, "field 'emailTv'", TextView.class);
    target.clearCacheTv = Utils.findRequiredViewAsType(source, R.id.clear_cache_tv, "field 'clearCacheTv'", TextView.class);
    target.tvMulti = Utils.findRequiredViewAsType(source, R.id.tv_multi, "field 'tvMulti'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_finger, "field 'flFinger' and method 'onViewClicked'");
    target.flFinger = Utils.castView(view, R.id.fl_finger, "field 'flFinger'", FrameLayout.class);
    view2131296773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFingerStatus = Utils.findRequiredViewAsType(source, R.id.tv_finger_status, "field 'tvFingerStatus'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    // This view and the ones after it are bound only for clicks and are never assigned to an
    // activity field.
    view = Utils.findRequiredView(source, R.id.rl_size, "method 'onViewClicked'");
    view2131297621 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_type, "method 'onViewClicked'");
    view2131297640 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_multi, "method 'onViewClicked'");
    view2131296777 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_out, "method 'onViewClicked'");
    view2131297592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user, "method 'onViewClicked'");
    view2131297639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.email_rl, "method 'onViewClicked'");
    view2131296690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.password_layout, "method 'onViewClicked'");
    view2131297374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.about_layout, "method 'onViewClicked'");
    view2131296284 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_cache_rl, "method 'onViewClicked'");
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.logout, "method 'onViewClicked'");
    view2131297263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Reading the target and then clearing it makes a second unbind throw instead of running the
    // cleanup again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind.
    target.titleTv = null;
    target.imgHead = null;
    target.account = null;
    target.tvUserName = null;
    target.emailTv = null;
    target.clearCacheTv = null;
    target.tvMulti = null;
    target.flFinger = null;
    target.tvFingerStatus = null;
    target.tvUserType = null;

    // Removing each listener drops the anonymous listener's reference to the activity, and nulling
    // the field then releases the view.
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
    view2131296773.setOnClickListener(null);
    view2131296773 = null;
    view2131297621.setOnClickListener(null);
    view2131297621 = null;
    view2131297640.setOnClickListener(null);
    view2131297640 = null;
    view2131296777.setOnClickListener(null);
    view2131296777 = null;
    view2131297592.setOnClickListener(null);
    view2131297592 = null;
    view2131297639.setOnClickListener(null);
    view2131297639 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296690.setOnClickListener(null);
    view2131296690 = null;
    view2131297374.setOnClickListener(null);
    view2131297374 = null;
    view2131296284.setOnClickListener(null);
    view2131296284 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131297263.setOnClickListener(null);
    view2131297263 = null;
  }
}
