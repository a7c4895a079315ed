/*
 * Registers one route, /SWITCH_/MINEACTIVITY, in the switch_ group of the caller's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.mine.Switch_MineActivity;

import java.util.Map;

public class ARouter$$Group$$SWITCH_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // As in the other groups, the map key keeps its upper case while the RouteMeta path is
    // lowercased.
    atlas.put("/SWITCH_/MINEACTIVITY", RouteMeta.build(RouteType.ACTIVITY, Switch_MineActivity.class, "/switch_/mineactivity", "switch_", null, -1, -2147483648));
  }
}
