/*
 * Fills routed arguments into a PersonnalManagementActivity. inject looks up the
 * SerializationService from ARouter, casts the target, and copies the "project_id" string extra
 * from its launching Intent into the field.
 */
package com.lanlador.gongcheng.ui.activity.messge;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersonnalManagementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersonnalManagementActivity substitute = (PersonnalManagementActivity)target;
    // This is null when the Intent carries no such extra.
    substitute.project_id = substitute.getIntent().getStringExtra("project_id");
  }
}
