package com.jalrevo.live.view.main.square.hang_together;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OpenContentActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OpenContentActivity substitute = (OpenContentActivity)target;
    // Each field keeps its current value when the extra is absent (playId 0: a new post).
    substitute.categoryId = substitute.getIntent().getLongExtra("categoryId", substitute.categoryId);
    substitute.playId = substitute.getIntent().getLongExtra("playId", substitute.playId);
  }
}
