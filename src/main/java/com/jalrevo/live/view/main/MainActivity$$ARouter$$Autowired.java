package com.jalrevo.live.view.main;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MainActivity substitute = (MainActivity)target;
    // When the extra is absent, index keeps its current value.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
