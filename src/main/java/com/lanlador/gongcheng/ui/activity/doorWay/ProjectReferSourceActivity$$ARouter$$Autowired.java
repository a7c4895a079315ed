/*
 * Copies the launch Intent's extras into the matching fields of ProjectReferSourceActivity when
 * ARouter injects it; each key equals the field name it fills.
 */
package com.lanlador.gongcheng.ui.activity.doorWay;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectReferSourceActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectReferSourceActivity substitute = (ProjectReferSourceActivity)target;
    substitute.project_id = substitute.getIntent().getStringExtra("project_id");
    substitute.item_id = substitute.getIntent().getStringExtra("item_id");
    substitute.tab_name = substitute.getIntent().getStringExtra("tab_name");
    // A missing boolean extra reads as false, and a missing string extra leaves its field null.
    substitute.submit = substitute.getIntent().getBooleanExtra("submit", false);
    substitute.isOne = substitute.getIntent().getBooleanExtra("isOne", false);
  }
}
