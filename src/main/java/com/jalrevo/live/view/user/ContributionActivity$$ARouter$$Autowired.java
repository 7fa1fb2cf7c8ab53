package com.jalrevo.live.view.user;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ContributionActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ContributionActivity substitute = (ContributionActivity)target;
    // When the extra is absent, userId keeps its current value.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
