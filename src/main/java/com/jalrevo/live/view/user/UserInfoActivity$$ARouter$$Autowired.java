package com.jalrevo.live.view.user;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserInfoActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserInfoActivity substitute = (UserInfoActivity)target;
    // When the extra is absent, userId keeps its current value.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
