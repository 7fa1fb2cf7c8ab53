/*
 * Event message carrying a single int value.
 */
package com.jalrevo.common.base;

/**
 * 消息通知
 */

public class IndexEvent {

    public int value;

    public IndexEvent(int value) {
        this.value = value;
    }
}
