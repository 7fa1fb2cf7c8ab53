package com.jalrevo.live.view.main.square.group_bureau;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class GroupBureauActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    GroupBureauActivity substitute = (GroupBureauActivity)target;
    // When the extra is absent, id keeps its current value.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
