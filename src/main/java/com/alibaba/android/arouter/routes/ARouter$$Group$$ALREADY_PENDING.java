/*
 * Puts a single route for Already_Pending_ExtionActivity into the caller's map under the
 * already_pending group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.shop.examine.Already_Pending_ExtionActivity;

import java.util.Map;

public class ARouter$$Group$$ALREADY_PENDING implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group is the first path segment, so the underscore after ALREADY_PENDING/ begins the
    // second segment and is not part of the group name.
    atlas.put("/ALREADY_PENDING/_EXTIONACTIVITY", RouteMeta.build(RouteType.ACTIVITY, Already_Pending_ExtionActivity.class, "/already_pending/_extionactivity", "already_pending", null, -1, -2147483648));
  }
}
