/*
 * Exchange screen data: coin-to-balance ratio, switch and text, the coin count, and the list of
 * options.
 */
package com.jalrevo.live.view.room.data;

import java.util.List;

public class ExchangeData {

    public double coinToBalanceRatio;
    public List<ExchangeListData> dataList;
    public long coin;
    public int coinToBalanceSwitch;
    public String coinToBalanceText;
}
