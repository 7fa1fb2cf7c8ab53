/** Stand-in for the NetEase NIM SDK (not served here): a conversation in the recent-contacts list. */
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

/** A snapshot: later messages or clears do not change it, a new query or event shows them. */
public interface RecentContact {

    /** The other account of the P2P session. */
    String getContactId();

    /** The uuid of the newest message of the session. */
    String getRecentMessageId();

    SessionTypeEnum getSessionType();

    MsgTypeEnum getMsgType();

    /** The newest message's content (its text, for a text message). */
    String getContent();

    long getTime();

    /** Messages received since the last clear. */
    int getUnreadCount();
}
