package com.jalrevo.live.view.main.square.hang_together;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OpenHangTogetherActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OpenHangTogetherActivity substitute = (OpenHangTogetherActivity)target;
    // When the extra is absent, playId keeps its current value (0: a new post).
    substitute.playId = substitute.getIntent().getLongExtra("playId", substitute.playId);
  }
}
