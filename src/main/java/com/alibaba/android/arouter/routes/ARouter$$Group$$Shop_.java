/*
 * Registers the shop_ group's two routes: Shop_MainActivity with one declared parameter, and the
 * design route to ProspectivActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.prospectiv.ProspectivActivity;
import com.lanlador.gongcheng.ui.activity.shop.Shop_MainActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Shop_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The type extra is declared with code 3, which matches the code of jump in the Project group
    // rather than code 8.
    atlas.put("/Shop_/MainActivity", RouteMeta.build(RouteType.ACTIVITY, Shop_MainActivity.class, "/shop_/mainactivity", "shop_", new HashMap<String, Integer>() {{put("type", 3); }}, -1, -2147483648));
    atlas.put("/Shop_/design", RouteMeta.build(RouteType.ACTIVITY, ProspectivActivity.class, "/shop_/design", "shop_", null, -1, -2147483648));
  }
}
