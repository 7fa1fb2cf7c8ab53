package com.jalrevo.live.view.chat;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ChatActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ChatActivity substitute = (ChatActivity)target;
    // When the extra is absent, userId keeps its current value.
    substitute.userId = substitute.getIntent().getLongExtra("userId", substitute.userId);
  }
}
