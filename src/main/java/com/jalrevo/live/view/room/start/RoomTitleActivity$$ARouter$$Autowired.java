package com.jalrevo.live.view.room.start;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class RoomTitleActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    RoomTitleActivity substitute = (RoomTitleActivity)target;
    // When the extra is absent, url keeps its current value.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url
        : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
