/*
 * One entry of the oddsList response, matched to a row by id.
 */
package com.jalrevo.live.view.room.dialog.star.data;

// 星球赔率表
public class OddsListData {
    public int id;
    public int odds;
    public String name;
    public String icon;
    public String probability;
}
