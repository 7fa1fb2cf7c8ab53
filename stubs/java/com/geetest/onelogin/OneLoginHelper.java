package com.geetest.onelogin;

import com.geetest.onelogin.config.AuthRegisterViewConfig;

/** Stand-in for Geetest OneLogin (not served; a carrier sign-in service that can't be had here). */
public class OneLoginHelper {
    private static final OneLoginHelper INSTANCE = new OneLoginHelper();

    public static OneLoginHelper with() {
        return INSTANCE;
    }

    public void addOneLoginRegisterViewConfig(String id, AuthRegisterViewConfig config) {
    }

    public void dismissAuthActivity() {
    }
}
