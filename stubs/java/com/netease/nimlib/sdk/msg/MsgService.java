/** Stand-in for the NetEase NIM SDK (not served here): sends P2P messages and reads them back from the loopback store. */
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum;

import java.util.List;

public interface MsgService {

    /** Rebuilds the attachments of incoming custom messages from their JSON text. */
    void registerCustomAttachmentParser(MsgAttachmentParser parser);

    InvocationFuture<List<IMMessage>> queryMessageListEx(IMMessage anchor, QueryDirectionEnum direction, int limit, boolean asc);

    /**
     * Needs a login. The message gets the account as sender and status success, is stored, and
     * the message status observers are told.
     */
    InvocationFuture<Void> sendMessage(IMMessage message, boolean resend);

    /** There is no media server here: always fails. */
    InvocationFuture<Void> downloadAttachment(IMMessage message, boolean thumb);

    InvocationFuture<Void> sendMessageReceipt(String sessionId, IMMessage message);
}
