/** Stand-in for the NetEase NIM SDK (not served here): logs the loopback client in and out. */
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.InvocationFuture;

public interface AuthService {

    /** Succeeds, with status LOGINED, for any account with a non-empty token; else PWD_ERROR. */
    InvocationFuture<LoginInfo> login(LoginInfo info);

    /** Status UNLOGIN; every chat room is left. */
    void logout();
}
