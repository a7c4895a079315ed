/*
 * Connects the big-picture rectification screen's views to the fields of a RectifyBigPicActivity.
 * The one-argument constructor uses the activity's window as the root. The two-argument
 * constructor finds each id under that root and stores it in the matching field with the expected
 * type. unbind() clears every field, and it only works once for each binding.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class RectifyBigPicActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity whose fields were filled. unbind() sets it to null, and that null value is
   * how a second unbind call is detected.
   */
  private RectifyBigPicActivity target;

  public RectifyBigPicActivity_ViewBinding(RectifyBigPicActivity target) {
    // The window's decor view is the top of the activity's view tree, so any id in the activity
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public RectifyBigPicActivity_ViewBinding(RectifyBigPicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under the root or is not the expected type. The
    // quoted field name goes into the error message, so a bad layout fails here rather than at a
    // later use of the field.
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.mBannerVp = Utils.findRequiredViewAsType(source, R.id.banner_vp, "field 'mBannerVp'", ViewPager.class);
    target.tvPhoneTime = Utils.findRequiredViewAsType(source, R.id.tv_phone_time, "field 'tvPhoneTime'", TextView.class);
    target.tvProblemDesc = Utils.findRequiredViewAsType(source, R.id.tv_problem_desc, "field 'tvProblemDesc'", TextView.class);
    target.tvRectify = Utils.findRequiredViewAsType(source, R.id.tv_rectify, "field 'tvRectify'", TextView.class);
    target.tvProblemType = Utils.findRequiredViewAsType(source, R.id.tv_problem_type, "field 'tvProblemType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    target.llRectify = Utils.findRequiredViewAsType(source, R.id.ll_rectify, "field 'llRectify'", LinearLayout.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.rlPic = Utils.findRequiredViewAsType(source, R.id.rl_pic, "field 'rlPic'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RectifyBigPicActivity target = this.target;
    // target is read and checked before it is cleared, so a second unbind throws instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the activity from holding its views after unbinding.
    target.tittleControl = null;
    target.mBannerVp = null;
    target.tvPhoneTime = null;
    target.tvProblemDesc = null;
    target.tvRectify = null;
    target.tvProblemType = null;
    target.tvAddress = null;
    target.tvOverTime = null;
    target.llRectify = null;
    target.imgLogo = null;
    target.rlPic = null;
  }
}
