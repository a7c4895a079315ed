/*
 * Registers the rectify group's two activity routes, mapping HITORYACTIVITY to
 * RectifyHistoryActivity and _MAINACTIVITY to RectifyListActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.reform.RectifyHistoryActivity;
import com.lanlador.gongcheng.ui.activity.reform.RectifyListActivity;

import java.util.Map;

public class ARouter$$Group$$RECTIFY implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/RECTIFY/HITORYACTIVITY", RouteMeta.build(RouteType.ACTIVITY, RectifyHistoryActivity.class, "/rectify/hitoryactivity", "rectify", null, -1, -2147483648));
    // The key segment is _MAINACTIVITY, yet the target is RectifyListActivity, so callers must use
    // this key string exactly.
    atlas.put("/RECTIFY/_MAINACTIVITY", RouteMeta.build(RouteType.ACTIVITY, RectifyListActivity.class, "/rectify/_mainactivity", "rectify", null, -1, -2147483648));
  }
}
