/*
 * Copies four intent extras into AddFloorActivity's fields when ARouter injects the activity;
 * buildName is read from the "buildingName" key, as its @Autowired name gives.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddFloorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddFloorActivity substitute = (AddFloorActivity)target;
    substitute.buildingId = substitute.getIntent().getStringExtra("buildingId");
    substitute.buildName = substitute.getIntent().getStringExtra("buildingName");
    substitute.project_id = substitute.getIntent().getStringExtra("project_id");
    // add_building is false when the extra is missing, and the three string fields are null in
    // that case.
    substitute.add_building = substitute.getIntent().getBooleanExtra("add_building", false);
  }
}
