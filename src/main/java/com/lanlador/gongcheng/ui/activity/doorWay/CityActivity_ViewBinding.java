/*
 * Looks up CityActivity's title bar, search box, Baidu MapView, list and city label, and stores
 * them on the activity's fields. Taps on the city label go to onViewClicked. The label is also
 * kept in this binding so that unbind can detach its listener.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.baidu.mapapi.map.MapView;
import com.lanlador.gongcheng.ui.view.TittleView;
import com.lanlador.gongcheng.widget.ClearEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanlador.gongcheng.R;

/**
 * Binds CityActivity's views and clicks (written by hand in the generated style; the annotation
 * processor does not run here).
 */
public class CityActivity_ViewBinding implements Unbinder {
  private CityActivity target;

  /**
   * Kept apart from target.tvCity so that unbind can still reach the view after it has nulled the
   * activity's field.
   */
  private View view_tv_city;

  public CityActivity_ViewBinding(CityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CityActivity_ViewBinding(final CityActivity target, View source) {
    this.target = target;

    View view;
    target.tittleView = Utils.findRequiredViewAsType(source, R.id.tittleView, "field 'tittleView'", TittleView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", ClearEditText.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view_tv_city = view;
    // The debouncing listener ignores further clicks until the main thread runs the re-enable task
    // it posts, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tittleView = null;
    target.etSearch = null;
    target.mapView = null;
    target.rv = null;
    target.tvCity = null;

    // Removing the listener ends the view's hold on the anonymous class, and with it that class's
    // hold on target.
    view_tv_city.setOnClickListener(null);
    view_tv_city = null;
  }
}
