package com.jalrevo.live.view.media;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class MediaPlayActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    MediaPlayActivity substitute = (MediaPlayActivity)target;
    // When the extra is absent, url keeps its current value.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
  }
}
