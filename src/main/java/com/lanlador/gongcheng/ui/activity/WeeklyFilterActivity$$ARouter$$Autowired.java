/*
 * Fills WeeklyFilterActivity's type field from the launching intent's int extra "type", falling
 * back to 0 when that extra is absent; it runs when the activity calls ARouter's inject on itself.
 */
package com.lanlador.gongcheng.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WeeklyFilterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WeeklyFilterActivity substitute = (WeeklyFilterActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
  }
}
