/*
 * One selectable amount option with its selected flag, listed by AirshipAddNumberAdapter.
 */
package com.jalrevo.live.view.room.data;

public class AirshipAddNumberData {
    public int number;
    public boolean select;

    public AirshipAddNumberData(int number, boolean select) {
        this.number = number;
        this.select = select;
    }
}
