/*
 * Registers two activity routes in the alreadypending_ group by writing path-to-RouteMeta entries
 * into the map that ARouter passes to loadInto.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.shop.examine.AlreadyBC_BaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.AlreadyPending_BaseActivity;

import java.util.Map;

public class ARouter$$Group$$ALREADYPENDING_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already held under the same key, so only the last registration of
    // a given path survives.
    atlas.put("/ALREADYPENDING_/BASEACTIVITY", RouteMeta.build(RouteType.ACTIVITY, AlreadyPending_BaseActivity.class, "/alreadypending_/baseactivity", "alreadypending_", null, -1, -2147483648));
    // The TEPI path extends the first key only by name; it is its own entry and maps to a
    // different activity, AlreadyBC_BaseActivity.
    atlas.put("/ALREADYPENDING_/BASEACTIVITY/TEPI", RouteMeta.build(RouteType.ACTIVITY, AlreadyBC_BaseActivity.class, "/alreadypending_/baseactivity/tepi", "alreadypending_", null, -1, -2147483648));
  }
}
