/** Stand-in for the NetEase NIM SDK (not served here): whether a message was sent by this client or received. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgDirectionEnum {
    Out,
    In
}
