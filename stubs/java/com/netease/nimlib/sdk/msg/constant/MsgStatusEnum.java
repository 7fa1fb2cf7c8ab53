/** Stand-in for the NetEase NIM SDK (not served here): whether a message is being sent, was sent, or failed. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgStatusEnum {
    sending,
    success,
    fail
}
