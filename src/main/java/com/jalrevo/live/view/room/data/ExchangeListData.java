/*
 * One exchange option pairing a coin amount with a balance amount, each with its display string.
 */
package com.jalrevo.live.view.room.data;

public class ExchangeListData {

    public String balanceShow;
    public long balance;
    public long coin;
    public String coinShow;
    public int id;


}
