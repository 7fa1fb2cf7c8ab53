/*
 * Plain holder for a coin amount, chip price, chip count and coin text.
 */
package com.jalrevo.live.view.room.dialog.star.data;

public class AddAirshipData {
    public long coin;
    public int chipPrice;
    public int chipNum;
    public String coinString;
}
