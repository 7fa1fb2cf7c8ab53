/** Stand-in for the NetEase NIM SDK (not served here): the result codes the loopback hands to callbacks. */
package com.netease.nimlib.sdk;

public final class ResponseCode {

    public static final int RES_SUCCESS = 200;
    /** Login with an empty account or token. */
    public static final int RES_INVALID_TOKEN = 302;
    /** The call needs a logged-in account. */
    public static final int RES_NOT_LOGGED_IN = 403;
    /** The chat room was not entered. */
    public static final int RES_NOT_IN_ROOM = 404;
    /** Media transfer needs a server this stand-in does not have. */
    public static final int RES_NO_MEDIA = 415;
    /** Code given to onResult when the call ended in an exception. */
    public static final int RES_EXCEPTION = 1000;

    private ResponseCode() {
    }
}
