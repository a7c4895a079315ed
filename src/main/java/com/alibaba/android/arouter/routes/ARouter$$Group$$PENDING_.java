/*
 * Fills the caller's map with the three activity routes of the pending_ group. The keys are
 * distinct, so the entries do not depend on each other and could be added in any order.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.shop.examine.PendingNoiseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.Pending_BaseActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.Pending_CB_BaseActivity;

import java.util.Map;

public class ARouter$$Group$$PENDING_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/PENDING_/BASEACTIVITY", RouteMeta.build(RouteType.ACTIVITY, Pending_BaseActivity.class, "/pending_/baseactivity", "pending_", null, -1, -2147483648));
    // The TEPI path nests under BASEACTIVITY only by name. It is a separate key for
    // Pending_CB_BaseActivity and is not found by looking up its parent path.
    atlas.put("/PENDING_/BASEACTIVITY/TEPI", RouteMeta.build(RouteType.ACTIVITY, Pending_CB_BaseActivity.class, "/pending_/baseactivity/tepi", "pending_", null, -1, -2147483648));
    atlas.put("/PENDING_/PendingNoiseActivity", RouteMeta.build(RouteType.ACTIVITY, PendingNoiseActivity.class, "/pending_/pendingnoiseactivity", "pending_", null, -1, -2147483648));
  }
}
