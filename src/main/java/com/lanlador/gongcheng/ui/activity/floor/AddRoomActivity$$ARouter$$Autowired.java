/*
 * Fills AddRoomActivity's floorId, buildName and floorName from string extras of the same names in
 * its launching Intent when ARouter's inject is called on it.
 */
package com.lanlador.gongcheng.ui.activity.floor;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddRoomActivity substitute = (AddRoomActivity)target;
    // If an extra is absent from the Intent, the field is left null.
    substitute.floorId = substitute.getIntent().getStringExtra("floorId");
    substitute.buildName = substitute.getIntent().getStringExtra("buildName");
    substitute.floorName = substitute.getIntent().getStringExtra("floorName");
  }
}
