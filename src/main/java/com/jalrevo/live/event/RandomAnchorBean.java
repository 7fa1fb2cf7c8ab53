package com.jalrevo.live.event;

/**
 * 随机匹配主播事件通知
 */
public class RandomAnchorBean {
}
