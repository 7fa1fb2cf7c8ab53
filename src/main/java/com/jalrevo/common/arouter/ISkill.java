/*
 * Service interface registered through ARouter's IProvider, with a single getAllConfig hook.
 */
package com.jalrevo.common.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ISkill extends IProvider {
    void getAllConfig();
}
