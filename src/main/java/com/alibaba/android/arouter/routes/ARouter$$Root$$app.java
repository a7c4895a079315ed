/*
 * Fills the top-level table that maps each group name to the IRouteGroup class holding that
 * group's routes. A group's path map can then be found by name before its routes are put into a
 * route map. All 31 keys are distinct.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * Only class references are stored here, not instances, and the map's value type requires each one
 * to implement IRouteGroup.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Keys are plain case-sensitive strings, so CREATE and CREATE_, or ALREADY_ and
    // ALREADY_PENDING, are separate groups. Map.put overwrites, so a repeated key would replace
    // the earlier class without any error.
    routes.put("ALREADYPENDING_", ARouter$$Group$$ALREADYPENDING_.class);
    routes.put("ALREADY_", ARouter$$Group$$ALREADY_.class);
    routes.put("ALREADY_PENDING", ARouter$$Group$$ALREADY_PENDING.class);
    routes.put("ALREATERCHECKING_", ARouter$$Group$$ALREATERCHECKING_.class);
    routes.put("AlreadyReform", ARouter$$Group$$AlreadyReform.class);
    routes.put("CREATE", ARouter$$Group$$CREATE.class);
    routes.put("CREATE_", ARouter$$Group$$CREATE_.class);
    routes.put("Checking_", ARouter$$Group$$Checking_.class);
    routes.put("IMGEDITMUITLY", ARouter$$Group$$IMGEDITMUITLY.class);
    routes.put("PENDING_", ARouter$$Group$$PENDING_.class);
    routes.put("PHOTOVIDEO", ARouter$$Group$$PHOTOVIDEO.class);
    routes.put("Personnal", ARouter$$Group$$Personnal.class);
    routes.put("Photo", ARouter$$Group$$Photo.class);
    routes.put("Project", ARouter$$Group$$Project.class);
    routes.put("RECTIFY", ARouter$$Group$$RECTIFY.class);
    routes.put("REFORM", ARouter$$Group$$REFORM.class);
    routes.put("REFORM_", ARouter$$Group$$REFORM_.class);
    routes.put("SELETE", ARouter$$Group$$SELETE.class);
    routes.put("SUBMITDESIGNREPORT", ARouter$$Group$$SUBMITDESIGNREPORT.class);
    routes.put("SWITCH_", ARouter$$Group$$SWITCH_.class);
    routes.put("Shop_", ARouter$$Group$$Shop_.class);
    routes.put("SupplierProject", ARouter$$Group$$SupplierProject.class);
    routes.put("WORKBENCH", ARouter$$Group$$WORKBENCH.class);
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("doorway", ARouter$$Group$$doorway.class);
    routes.put("finder", ARouter$$Group$$finder.class);
    routes.put("floor", ARouter$$Group$$floor.class);
    routes.put("messgelittle", ARouter$$Group$$messgelittle.class);
    routes.put("lanlador", ARouter$$Group$$lanlador.class);
    // These two entries point to the group classes shown above. Each key must stay equal to the
    // group string those classes pass to RouteMeta.build.
    routes.put("user", ARouter$$Group$$user.class);
    routes.put("work_order", ARouter$$Group$$work_order.class);
  }
}
