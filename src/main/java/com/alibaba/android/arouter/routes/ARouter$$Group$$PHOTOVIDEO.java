/*
 * Adds one route to the photovideo group, mapping /PHOTOVIDEO/ACTIVITYONRUSLT to
 * PhotoVideoActivityOnRuslt.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.project.PhotoVideoActivityOnRuslt;

import java.util.Map;

public class ARouter$$Group$$PHOTOVIDEO implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group is entirely distinct from the Photo group, whose /Photo/VideoActivity key targets
    // a different class, PhotoVideoActivity.
    atlas.put("/PHOTOVIDEO/ACTIVITYONRUSLT", RouteMeta.build(RouteType.ACTIVITY, PhotoVideoActivityOnRuslt.class, "/photovideo/activityonruslt", "photovideo", null, -1, -2147483648));
  }
}
