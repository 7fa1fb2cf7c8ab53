package com.jalrevo.live.event;

/**
 * 发送红包
 */
public class SendRedPackEvent {
}
