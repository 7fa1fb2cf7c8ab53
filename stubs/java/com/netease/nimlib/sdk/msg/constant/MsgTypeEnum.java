/** Stand-in for the NetEase NIM SDK (not served here): the kind of content a message carries. */
package com.netease.nimlib.sdk.msg.constant;

public enum MsgTypeEnum {
    undef,
    text,
    image,
    video,
    custom,
    tip,
    notification
}
