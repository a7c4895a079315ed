/*
 * Registers the single route of the "work_order" group, which maps /work_order/activity to
 * WorkOrderActivity with no parameter map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.messge.WorkOrderActivity;

import java.util.Map;

public class ARouter$$Group$$work_order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group string "work_order" must stay equal to the key the root table uses for this class.
    atlas.put("/work_order/activity", RouteMeta.build(RouteType.ACTIVITY, WorkOrderActivity.class, "/work_order/activity", "work_order", null, -1, Integer.MIN_VALUE));
  }
}
