package com.jalrevo.live.view.main.message;

/**
 * Value of CommonEvent(EventType.msg): the total unread count, private chats plus server message
 * types.
 */
public class MsgData {

    public int msgCount;

    public MsgData(int msgCount) {
        this.msgCount = msgCount;
    }
}
