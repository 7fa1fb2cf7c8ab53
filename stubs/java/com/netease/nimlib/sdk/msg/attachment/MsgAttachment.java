/** Stand-in for the NetEase NIM SDK (not served here): a message's attachment, which travels as JSON text. */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachment {

    String toJson(boolean send);
}
