/** Stand-in for the NetEase NIM SDK (not served here): a message, as built, sent, received and stored by the loopback. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.AttachStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgDirectionEnum;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The sender, direction and status are set when the message is sent or delivered; the setters
 * are also there for tests.
 */
public class IMMessage {
    private final String uuid = UUID.randomUUID().toString();
    private final String sessionId;
    private final SessionTypeEnum sessionType;
    private final MsgTypeEnum msgType;
    private long time = System.currentTimeMillis();
    private String fromAccount;
    private MsgDirectionEnum direct = MsgDirectionEnum.Out;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private AttachStatusEnum attachStatus = AttachStatusEnum.def;
    private String content;
    private MsgAttachment attachment;
    private String attachStr;
    private Map<String, Object> remoteExtension;
    private int subtype;

    public IMMessage(String sessionId, SessionTypeEnum sessionType, MsgTypeEnum msgType) {
        this.sessionId = sessionId;
        this.sessionType = sessionType;
        this.msgType = msgType;
    }

    public String getUuid() {
        return uuid;
    }

    /** The peer for P2P, the room id for a chat room. */
    public String getSessionId() {
        return sessionId;
    }

    public SessionTypeEnum getSessionType() {
        return sessionType;
    }

    public MsgTypeEnum getMsgType() {
        return msgType;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public MsgDirectionEnum getDirect() {
        return direct;
    }

    public void setDirect(MsgDirectionEnum direct) {
        this.direct = direct;
    }

    public MsgStatusEnum getStatus() {
        return status;
    }

    public void setStatus(MsgStatusEnum status) {
        this.status = status;
    }

    public AttachStatusEnum getAttachStatus() {
        return attachStatus;
    }

    public void setAttachStatus(AttachStatusEnum attachStatus) {
        this.attachStatus = attachStatus;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public MsgAttachment getAttachment() {
        return attachment;
    }

    /** Also forgets any attachment text set before. */
    public void setAttachment(MsgAttachment attachment) {
        this.attachment = attachment;
        this.attachStr = null;
    }

    /** The attachment as JSON text: as it arrived, or else the attachment's toJson(false). */
    public String getAttachStr() {
        if (attachStr != null) {
            return attachStr;
        }
        return attachment == null ? null : attachment.toJson(false);
    }

    public void setAttachStr(String attachStr) {
        this.attachStr = attachStr;
    }

    public Map<String, Object> getRemoteExtension() {
        return remoteExtension;
    }

    /** Keeps a copy, so later changes to the caller's map do not reach the message. */
    public void setRemoteExtension(Map<String, Object> remoteExtension) {
        this.remoteExtension = remoteExtension == null ? null : new HashMap<>(remoteExtension);
    }

    public int getSubtype() {
        return subtype;
    }

    public void setSubtype(int subtype) {
        this.subtype = subtype;
    }
}
