/*
 * Binds the views of a rectification-creation screen into the fields of a
 * CreateWorkRectifyActivity and routes their clicks into that activity. The constructor looks up
 * every view under a root view by its R.id and stores each one in the activity's field. It also
 * attaches debounced click listeners, and every one of those listeners forwards to the activity's
 * single onViewClicked(View) method. Each view that gets a listener is also kept in a view2131…
 * field of this object. unbind() reverses all of this: it nulls the activity's view fields,
 * detaches each listener and forgets the target, and it can run only once.
 */
package com.lanlador.gongcheng.ui.activity.reform;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

/**
 * Owns the link between one activity and its views for the life of the binding. Callers create it
 * once the layout is in place and call unbind() when the views must be released.
 */
public class CreateWorkRectifyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() uses the null value to detect a second
   * call.
   */
  private CreateWorkRectifyActivity target;

  /**
   * This field and the other view2131… fields below each hold a view that got a click listener in
   * the constructor. unbind() reads them to remove those listeners, so each must be assigned
   * before unbind() runs.
   */
  private View view2131298354;

  private View view2131296945;

  private View view2131296930;

  private View view2131298280;

  private View view2131298191;

  private View view2131298338;

  private View view2131296890;

  private View view2131297596;

  private View view2131297604;

  private View view2131297597;

  private View view2131297558;

  private View view2131297593;

  private View view2131296891;

  private View view2131297183;

  private View view2131298249;

  private View view2131297201;

  private View view2131298445;

  private View view2131298293;

  private View view2131298294;

  private View view2131296885;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set. Otherwise the required lookups find nothing and throw.
   */
  public CreateWorkRectifyActivity_ViewBinding(CreateWorkRectifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in the order written. Utils.findRequiredView throws IllegalStateException when an
   * id is absent under source, and the quoted description goes into the message. A failure part
   * way leaves the earlier fields of the target set and the later ones untouched.
   */
  public CreateWorkRectifyActivity_ViewBinding(final CreateWorkRectifyActivity target,
      View source) {
    this.target = target;

    // Reused for every view that also gets a click listener: it holds the raw lookup result before
    // it is cast and stored.
    View view;
    // findRequiredViewAsType finds the view and casts it in one step. It throws
    // IllegalStateException if the layout supplies a view of another class under that id, so the
    // class argument must match the layout.
    target.tvProblemDescBom = Utils.findRequiredViewAsType(source, R.id.tv_problem_desc_bom, "field 'tvProblemDescBom'", TextView.class);
    target.tvRectifyBom = Utils.findRequiredViewAsType(source, R.id.tv_rectify_bom, "field 'tvRectifyBom'", TextView.class);
    target.tvProblemTypeBom = Utils.findRequiredViewAsType(source, R.id.tv_problem_type_bom, "field 'tvProblemTypeBom'", TextView.class);
    // Untyped lookup: the field receives a plain View, so no cast can fail here.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvAddressBom = Utils.findRequiredViewAsType(source, R.id.tv_address_bom, "field 'tvAddressBom'", TextView.class);
    target.tvOverTimeBom = Utils.findRequiredViewAsType(source, R.id.tv_over_time_bom, "field 'tvOverTimeBom'", TextView.class);
    // The field name and the id differ: the lookup goes only by R.id.view_finder, so renaming the
    // field does not change which view is bound. The same holds for emptyView (R.id.view_empty),
    // webView (R.id.webview) and rl2/rl3 (R.id.rl_2/R.id.rl_3).
    target.previewView = Utils.findRequiredViewAsType(source, R.id.view_finder, "field 'previewView'", PreviewView.class);
    // Click-bound views follow four steps: find the view, cast it into the activity field,
    // remember it in a view2131… field for unbind(), then attach the listener. The description
    // names both the field and the method so that a missing view reports both.
    view = Utils.findRequiredView(source, R.id.tv_xiangce, "field 'tvXiangce' and method 'onViewClicked'");
    target.tvXiangce = Utils.castView(view, R.id.tv_xiangce, "field 'tvXiangce'", TextView.class);
    view2131298354 = view;
    // ButterKnife's DebouncingOnClickListener shares one enabled flag across all its instances and
    // re-enables it by posting to the main thread. If two clicks land on any of these views before
    // that post runs, only the first reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same method with the clicked view. The activity
        // must tell the views apart by v's id, so adding a new click-bound view also needs a
        // matching branch there.
        target.onViewClicked(v);
      }
    });
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.ll_picture, "field 'llPicture'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // Same find, cast, remember and listen pattern as above, here cast to ImageView. A view of
    // another class under this id fails the cast.
    view = Utils.findRequiredView(source, R.id.img_video_btn, "field 'imgVideoBtn' and method 'onViewClicked'");
    target.imgVideoBtn = Utils.castView(view, R.id.img_video_btn, "field 'imgVideoBtn'", ImageView.class);
    view2131296945 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_start_stop, "field 'imgStartStop' and method 'onViewClicked'");
    target.imgStartStop = Utils.castView(view, R.id.img_start_stop, "field 'imgStartStop'", ImageView.class);
    view2131296930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_stop, "field 'tvStartStop' and method 'onViewClicked'");
    target.tvStartStop = Utils.castView(view, R.id.tv_start_stop, "field 'tvStartStop'", TextView.class);
    view2131298280 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Layout-only containers such as this one get a field but no listener, so unbind() only nulls
    // them.
    target.llVideo = Utils.findRequiredViewAsType(source, R.id.ll_video, "field 'llVideo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_picture, "field 'tvPicture' and method 'onViewClicked'");
    target.tvPicture = Utils.castView(view, R.id.tv_picture, "field 'tvPicture'", TextView.class);
    view2131298191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onViewClicked'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    view2131298338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.rlHead = Utils.findRequiredViewAsType(source, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onViewClicked'");
    target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
    view2131296890 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The RelativeLayout rows below are clickable as whole rows. Each gets its own remembered view
    // field and listener, and each forwards to onViewClicked like the rest.
    view = Utils.findRequiredView(source, R.id.rl_problem_desc, "field 'rlProblemDesc' and method 'onViewClicked'");
    target.rlProblemDesc = Utils.castView(view, R.id.rl_problem_desc, "field 'rlProblemDesc'", RelativeLayout.class);
    view2131297596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rectify, "field 'rlRectify' and method 'onViewClicked'");
    target.rlRectify = Utils.castView(view, R.id.rl_rectify, "field 'rlRectify'", RelativeLayout.class);
    view2131297604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_problem_type, "field 'rlProblemType' and method 'onViewClicked'");
    target.rlProblemType = Utils.castView(view, R.id.rl_problem_type, "field 'rlProblemType'", RelativeLayout.class);
    view2131297597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131297558 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_over_time, "field 'rlOverTime' and method 'onViewClicked'");
    target.rlOverTime = Utils.castView(view, R.id.rl_over_time, "field 'rlOverTime'", RelativeLayout.class);
    view2131297593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_address, "field 'imgCloseAddress' and method 'onViewClicked'");
    target.imgCloseAddress = Utils.castView(view, R.id.img_close_address, "field 'imgCloseAddress'", ImageView.class);
    view2131296891 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain lookup placed between two click-bound views: the order of binding does not depend on
    // which views take clicks.
    target.ivTotelName = Utils.findRequiredViewAsType(source, R.id.iv_totel_name, "field 'ivTotelName'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_name, "field 'llName' and method 'onViewClicked'");
    target.llName = Utils.castView(view, R.id.ll_name, "field 'llName'", LinearLayout.class);
    view2131297183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The layout must supply a RelativeLayout under R.id.fl_top, because the cast uses the class
    // passed here.
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", RelativeLayout.class);
    target.tvAddRoom = Utils.findRequiredViewAsType(source, R.id.tv_add_room, "field 'tvAddRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view2131298249 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // TittleView is a project view class. It is bound like any other view and must be the class
    // found under R.id.tittle_control.
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.imgPic = Utils.findRequiredViewAsType(source, R.id.img_pic, "field 'imgPic'", ImageView.class);
    target.imgVoice = Utils.findRequiredViewAsType(source, R.id.img_voice, "field 'imgVoice'", ImageView.class);
    target.tvPic = Utils.findRequiredViewAsType(source, R.id.tv_pic, "field 'tvPic'", TextView.class);
    target.llPic = Utils.findRequiredViewAsType(source, R.id.ll_pic, "field 'llPic'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_rectify, "field 'llRectify' and method 'onViewClicked'");
    target.llRectify = Utils.castView(view, R.id.ll_rectify, "field 'llRectify'", LinearLayout.class);
    view2131297201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_down, "field 'imgDown'", ImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
    // The view under R.id.view_empty is both stored as emptyView and made clickable, so taps on it
    // also go through onViewClicked.
    view = Utils.findRequiredView(source, R.id.view_empty, "field 'emptyView' and method 'onViewClicked'");
    target.emptyView = Utils.castView(view, R.id.view_empty, "field 'emptyView'", LinearLayout.class);
    view2131298445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty, "field 'ivEmpty'", ImageView.class);
    // Binding only stores the WebView reference; nothing about its settings or content is touched
    // here.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_swift, "field 'tvSwift' and method 'onViewClicked'");
    target.tvSwift = Utils.castView(view, R.id.tv_swift, "field 'tvSwift'", TextView.class);
    view2131298293 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    // The RecyclerView is bound with no adapter or layout manager, so the activity must set those
    // itself.
    target.rcy = Utils.findRequiredViewAsType(source, R.id.rcy, "field 'rcy'", RecyclerView.class);
    target.tvPhoneTime = Utils.findRequiredViewAsType(source, R.id.tv_phone_time, "field 'tvPhoneTime'", TextView.class);
    target.tvProblemDesc = Utils.findRequiredViewAsType(source, R.id.tv_problem_desc, "field 'tvProblemDesc'", TextView.class);
    target.tvRectify = Utils.findRequiredViewAsType(source, R.id.tv_rectify, "field 'tvRectify'", TextView.class);
    target.tvProblemType = Utils.findRequiredViewAsType(source, R.id.tv_problem_type, "field 'tvProblemType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvOverTime = Utils.findRequiredViewAsType(source, R.id.tv_over_time, "field 'tvOverTime'", TextView.class);
    target.rlRoom = Utils.findRequiredViewAsType(source, R.id.rl_room, "field 'rlRoom'", RelativeLayout.class);
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.tvX = Utils.findRequiredViewAsType(source, R.id.tv_x, "field 'tvX'", TextView.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    // Bound for clicks only: no activity field receives this view, so view2131298294 is the sole
    // reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.tv_over, "method 'onViewClicked'");
    view2131298294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Also click-only. view2131296885 keeps the reference so unbind() can remove the listener.
    view = Utils.findRequiredView(source, R.id.img_btn, "method 'onViewClicked'");
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases everything the constructor set up. After it returns, the activity's bound fields read
   * null and none of these views call back into the activity.
   */
  @Override
  public void unbind() {
    CreateWorkRectifyActivity target = this.target;
    // Guards against a second call: the first call cleared this.target, so calling again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the guard above trips even if a later step in this method throws.
    this.target = null;

    // Nulls every field the constructor assigned, including the ones with no listener, so the
    // activity no longer holds references to the views. Code in the activity that touches these
    // fields after unbind() gets null.
    target.tvProblemDescBom = null;
    target.tvRectifyBom = null;
    target.tvProblemTypeBom = null;
    target.view = null;
    target.tvAddressBom = null;
    target.tvOverTimeBom = null;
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
    target.llBottom = null;
    target.rlHead = null;
    target.imgClose = null;
    target.rlProblemDesc = null;
    target.rlRectify = null;
    target.rlProblemType = null;
    target.rlAddress = null;
    target.rlOverTime = null;
    target.imgCloseAddress = null;
    target.ivTotelName = null;
    target.llName = null;
    target.flTop = null;
    target.tvAddRoom = null;
    target.tvSave = null;
    target.tittleControl = null;
    target.imgPic = null;
    target.imgVoice = null;
    target.tvPic = null;
    target.llPic = null;
    target.llRectify = null;
    target.llContent = null;
    target.llAddress = null;
    target.imgDown = null;
    target.tvHotelName = null;
    target.emptyView = null;
    target.tvEmpty = null;
    target.ivEmpty = null;
    target.webView = null;
    target.tvSwift = null;
    target.imgLogo = null;
    target.rcy = null;
    target.tvPhoneTime = null;
    target.tvProblemDesc = null;
    target.tvRectify = null;
    target.tvProblemType = null;
    target.tvAddress = null;
    target.tvOverTime = null;
    target.rlRoom = null;
    target.viewLine = null;
    target.tvX = null;
    target.rl2 = null;
    target.rl3 = null;

    // Each anonymous listener captured the activity as target. Setting the listener to null breaks
    // the path from the view back to the activity, and nulling the field then drops this object's
    // own reference. Every view2131… field is handled in these same two steps, including the two
    // click-only views at the end.
    view2131298354.setOnClickListener(null);
    view2131298354 = null;
    view2131296945.setOnClickListener(null);
    view2131296945 = null;
    view2131296930.setOnClickListener(null);
    view2131296930 = null;
    view2131298280.setOnClickListener(null);
    view2131298280 = null;
    view2131298191.setOnClickListener(null);
    view2131298191 = null;
    view2131298338.setOnClickListener(null);
    view2131298338 = null;
    view2131296890.setOnClickListener(null);
    view2131296890 = null;
    view2131297596.setOnClickListener(null);
    view2131297596 = null;
    view2131297604.setOnClickListener(null);
    view2131297604 = null;
    view2131297597.setOnClickListener(null);
    view2131297597 = null;
    view2131297558.setOnClickListener(null);
    view2131297558 = null;
    view2131297593.setOnClickListener(null);
    view2131297593 = null;
    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131297183.setOnClickListener(null);
    view2131297183 = null;
    view2131298249.setOnClickListener(null);
    view2131298249 = null;
    view2131297201.setOnClickListener(null);
    view2131297201 = null;
    view2131298445.setOnClickListener(null);
    view2131298445 = null;
    view2131298293.setOnClickListener(null);
    view2131298293 = null;
    view2131298294.setOnClickListener(null);
    view2131298294 = null;
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
  }
}
