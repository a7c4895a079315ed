/*
 * Registers two order activities of the alreaterchecking_ group into the supplied route map. The
 * first maps to AlreaterChecking_OrderActivity and the second to
 * AlreadyCheckingSuppliesOrderActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.shop.examine.AlreadyCheckingSuppliesOrderActivity;
import com.lanlador.gongcheng.ui.activity.shop.examine.AlreaterChecking_OrderActivity;

import java.util.Map;

public class ARouter$$Group$$ALREATERCHECKING_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/ALREATERCHECKING_/ORDERACTIVITY", RouteMeta.build(RouteType.ACTIVITY, AlreaterChecking_OrderActivity.class, "/alreaterchecking_/orderactivity", "alreaterchecking_", null, -1, -2147483648));
    // Unlike its sibling, this key is already lower case after the group segment, so its stored
    // path matches the key after the group segment.
    atlas.put("/ALREATERCHECKING_/supplies_order_activity", RouteMeta.build(RouteType.ACTIVITY, AlreadyCheckingSuppliesOrderActivity.class, "/alreaterchecking_/supplies_order_activity", "alreaterchecking_", null, -1, -2147483648));
  }
}
