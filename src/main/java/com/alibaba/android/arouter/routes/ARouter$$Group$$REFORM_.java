/*
 * Adds the single reform_ group route, which maps /REFORM_/HITORYACTIVITY to
 * Reform_HitoryActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.reform.Reform_HitoryActivity;

import java.util.Map;

public class ARouter$$Group$$REFORM_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The trailing underscore makes reform_ a different group name from reform, so this route is
    // registered through its own group.
    atlas.put("/REFORM_/HITORYACTIVITY", RouteMeta.build(RouteType.ACTIVITY, Reform_HitoryActivity.class, "/reform_/hitoryactivity", "reform_", null, -1, -2147483648));
  }
}
