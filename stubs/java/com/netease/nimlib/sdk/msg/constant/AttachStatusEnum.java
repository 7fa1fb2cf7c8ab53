/** Stand-in for the NetEase NIM SDK (not served here): how far a message's attachment has been transferred. */
package com.netease.nimlib.sdk.msg.constant;

public enum AttachStatusEnum {
    def,
    transferring,
    transferred
}
