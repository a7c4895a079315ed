/*
 * Adds the single route for Create_AfterReformActivity to the create_ group. Its trailing
 * underscore keeps that group separate from the create group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.reform.Create_AfterReformActivity;

import java.util.Map;

public class ARouter$$Group$$CREATE_ implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Passing null for the parameter map means this route declares no parameter types.
    atlas.put("/CREATE_/AFTERREFORMACTIVITY", RouteMeta.build(RouteType.ACTIVITY, Create_AfterReformActivity.class, "/create_/afterreformactivity", "create_", null, -1, -2147483648));
  }
}
