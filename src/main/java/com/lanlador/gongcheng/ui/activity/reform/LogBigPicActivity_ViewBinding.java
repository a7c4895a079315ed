/*
 * Connects LogBigPicActivity's fields to the views inside a root view, then clears them on unbind.
 * Each lookup uses Butter Knife's findRequiredViewAsType, which fails at bind time if an id is
 * missing from the layout or has another view type. This means a layout change shows up when the
 * screen opens rather than later as a null field.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.lanlador.gongcheng.ui.view.TittleView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds LogBigPicActivity's views and clicks (written by hand in the generated style; the annotation
 * processor does not run here).
 */
public class LogBigPicActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind; that null is how a second unbind is detected.
   */
  private LogBigPicActivity target;

  public LogBigPicActivity_ViewBinding(LogBigPicActivity target) {
    // The window's decor view serves as the root, so every id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public LogBigPicActivity_ViewBinding(final LogBigPicActivity target, View source) {
    this.target = target;

    View view;
    // The string argument only names the field in the error message raised when the view is
    // missing.
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.mBannerVp = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'mBannerVp'", ViewPager.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhoneTime = Utils.findRequiredViewAsType(source, R.id.tv_phone_time, "field 'tvPhoneTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llLog = Utils.findRequiredViewAsType(source, R.id.ll_log, "field 'llLog'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    LogBigPicActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the views be released along with the activity.
    target.tittleControl = null;
    target.mBannerVp = null;
    target.rlHead = null;
    target.rlPic = null;
    target.imgLogo = null;
    target.tvName = null;
    target.tvPhoneTime = null;
    target.tvContent = null;
    target.tvStatus = null;
    target.tvAddress = null;
    target.llLog = null;
  }
}
