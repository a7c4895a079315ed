/*
 * Generated ARouter injector: inject casts the target to ProjectKanBanMainActivity and copies two
 * launch-intent extras into its fields. "jump" is read as an int that defaults to 0 when absent,
 * and "projectId" as a string that stays null when absent.
 */
package com.lanlador.gongcheng.ui.activity.projectkanban;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectKanBanMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectKanBanMainActivity substitute = (ProjectKanBanMainActivity)target;
    substitute.jump = substitute.getIntent().getIntExtra("jump", 0);
    substitute.projectId = substitute.getIntent().getStringExtra("projectId");
    
  }
}
