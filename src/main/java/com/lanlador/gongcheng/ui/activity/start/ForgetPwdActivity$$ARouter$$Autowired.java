/*
 * Fills ForgetPwdActivity's phoneNumber and type from its intent extras when ARouter injects that
 * activity. A missing phone number becomes null, and a missing type becomes 0.
 */
package com.lanlador.gongcheng.ui.activity.start;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ForgetPwdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ForgetPwdActivity substitute = (ForgetPwdActivity)target;
    substitute.phoneNumber = substitute.getIntent().getStringExtra("phoneNumber");
    substitute.type = substitute.getIntent().getIntExtra("type", 0);
  }
}
