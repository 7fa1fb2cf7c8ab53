/*
 * When ARouter injects a UserLabelActivity, copies the intent's "label" extra into its label
 * field; with no extras or no such key the field keeps its value.
 */
package com.jalrevo.live.view.user;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class UserLabelActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    UserLabelActivity substitute = (UserLabelActivity)target;
    // Absent (no labels yet): label stays null.
    if (substitute.getIntent().getExtras() != null) {
      substitute.label = substitute.getIntent().getExtras().getString("label", substitute.label);
    }
  }
}
