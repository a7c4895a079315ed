/*
 * Binds GanttWebviewActivity's WebView and title view to the layout views with matching ids and
 * clears them on unbind. The one-argument constructor searches the activity's decor view.
 */
package com.lanlador.gongcheng.ui.activity.webview;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;
import com.lanlador.gongcheng.ui.view.TittleView;

public class GanttWebviewActivity_ViewBinding implements Unbinder {
  private GanttWebviewActivity target;

  @UiThread
  public GanttWebviewActivity_ViewBinding(GanttWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GanttWebviewActivity_ViewBinding(GanttWebviewActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
  }

  @Override
  public void unbind() {
    GanttWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail the check above and throw.
    this.target = null;

    target.webView = null;
    target.tittleView = null;
  }
}
