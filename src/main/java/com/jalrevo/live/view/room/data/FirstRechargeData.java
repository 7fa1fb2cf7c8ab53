/*
 * First-recharge offer for a user: text, an amount string, an allow flag and the rights to show.
 */
package com.jalrevo.live.view.room.data;

import java.util.List;

public class FirstRechargeData {

    public long userId;
    public String text;
    public String rmb;

    public int allowFirstRecharge;
    public  List<RightsShowListData> rightsShowList;
}
