/*
 * Describes one gift option: its id, icon, animation, coin price, required wealth level, scene
 * code, audio and lock. It also holds giftSendCount and a select flag.
 */
package com.jalrevo.common.data.room;

public class GiftItemChildrenData {
    public long id;
    public String icon;
    public String animation;
    public long coin;
    public String name;
    public int wealthLevel;
    public String angle;
    public int scene;//礼物场景(0-不限,1-PK,2-盲盒)
    public int index;
    public String audio;
    public int lock;
    public String showText;

    public int giftSendCount;
    public boolean select;
}
