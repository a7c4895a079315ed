/*
 * Registers three selection screens of the selete group in the supplied map: SeleteLableActivity,
 * SelectProblemTypeActivity and Selete_LocationActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.add.SeleteLableActivity;
import com.lanlador.gongcheng.ui.activity.add.Selete_LocationActivity;
import com.lanlador.gongcheng.ui.activity.add.model.SelectProblemTypeActivity;

import java.util.Map;

public class ARouter$$Group$$SELETE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/SELETE/LABLE", RouteMeta.build(RouteType.ACTIVITY, SeleteLableActivity.class, "/selete/lable", "selete", null, -1, -2147483648));
    // SelectProblemTypeActivity comes from the add.model package, unlike the other two targets,
    // which are in the add package.
    atlas.put("/SELETE/PROBLEM", RouteMeta.build(RouteType.ACTIVITY, SelectProblemTypeActivity.class, "/selete/problem", "selete", null, -1, -2147483648));
    // The _ADDRESS key leads to Selete_LocationActivity, and the leading underscore is part of the
    // path segment.
    atlas.put("/SELETE/_ADDRESS", RouteMeta.build(RouteType.ACTIVITY, Selete_LocationActivity.class, "/selete/_address", "selete", null, -1, -2147483648));
  }
}
