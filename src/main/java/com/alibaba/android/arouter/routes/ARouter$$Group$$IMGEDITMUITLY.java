/*
 * Registers the one route of the imgeditmuitly group, sending /IMGEDITMUITLY/ACTIVITY to
 * IMGEditMuitlyActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.add.IMGEditMuitlyActivity;

import java.util.Map;

public class ARouter$$Group$$IMGEDITMUITLY implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // No parameter map is given, so the route declares no parameter types. Priority -1 and extra
    // Integer.MIN_VALUE match the other entries.
    atlas.put("/IMGEDITMUITLY/ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, IMGEditMuitlyActivity.class, "/imgeditmuitly/activity", "imgeditmuitly", null, -1, -2147483648));
  }
}
