/*
 * Registers three activity routes for the reform group. Their paths form a chain, each one
 * extending the previous by one segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.reform.ReForm_MainActivity;
import com.lanlador.gongcheng.ui.activity.reform.ReformTEPIActivity;
import com.lanlador.gongcheng.ui.fragment.newwork.TepiSupportActivity;

import java.util.Map;

public class ARouter$$Group$$REFORM implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/REFORM/_MAINACTIVITY", RouteMeta.build(RouteType.ACTIVITY, ReForm_MainActivity.class, "/reform/_mainactivity", "reform", null, -1, -2147483648));
    atlas.put("/REFORM/_MAINACTIVITY/TEPI", RouteMeta.build(RouteType.ACTIVITY, ReformTEPIActivity.class, "/reform/_mainactivity/tepi", "reform", null, -1, -2147483648));
    // Each level of the chain is an independent key. The /LIST route reaches TepiSupportActivity,
    // a class from the fragment.newwork package rather than the reform package.
    atlas.put("/REFORM/_MAINACTIVITY/TEPI/LIST", RouteMeta.build(RouteType.ACTIVITY, TepiSupportActivity.class, "/reform/_mainactivity/tepi/list", "reform", null, -1, -2147483648));
  }
}
