/*
 * Copies the title_name and project_id string extras from the launching intent into the matching
 * fields of an InformationActivity when ARouter injects it.
 */
package com.lanlador.gongcheng.ui.activity.information;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class InformationActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an InformationActivity or the cast throws; an absent extra leaves its
    // field null.
    InformationActivity substitute = (InformationActivity)target;
    substitute.title_name = substitute.getIntent().getStringExtra("title_name");
    substitute.project_id = substitute.getIntent().getStringExtra("project_id");
  }
}
