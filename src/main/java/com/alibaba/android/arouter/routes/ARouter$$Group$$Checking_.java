/*
 * Registers the Checking_ group's two routes, mapping its OrderActivity paths to
 * Checking_OrderActivity and CheckingSuppliesOrderActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.shop.examine.CheckingSuppliesOrderActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.Checking_OrderActivity;

import java.util.Map;

public class ARouter$$Group$$Checking_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/Checking_/OrderActivity", RouteMeta.build(RouteType.ACTIVITY, Checking_OrderActivity.class, "/checking_/orderactivity", "checking_", null, -1, -2147483648));
    // The key keeps supplies_OrderActivity in mixed case while the stored path is fully
    // lowercased; navigation must use the key form to hit this entry.
    atlas.put("/Checking_/supplies_OrderActivity", RouteMeta.build(RouteType.ACTIVITY, CheckingSuppliesOrderActivity.class, "/checking_/supplies_orderactivity", "checking_", null, -1, -2147483648));
  }
}
