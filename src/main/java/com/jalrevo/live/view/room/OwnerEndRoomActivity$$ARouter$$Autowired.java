package com.jalrevo.live.view.room;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class OwnerEndRoomActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    OwnerEndRoomActivity substitute = (OwnerEndRoomActivity)target;
    // When the extra is absent, roomId keeps its current value.
    substitute.roomId = substitute.getIntent().getLongExtra("roomId", substitute.roomId);
  }
}
