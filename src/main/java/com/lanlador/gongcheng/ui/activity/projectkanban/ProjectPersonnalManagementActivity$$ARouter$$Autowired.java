/*
 * Generated ARouter injector: it casts the target to ProjectPersonnalManagementActivity and copies
 * the launch intent's "project_id" string extra into its project_id field, leaving the field null
 * when the extra is absent.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectPersonnalManagementActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectPersonnalManagementActivity substitute = (ProjectPersonnalManagementActivity)target;
    substitute.project_id = substitute.getIntent().getStringExtra("project_id");
    
  }
}
