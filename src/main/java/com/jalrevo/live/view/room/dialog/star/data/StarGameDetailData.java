/*
 * Plain holder for one game round's state; its oddsList entries are StarDeatilData, whose build()
 * fills their image ids.
 */
package com.jalrevo.live.view.room.dialog.star.data;

import java.util.List;

public class StarGameDetailData {
    public long playId;
    public long chipNum;
    public int winCoin;
    public int isWin;
    public int maxJoinNumPerType;
    public int allowJoin;
    public long surplusTime;
    public int isJoin;
    public int maxJoinTypeNum;
    public int drawPrizeFlag;
    public List<StarDeatilData> oddsList;
}
