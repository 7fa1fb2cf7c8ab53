/*
 * Counts of lit and unlit pavilion items, together with the item list.
 */
package com.jalrevo.live.view.room.data;

import java.util.List;

public class GiftPavilionData {
    public int lightNum;
    public int unLightNum;
    public List<GiftPavilionItemData> list;
}
