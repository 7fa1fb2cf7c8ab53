package com.jalrevo.live.view.main.square;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class DynamicDetailActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    DynamicDetailActivity substitute = (DynamicDetailActivity)target;
    // When the extra is absent, id keeps its current value.
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
