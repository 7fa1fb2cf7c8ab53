/*
 * Pairs a type string with special-gift data for a gift-box banner.
 */
package com.jalrevo.live.model;

import com.jalrevo.common.data.room.RoomSpecialGiftData;

public class PlatFormGiftBoxBannerParentBean {
    public String type;
    public RoomSpecialGiftData data;

}
