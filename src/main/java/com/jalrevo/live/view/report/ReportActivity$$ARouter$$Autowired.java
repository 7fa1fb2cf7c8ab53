package com.jalrevo.live.view.report;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class ReportActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    ReportActivity substitute = (ReportActivity)target;
    // When an extra is absent, its field keeps its current value.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.id = substitute.getIntent().getLongExtra("id", substitute.id);
  }
}
