/*
 * General event message pairing an EventType with an untyped payload that receivers must cast.
 */
package com.jalrevo.common.base;

/**
 * 消息通知, 通用
 */

public class CommonEvent {

    public EventType type;
    public Object value;

    public CommonEvent(EventType _type, Object _value) {
        this.type = _type;
        this.value = _value;
    }
}
