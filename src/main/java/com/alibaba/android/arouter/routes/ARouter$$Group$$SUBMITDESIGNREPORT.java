/*
 * Adds the single route of the submitdesignreport group, targeting SubmitDesignReportActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.shop.SubmitDesignReportActivity;

import java.util.Map;

public class ARouter$$Group$$SUBMITDESIGNREPORT implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Map.put replaces any entry already stored under this key, so a second registration of the
    // same path would overwrite this one.
    atlas.put("/SUBMITDESIGNREPORT/ACTIVITY", RouteMeta.build(RouteType.ACTIVITY, SubmitDesignReportActivity.class, "/submitdesignreport/activity", "submitdesignreport", null, -1, -2147483648));
  }
}
