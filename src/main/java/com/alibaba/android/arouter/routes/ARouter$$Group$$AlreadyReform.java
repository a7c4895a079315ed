/*
 * Maps one path to AlreadyReformActivity in the alreadyreform group of the caller's route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.lanlador.gongcheng.ui.activity.reform.AlreadyReformActivity;

import java.util.Map;

public class ARouter$$Group$$AlreadyReform implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Priority -1 and extra Integer.MIN_VALUE are the same last two arguments that every other
    // entry in these route maps passes.
    atlas.put("/AlreadyReform/Activity", RouteMeta.build(RouteType.ACTIVITY, AlreadyReformActivity.class, "/alreadyreform/activity", "alreadyreform", null, -1, -2147483648));
  }
}
