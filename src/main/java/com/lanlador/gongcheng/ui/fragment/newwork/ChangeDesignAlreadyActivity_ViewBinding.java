/*
 * Finds the fifteen views ChangeDesignAlreadyActivity uses inside a root view and stores them in
 * its fields. Three clickable views (the preview report text, the reply row and the play button)
 * are wired to onViewClicked through debounced listeners. unbind clears the fields and detaches
 * the listeners, and it can run only once.
 */
package com.lanlador.gongcheng.ui.fragment.newwork;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class ChangeDesignAlreadyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private ChangeDesignAlreadyActivity target;

  /**
   * These three fields keep the clickable views only so unbind can remove their listeners.
   */
  private View view7f090794;

  private View view7f0903b3;

  private View view7f0903f3;

  public ChangeDesignAlreadyActivity_ViewBinding(ChangeDesignAlreadyActivity target) {
    // Uses the window's decor view, so the activity's layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeDesignAlreadyActivity_ViewBinding(final ChangeDesignAlreadyActivity target,
      View source) {
    // Every lookup is required, so the layout must contain all fifteen ids, including rows the
    // activity hides later; a missing id or a view of another class makes Butterknife throw
    // IllegalStateException.
    this.target = target;

    View view;
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.tvData = Utils.findRequiredViewAsType(source, R.id.tv_data, "field 'tvData'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.soundIv = Utils.findRequiredViewAsType(source, R.id.sound_iv, "field 'soundIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_pre_report, "field 'tvPreReport' and method 'onViewClicked'");
    target.tvPreReport = Utils.castView(view, R.id.tv_pre_report, "field 'tvPreReport'", TextView.class);
    view7f090794 = view;
    // Each debounced listener forwards to onViewClicked, which chooses the action from the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'llReplay' and method 'onViewClicked'");
    target.llReplay = Utils.castView(view, R.id.ll_replay, "field 'llReplay'", LinearLayout.class);
    view7f0903b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvDrawNo = Utils.findRequiredViewAsType(source, R.id.tv_draw_no, "field 'tvDrawNo'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.playSoundTimeTv = Utils.findRequiredViewAsType(source, R.id.play_sound_time_tv, "field 'playSoundTimeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.main_btn_play_sound, "field 'mainBtnPlaySound' and method 'onViewClicked'");
    target.mainBtnPlaySound = Utils.castView(view, R.id.main_btn_play_sound, "field 'mainBtnPlaySound'", FrameLayout.class);
    view7f0903f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.playSoundLl = Utils.findRequiredViewAsType(source, R.id.play_sound_ll, "field 'playSoundLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeDesignAlreadyActivity target = this.target;
    // A second call finds target null and throws, since the first call cleared it before anything
    // else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, which is why the playback completion
    // callback checks soundIv first.
    target.xiangce = null;
    target.tittleControl = null;
    target.tittle = null;
    target.tvData = null;
    target.tvCompany = null;
    target.tvReason = null;
    target.soundIv = null;
    target.tvPreReport = null;
    target.llReplay = null;
    target.tvContent = null;
    target.tvDrawNo = null;
    target.tvNo = null;
    target.playSoundTimeTv = null;
    target.mainBtnPlaySound = null;
    target.playSoundLl = null;

    // Detaching the listeners drops the anonymous objects that capture target.
    view7f090794.setOnClickListener(null);
    view7f090794 = null;
    view7f0903b3.setOnClickListener(null);
    view7f0903b3 = null;
    view7f0903f3.setOnClickListener(null);
    view7f0903f3 = null;
  }
}
