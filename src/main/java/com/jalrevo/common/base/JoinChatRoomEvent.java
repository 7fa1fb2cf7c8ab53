/*
 * Same EventType-plus-payload shape as CommonEvent, but a distinct class, so handlers keyed on the
 * event class tell the two apart.
 */
package com.jalrevo.common.base;

/**
 * 进入房间消息通知，会一直运行，通知聊天室对应ui刷新
 */

public class JoinChatRoomEvent {

    public EventType type;
    public Object value;

    public JoinChatRoomEvent(EventType type, Object value) {
        this.type = type;
        this.value = value;
    }
}
