package com.jalrevo.live.view.web;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class PayWebActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    PayWebActivity substitute = (PayWebActivity)target;
    // When the extra is absent, url keeps its current value.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
