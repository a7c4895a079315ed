/*
 * Puts the one route of the photo group into the supplied map, targeting PhotoVideoActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.project.PhotoVideoActivity;

import java.util.Map;

public class ARouter$$Group$$Photo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key /Photo/VideoActivity is mixed case, and the stored path /photo/videoactivity is its
    // lowercase form.
    atlas.put("/Photo/VideoActivity", RouteMeta.build(RouteType.ACTIVITY, PhotoVideoActivity.class, "/photo/videoactivity", "photo", null, -1, -2147483648));
  }
}
