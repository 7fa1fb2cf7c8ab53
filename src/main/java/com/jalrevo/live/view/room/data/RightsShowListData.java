/*
 * One right shown in the first-recharge offer: a day count, text and icon.
 */
package com.jalrevo.live.view.room.data;

public class RightsShowListData {

    public int days;
    public String text;
    public String icon;
}
