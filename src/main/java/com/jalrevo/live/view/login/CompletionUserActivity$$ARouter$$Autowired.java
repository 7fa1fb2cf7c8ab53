/*
 * Fills CompletionUserActivity's annotated fields from its launching Intent: name from the "name"
 * string extra and sex from the "sex" int extra. Each field keeps its current value when its key
 * is absent.
 */
package com.jalrevo.live.view.login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CompletionUserActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CompletionUserActivity substitute = (CompletionUserActivity)target;
    // Extras can be null, so getString is guarded here; getIntExtra below needs no guard because
    // it returns the default when there are no extras.
    substitute.name = substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.sex = substitute.getIntent().getIntExtra("sex", substitute.sex);
  }
}
