package com.geetest.onelogin.config;

/** Stand-in for Geetest OneLogin (not served): an extra view on its sign-in page. */
public class AuthRegisterViewConfig {
    public static class Builder {
        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
