/*
 * Copies the defaultHeight and defaultWeight int extras into the activity. Each field keeps its
 * value when its extra is missing or holds another type.
 */
package com.jalrevo.live.view.user;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class InfoHightActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    InfoHightActivity substitute = (InfoHightActivity)target;
    // Absent extras keep 0, which the screen reads as unset.
    substitute.defaultHeight = substitute.getIntent().getIntExtra("defaultHeight", substitute.defaultHeight);
    substitute.defaultWeight = substitute.getIntent().getIntExtra("defaultWeight", substitute.defaultWeight);
  }
}
