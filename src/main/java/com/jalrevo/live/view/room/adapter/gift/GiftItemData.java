/*
 * Holds one entry of the gift panel: display fields, price, lock state and the panel's changeable
 * selection state. itemType tells GiftItemAdapter which layout to use and defaults to a normal
 * gift.
 */
package com.jalrevo.live.view.room.adapter.gift;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class GiftItemData implements MultiItemEntity {

    public static final int TYPE_GIFT = 0;
    public static final int TYPE_RED_ENVELOPE = 1;

    public String icon;
    public long id;
    public String name;
    public long coin;
    public String showText;
    /**
     * GiftItemViewHolder changes select and index on click; index counts taps and is taken modulo
     * the send-count list to pick the count shown.
     */
    public boolean select;
    public int index;
    /**
     * 1表示开启，其他不开启
     */
    public int lock;
    /**
     * 需要开启的财富等级
     */
    public int wealthLevel;
    /**
     * nobleLock : 1表示开启，其他不开启
     */
    public int nobleLock;
    /**
     * nobleName : 显示贵族名字
     */
    public String nobleName;
    public int allowLoopSend;//是否允许连打  yes:1  其它：不允许

    public String angle;//礼物角标
    public int sengGiftCnt;
    public int giftSendCount;

    /**
     * When non-empty, replaces the configured send-count choices for this gift.
     */
    public List<Integer> hitConfig;
    public int itemType = TYPE_GIFT;// 礼物类型 0-普通礼物  1-红包

    public int userNobleLevel;

    public int bagGiftType;
    public String bagGiftTimes;
    public int bagGiftNum;

    public int type;

    @Override
    public int getItemType() {
        return itemType;
    }

}
