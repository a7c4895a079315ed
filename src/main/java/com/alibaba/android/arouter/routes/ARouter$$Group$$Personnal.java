/*
 * Registers the personnal group's single route, which declares one parameter with its type code.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.messge.PersonnalManagementActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Personnal implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The anonymous HashMap gives extra project_id type code 8, the same code that project_id has
    // in the Project group.
    atlas.put("/Personnal/ManagementActivity", RouteMeta.build(RouteType.ACTIVITY, PersonnalManagementActivity.class, "/personnal/managementactivity", "personnal", new HashMap<String, Integer>() {{put("project_id", 8); }}, -1, -2147483648));
  }
}
