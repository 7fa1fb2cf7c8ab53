/** Stand-in for the NetEase NIM SDK (not served here): the kind of conversation a message belongs to. */
package com.netease.nimlib.sdk.msg.constant;

public enum SessionTypeEnum {
    P2P,
    ChatRoom
}
