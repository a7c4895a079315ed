/*
 * Sets AddBuildingActivity's project_id from the "project_id" intent extra when ARouter injects
 * the activity.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddBuildingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddBuildingActivity substitute = (AddBuildingActivity)target;
    // getStringExtra gives null when the extra is absent.
    substitute.project_id = substitute.getIntent().getStringExtra("project_id");
  }
}
