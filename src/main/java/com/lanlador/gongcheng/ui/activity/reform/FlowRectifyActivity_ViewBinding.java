/*
 * Connects FlowRectifyActivity to its layout. The constructor finds every view by resource ID,
 * stores most of them in the activity's fields and attaches debouncing click listeners, and unbind
 * clears all of it. Twelve views send their clicks to the same onViewClicked method, which must
 * dispatch on the view it is given. Seven of those views are also stored as activity fields. The
 * other five (close, rectify row, bottom status row, switch and image button) are looked up only
 * to receive a listener. Binding must happen after the layout is inflated, and unbind may be
 * called only once.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class FlowRectifyActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled. Unbind clears this field first, so a second call is detected and
   * rejected.
   */
  private FlowRectifyActivity target;

  /**
   * Each clickable view is held here so unbind can remove its listener, including the five views
   * that have no field on the activity.
   */
  private View tvXiangceClickView;

  private View imgVideoBtnClickView;

  private View imgStartStopClickView;

  private View tvStartStopClickView;

  private View tvPictureClickView;

  private View tvVideoClickView;

  private View llRectifyClickView;

  private View imgCloseClickView;

  private View rlRectifyClickView;

  private View rlStatusBomClickView;

  /**
   * Holds the tv_switch view, which receives clicks but has no activity field.
   */
  private View extraClickView;

  private View imgBtnClickView;

  public FlowRectifyActivity_ViewBinding(FlowRectifyActivity target) {
    // Searches the window's decor view, so the whole activity hierarchy is covered. Call it only
    // after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public FlowRectifyActivity_ViewBinding(final FlowRectifyActivity target, View source) {
    this.target = target;

    // Required lookups throw IllegalStateException naming the quoted field if the ID is missing or
    // the view has the wrong class, so layout mismatches surface at bind time.
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", RelativeLayout.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    // view and viewLine are kept as plain View, so no cast is checked for them.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The previewView field is filled from the view_finder ID. The names differ, so renaming
    // either side must keep this pairing.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.view_finder, "field 'previewView'", PreviewView.class);
    View view;
    // Clickable views are first found untyped, then cast into the field, remembered for unbind and
    // given a listener that hands the clicked view to onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_xiangce, "field 'tvXiangce' and method 'onViewClicked'");
    target.tvXiangce = Utils.castView(view, R.id.tv_xiangce, "field 'tvXiangce'", TextView.class);
    tvXiangceClickView = view;
    // The debouncing listener passes one click and drops others that arrive before the main thread
    // re-enables clicking, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'llPicture'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_video_btn, "field 'imgVideoBtn' and method 'onViewClicked'");
    target.imgVideoBtn = Utils.castView(view, R.id.img_video_btn, "field 'imgVideoBtn'", ImageView.class);
    imgVideoBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_start_stop, "field 'imgStartStop' and method 'onViewClicked'");
    target.imgStartStop = Utils.castView(view, R.id.img_start_stop, "field 'imgStartStop'", ImageView.class);
    imgStartStopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_stop, "field 'tvStartStop' and method 'onViewClicked'");
    target.tvStartStop = Utils.castView(view, R.id.tv_start_stop, "field 'tvStartStop'", TextView.class);
    tvStartStopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onViewClicked'");
    target.tvPicture = Utils.castView(view, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    tvPictureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tv_x, "field 'tvX'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.tvPhoneTime = Utils.findRequiredViewAsType(source, R.id.tv_phone_time, "field 'tvPhoneTime'", TextView.class);
    target.tvProblemDesc = Utils.findRequiredViewAsType(source, R.id.tv_problem_desc, "field 'tvProblemDesc'", TextView.class);
    target.tvRectify = Utils.findRequiredViewAsType(source, R.id.tv_rectify, "field 'tvRectify'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_rectify, "field 'llRectify' and method 'onViewClicked'");
    target.llRectify = Utils.castView(view, R.id.ll_rectify, "field 'llRectify'", LinearLayout.class);
    llRectifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvProblemDescBom = Utils.findRequiredViewAsType(source, R.id.tv_problem_desc_bom, "field 'tvProblemDescBom'", TextView.class);
    target.tvRectifyBom = Utils.findRequiredViewAsType(source, R.id.tv_rectify_bom, "field 'tvRectifyBom'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    target.tvStatusBom = Utils.findRequiredViewAsType(source, R.id.tv_status_bom, "field 'tvStatusBom'", TextView.class);
    // From here on, views are bound for clicks only. The description names just the method, no
    // cast happens and the activity gets no field, so onViewClicked can recognise these views only
    // by their IDs.
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onViewClicked'");
    imgCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rectify, "method 'onViewClicked'");
    rlRectifyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_status_bom, "method 'onViewClicked'");
    rlStatusBomClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_switch, "method 'onViewClicked'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the twelve listeners. Each listener added in the constructor needs a
    // matching pair of lines in unbind, or it is left attached.
    view = Utils.findRequiredView(source, R.id.img_btn, "method 'onViewClicked'");
    imgBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field before any other work, so a repeated call
    // throws instead of nulling the fields twice.
    FlowRectifyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, which releases the views and makes
    // any use after unbind fail with NullPointerException. The click-only views have no field to
    // clear.
    target.imgPic = null;
    target.llPic = null;
    target.tvPic = null;
    target.rlHead = null;
    target.imgLogo = null;
    target.view = null;
    target.previewView = null;
    target.tvXiangce = null;
    target.llPicture = null;
    target.tvTime = null;
    target.imgVideoBtn = null;
    target.imgStartStop = null;
    target.tvStartStop = null;
    target.llVideo = null;
    target.tvPicture = null;
    target.tvVideo = null;
    target.rlRoom = null;
    target.viewLine = null;
    target.tvX = null;
    target.llBottom = null;
    target.tittleControl = null;
    target.tvPhoneTime = null;
    target.tvProblemDesc = null;
    target.tvRectify = null;
    target.tvStatus = null;
    target.llRectify = null;
    target.tvProblemDescBom = null;
    target.tvRectifyBom = null;
    target.llContent = null;
    target.imgVoice = null;
    target.tvStatusBom = null;

    // All twelve listeners are removed, which drops each anonymous listener's reference to the
    // activity, before the stored views are forgotten.
    tvXiangceClickView.setOnClickListener(null);
    tvXiangceClickView = null;
    imgVideoBtnClickView.setOnClickListener(null);
    imgVideoBtnClickView = null;
    imgStartStopClickView.setOnClickListener(null);
    imgStartStopClickView = null;
    tvStartStopClickView.setOnClickListener(null);
    tvStartStopClickView = null;
    tvPictureClickView.setOnClickListener(null);
    tvPictureClickView = null;
    tvVideoClickView.setOnClickListener(null);
    tvVideoClickView = null;
    llRectifyClickView.setOnClickListener(null);
    llRectifyClickView = null;
    imgCloseClickView.setOnClickListener(null);
    imgCloseClickView = null;
    rlRectifyClickView.setOnClickListener(null);
    rlRectifyClickView = null;
    rlStatusBomClickView.setOnClickListener(null);
    rlStatusBomClickView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
    imgBtnClickView.setOnClickListener(null);
    imgBtnClickView = null;
  }
}
