/*
 * Fills UpdateBuildingActivity's buildingName and project_id from string extras of the same names
 * in its launching Intent when ARouter injects it. An absent extra leaves its field null.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateBuildingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateBuildingActivity substitute = (UpdateBuildingActivity)target;
    substitute.buildingName = substitute.getIntent().getStringExtra("buildingName");
    substitute.project_id = substitute.getIntent().getStringExtra("project_id");
  }
}
