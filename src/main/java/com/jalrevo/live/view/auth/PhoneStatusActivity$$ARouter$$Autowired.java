package com.jalrevo.live.view.auth;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PhoneStatusActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PhoneStatusActivity substitute = (PhoneStatusActivity)target;
    // When there are no extras or the key is absent, phone keeps its current value.
    substitute.phone = substitute.getIntent().getExtras() == null ? substitute.phone : substitute.getIntent().getExtras().getString("phone", substitute.phone);
  }
}
