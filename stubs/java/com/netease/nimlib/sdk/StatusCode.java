/** Stand-in for the NetEase NIM SDK (not served here): the login state of the client. */
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN,
    NET_BROKEN,
    CONNECTING,
    LOGINING,
    LOGINED,
    /** Logged out by the server because the account logged in elsewhere. */
    KICKOUT,
    /** The account or token was refused. */
    PWD_ERROR;

    public boolean wontAutoLoginForever() {
        return this == KICKOUT;
    }

    public boolean wontAutoLogin() {
        return this == KICKOUT || this == PWD_ERROR;
    }
}
