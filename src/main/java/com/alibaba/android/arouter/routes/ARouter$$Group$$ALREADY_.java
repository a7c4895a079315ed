/*
 * Adds one activity route, keyed by an upper-case path, to the route map for the already_ group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.shop.examine.Already_OtherActivity;

import java.util.Map;

public class ARouter$$Group$$ALREADY_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its upper case while RouteMeta stores the lowercased path, and Map keys match
    // by equals, so lookups must use this exact casing.
    atlas.put("/ALREADY_/OTHERACTIVITY", RouteMeta.build(RouteType.ACTIVITY, Already_OtherActivity.class, "/already_/otheractivity", "already_", null, -1, -2147483648));
  }
}
