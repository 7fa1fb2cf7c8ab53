package com.jalrevo.live.view.mail_list;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MailListActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MailListActivity substitute = (MailListActivity)target;
    // When the extra is absent, index keeps its current value.
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
  }
}
