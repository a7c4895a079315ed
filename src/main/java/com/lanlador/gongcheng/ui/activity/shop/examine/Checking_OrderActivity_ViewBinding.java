/*
 * The constructor looks up each view by id in the given root, stores it in the matching field of
 * Checking_OrderActivity, and sends the clicks of six views to the activity's single onClick. That
 * method must therefore tell the views apart by id. unbind reverses this exactly once: it clears
 * the fields, detaches the click listeners and refuses a second call.
 */
package com.lanlador.gongcheng.ui.activity.shop.examine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlador.gongcheng.ui.view.TittleView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds the views and section clicks of Checking_OrderActivity (written by hand in the generated style).
 */
public class Checking_OrderActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private Checking_OrderActivity target;

  /**
   * The click views are kept only so that unbind can remove their listeners. Three of them
   * (go_selete2, image_down3 and rl_about) have no field in the activity.
   */
  private View expand1ClickView;
  private View expand2ClickView;
  private View tvSubmitClickView;
  private View goSelete2ClickView;
  private View imageDown3ClickView;
  private View rlAboutClickView;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set; a missing id fails immediately.
   */
  public Checking_OrderActivity_ViewBinding(Checking_OrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Checking_OrderActivity_ViewBinding(final Checking_OrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view has
    // another class. The quoted text names the field in that message.
    target.liner1 = Utils.findRequiredViewAsType(source, R.id.liner1, "field 'liner1'", LinearLayout.class);
    target.imageDown2 = Utils.findRequiredViewAsType(source, R.id.image_down2, "field 'imageDown2'", ImageView.class);
    // A view that is both a field and a click source is found once, cast for the field and kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.expand2, "field 'expand2' and method 'onClick'");
    target.expand2 = Utils.castView(view, R.id.expand2, "field 'expand2'", RelativeLayout.class);
    expand2ClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // posted back, across all such listeners, so a double tap runs onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain fields are only looked up; each lookup is independent, so their order does not matter.
    target.xiangce = Utils.findRequiredViewAsType(source, R.id.xiangce, "field 'xiangce'", RecyclerView.class);
    target.liner2 = Utils.findRequiredViewAsType(source, R.id.liner2, "field 'liner2'", LinearLayout.class);
    target.tittleControl = Utils.findRequiredViewAsType(source, R.id.tittle_control, "field 'tittleControl'", TittleView.class);
    target.hexinWuzi = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi, "field 'hexinWuzi'", RecyclerView.class);
    target.hexinWuzi2 = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi2, "field 'hexinWuzi2'", RecyclerView.class);
    target.hexinWuzi3 = Utils.findRequiredViewAsType(source, R.id.hexin_wuzi3, "field 'hexinWuzi3'", RecyclerView.class);
    target.txt = Utils.findRequiredViewAsType(source, R.id.txt, "field 'txt'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tittle1 = Utils.findRequiredViewAsType(source, R.id.tittle1, "field 'tittle1'", TextView.class);
    target.tittle2 = Utils.findRequiredViewAsType(source, R.id.tittle2, "field 'tittle2'", TextView.class);
    target.tv_pic_title = Utils.findRequiredViewAsType(source, R.id.tv_pic_title, "field 'tv_pic_title'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", EditText.class);
    target.tvJoinCheck = Utils.findRequiredViewAsType(source, R.id.tv_join_check, "field 'tvJoinCheck'", TextView.class);
    target.tittle = Utils.findRequiredViewAsType(source, R.id.tittle, "field 'tittle'", TextView.class);
    target.tvAbout = Utils.findRequiredViewAsType(source, R.id.tv_about, "field 'tvAbout'", TextView.class);
    target.tvAboutTitle = Utils.findRequiredViewAsType(source, R.id.tv_about_title, "field 'tvAboutTitle'", TextView.class);
    target.imageDown1 = Utils.findRequiredViewAsType(source, R.id.image_down1, "field 'imageDown1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.expand1, "field 'expand1' and method 'onClick'");
    target.expand1 = Utils.castView(view, R.id.expand1, "field 'expand1'", RelativeLayout.class);
    expand1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.slRoot = Utils.findRequiredViewAsType(source, R.id.sl_root, "field 'slRoot'", NestedScrollView.class);
    // Click-only views: no activity field is set, only the listener.
    view = Utils.findRequiredView(source, R.id.go_selete2, "method 'onClick'");
    goSelete2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.image_down3, "method 'onClick'");
    imageDown3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about, "method 'onClick'");
    rlAboutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is cleared before the rest of the work, so any later call to unbind throws.
    Checking_OrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds the views; code that touches them
    // afterwards gets null.
    target.liner1 = null;
    target.imageDown2 = null;
    target.expand2 = null;
    target.xiangce = null;
    target.liner2 = null;
    target.tittleControl = null;
    target.hexinWuzi = null;
    target.hexinWuzi2 = null;
    target.hexinWuzi3 = null;
    target.txt = null;
    target.etInput = null;
    target.tittle1 = null;
    target.tittle2 = null;
    target.tv_pic_title = null;
    target.input = null;
    target.tvJoinCheck = null;
    target.tittle = null;
    target.tvAbout = null;
    target.tvAboutTitle = null;
    target.imageDown1 = null;
    target.expand1 = null;
    target.tvSubmit = null;
    target.slRoot = null;

    // The listeners are removed so the views stop calling back into the activity, and then the
    // references are dropped.
    expand1ClickView.setOnClickListener(null);
    expand1ClickView = null;
    expand2ClickView.setOnClickListener(null);
    expand2ClickView = null;
    tvSubmitClickView.setOnClickListener(null);
    tvSubmitClickView = null;
    goSelete2ClickView.setOnClickListener(null);
    goSelete2ClickView = null;
    imageDown3ClickView.setOnClickListener(null);
    imageDown3ClickView = null;
    rlAboutClickView.setOnClickListener(null);
    rlAboutClickView = null;
  }
}
