package com.jalrevo.live.view.main.home;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class LiveBroadcastActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    LiveBroadcastActivity substitute = (LiveBroadcastActivity)target;
    // When the extra is absent, index keeps its current value.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
