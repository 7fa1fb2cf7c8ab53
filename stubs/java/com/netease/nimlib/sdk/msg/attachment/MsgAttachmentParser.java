/** Stand-in for the NetEase NIM SDK (not served here): turns an incoming custom attachment's JSON text back into an attachment. */
package com.netease.nimlib.sdk.msg.attachment;

public interface MsgAttachmentParser {

    MsgAttachment parse(String json);
}
