/*
 * Holds PK win and total counts and a win rate as strings, plus recommended and friend user lists.
 */
package com.jalrevo.live.view.room.dialog.pk.data;

import java.util.List;

public class PKInfoData {
    public String pkWinTimes;
    public String pkTotalTimes;
    public String winningProbability;
    public List<PKUserData> recommendList;
    public List<PKUserData> friendList;
}
