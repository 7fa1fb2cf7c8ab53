/*
 * Copies the "type" and "password" intent extras into the matching public fields of
 * YoungstersStatusActivity. When the intent has no extras, or a key is missing, each field keeps
 * its current value. The SerializationService it fetches is not used by either assignment.
 */
package com.jalrevo.live.view.setting.youngsters;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class YoungstersStatusActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    YoungstersStatusActivity substitute = (YoungstersStatusActivity)target;
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.password = substitute.getIntent().getExtras() == null ? substitute.password : substitute.getIntent().getExtras().getString("password", substitute.password);
  }
}
