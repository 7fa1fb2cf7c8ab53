/*
 * Copies the "type" and "phone" string extras from the launching intent of a BinDingPhoneActivity
 * into its public fields when inject is called with that activity.
 */
package com.jalrevo.live.view.auth;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BinDingPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BinDingPhoneActivity substitute = (BinDingPhoneActivity)target;
    // The current field value is the fallback, so a missing extras bundle or a missing key leaves
    // the field unchanged.
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
