/*
 * Registers three activity routes under the create group. Each call to loadInto adds the same
 * three keys to whatever map it is given.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.add.Create_WorkOrderActivity;
import com.lanlador.gongcheng.ui.activity.reform.CreateRectifyActivity;
import com.lanlador.gongcheng.ui.activity.reform.CreateWorkRectifyActivity;

import java.util.Map;

public class ARouter$$Group$$CREATE implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The PROJECT key points at CreateRectifyActivity and RECTIFY at CreateWorkRectifyActivity, so
    // the target is chosen by this key string and not by the class name.
    atlas.put("/CREATE/PROJECT", RouteMeta.build(RouteType.ACTIVITY, CreateRectifyActivity.class, "/create/project", "create", null, -1, -2147483648));
    atlas.put("/CREATE/RECTIFY", RouteMeta.build(RouteType.ACTIVITY, CreateWorkRectifyActivity.class, "/create/rectify", "create", null, -1, -2147483648));
    atlas.put("/CREATE/WORKORDERACTIVITY", RouteMeta.build(RouteType.ACTIVITY, Create_WorkOrderActivity.class, "/create/workorderactivity", "create", null, -1, -2147483648));
  }
}
