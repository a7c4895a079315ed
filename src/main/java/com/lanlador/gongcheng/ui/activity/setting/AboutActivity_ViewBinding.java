/*
 * Connects AboutActivity's annotated fields and click handler to its layout. The constructor looks
 * up the title and version TextViews, and reads the version format from resources. It also
 * attaches debouncing listeners to the back and privacy views, and both forward to onViewClicked.
 * unbind clears the fields and listeners again; a second unbind throws.
 */
package com.lanlador.gongcheng.ui.activity.setting;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View view2131296996;

  private View view2131298368;

  public AboutActivity_ViewBinding(AboutActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the view is missing or has another type, and names the
    // field in the message.
    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleView'", TextView.class);
    target.mVersionView = Utils.findRequiredViewAsType(source, R.id.version, "field 'mVersionView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yinsi, "method 'onViewClicked'");
    view2131298368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The format string is read through the source view's context resources.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.mVersionFormat = res.getString(R.string.version);
  }

  @Override
  public void unbind() {
    AboutActivity target = this.target;
    // target is cleared first, so a repeated unbind fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleView = null;
    target.mVersionView = null;

    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131298368.setOnClickListener(null);
    view2131298368 = null;
  }
}
