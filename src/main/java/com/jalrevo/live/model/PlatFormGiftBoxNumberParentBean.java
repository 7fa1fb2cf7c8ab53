/*
 * Pairs a type string with gift tick-out data as one payload.
 */
package com.jalrevo.live.model;

import com.jalrevo.common.data.room.GiftTickOutData;

/**
 * 平台连送礼物的父类
 */
public class PlatFormGiftBoxNumberParentBean {
    public String type;
    public GiftTickOutData data;
}
