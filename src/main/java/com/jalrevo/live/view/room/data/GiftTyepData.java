/*
 * One titled gift group with its selection flag and the GiftItemData entries it holds.
 */
package com.jalrevo.live.view.room.data;

import com.jalrevo.live.view.room.adapter.gift.GiftItemData;

import java.util.List;

public class GiftTyepData {
    public String title;
    public boolean isSelcet;
    public  List<GiftItemData> list;
}
