package com.geetest.onelogin.config;

/** Stand-in for Geetest OneLogin (not served): the look of its sign-in page. */
public class OneLoginThemeConfig {
}
