/*
 * Connects AddStoreActivity's bound fields and its onViewClicked handler to the layout through
 * ButterKnife. The one-argument constructor binds against the window's decor view. The
 * two-argument constructor looks up every required view, throwing if an id is missing or a view
 * has the wrong type. It gives fl_title_base and base2 debouncing listeners that both call
 * onViewClicked. unbind clears all fields and listeners and may run only once.
 */
package com.lanlador.gongcheng.ui.fragment.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.ProjectInfoEditView;
import com.lanlador.gongcheng.ui.view.ProjectInfoSelectView;
import com.lanlador.gongcheng.ui.view.TittleView;

public class AddStoreActivity_ViewBinding implements Unbinder {
  private AddStoreActivity target;

  /**
   * Holds fl_title_base so that unbind can remove its listener; view7f08034a does the same for
   * base2.
   */
  private View view7f0802b4;

  private View view7f08034a;

  public AddStoreActivity_ViewBinding(AddStoreActivity target) {
    // The decor view is the window's root, so every id in the activity's content can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  public AddStoreActivity_ViewBinding(final AddStoreActivity target, View source) {
    this.target = target;

    View view;
    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.changeImgBase = Utils.findRequiredViewAsType(source, R.id.change_img_base, "field 'changeImgBase'", ImageView.class);
    // The description string goes into the error raised when the view is missing, naming both the
    // field and the method bound to it.
    view = Utils.findRequiredView(source, R.id.fl_title_base, "field 'flTitleBase' and method 'onViewClicked'");
    // castView checks that the found view is a FrameLayout before it is assigned to the field.
    target.flTitleBase = Utils.castView(view, R.id.fl_title_base, "field 'flTitleBase'", FrameLayout.class);
    view7f0802b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.zhenshiName = Utils.findRequiredViewAsType(source, R.id.zhenshi_name, "field 'zhenshiName'", TextView.class);
    target.base1 = Utils.findRequiredViewAsType(source, R.id.base1, "field 'base1'", ProjectInfoEditView.class);
    view = Utils.findRequiredView(source, R.id.base2, "field 'base2' and method 'onViewClicked'");
    target.base2 = Utils.castView(view, R.id.base2, "field 'base2'", ProjectInfoSelectView.class);
    view7f08034a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.base3 = Utils.findRequiredViewAsType(source, R.id.base3, "field 'base3'", ProjectInfoEditView.class);
    target.base4 = Utils.findRequiredViewAsType(source, R.id.base4, "field 'base4'", ProjectInfoEditView.class);
    target.base5 = Utils.findRequiredViewAsType(source, R.id.base5, "field 'base5'", ProjectInfoEditView.class);
    target.llBase = Utils.findRequiredViewAsType(source, R.id.ll_base, "field 'llBase'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddStoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second call fails the null check above and
    // throws.
    this.target = null;

    target.tittleView = null;
    target.changeImgBase = null;
    target.flTitleBase = null;
    target.zhenshiName = null;
    target.base1 = null;
    target.base2 = null;
    target.base3 = null;
    target.base4 = null;
    target.base5 = null;
    target.llBase = null;

    // Removing the listeners stops the views from calling back into the activity after unbind.
    view7f0802b4.setOnClickListener(null);
    view7f0802b4 = null;
    view7f08034a.setOnClickListener(null);
    view7f08034a = null;
  }
}
