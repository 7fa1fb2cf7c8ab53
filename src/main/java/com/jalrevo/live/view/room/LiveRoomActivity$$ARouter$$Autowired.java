/*
 * Copies intent extras into LiveRoomActivity's @Autowired fields when ARouter injection runs on
 * it.
 */
package com.jalrevo.live.view.room;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Injects the @Autowired fields of LiveRoomActivity from its intent extras. */
public class LiveRoomActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LiveRoomActivity substitute = (LiveRoomActivity)target;
    // Each field keeps its current value when the extra is absent, so roomId stays 0 and isStart
    // stays false by default.
    substitute.roomId = substitute.getIntent().getLongExtra("roomId", substitute.roomId);
    substitute.isStart = substitute.getIntent().getBooleanExtra("isStart", substitute.isStart);
    // The string is read from the extras bundle under "roomDetailDataString", the same key route()
    // uses; a null bundle leaves the field unchanged.
    substitute.roomDetailDataString = substitute.getIntent().getExtras() == null ? substitute.roomDetailDataString : substitute.getIntent().getExtras().getString("roomDetailDataString", substitute.roomDetailDataString);
  }
}
