/*
 * Registers four activity routes under the project group. Three of them carry a map from parameter
 * names to integer type codes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.PicDetailsActivity;
import com.lanlador.gongcheng.ui.activity.information.InformationActivity;
import com.lanlador.gongcheng.ui.activity.projectkanban.ProjectKanBanMainActivity;
import com.lanlador.gongcheng.ui.activity.projectkanban.ProjectPersonnalManagementActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$Project implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each anonymous HashMap subclass is filled in its instance initializer. projectId gets code 8
    // and jump gets code 3, so the two extras are declared with different types.
    atlas.put("/Project/KanBanMainActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectKanBanMainActivity.class, "/project/kanbanmainactivity", "project", new HashMap<String, Integer>() {{put("projectId", 8); put("jump", 3); }}, -1, -2147483648));
    atlas.put("/Project/Personnal/ManagementActivity", RouteMeta.build(RouteType.ACTIVITY, ProjectPersonnalManagementActivity.class, "/project/personnal/managementactivity", "project", new HashMap<String, Integer>() {{put("project_id", 8); }}, -1, -2147483648));
    // project_id and title_name share code 8, so both extras are declared with the same type.
    atlas.put("/Project/information", RouteMeta.build(RouteType.ACTIVITY, InformationActivity.class, "/project/information", "project", new HashMap<String, Integer>() {{put("project_id", 8); put("title_name", 8); }}, -1, -2147483648));
    // Passing null instead of a map declares no parameters for the details screen.
    atlas.put("/Project/pic/details", RouteMeta.build(RouteType.ACTIVITY, PicDetailsActivity.class, "/project/pic/details", "project", null, -1, -2147483648));
  }
}
