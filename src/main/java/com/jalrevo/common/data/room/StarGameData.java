/*
 * Holds a message type, a remaining time and a playId.
 */
package com.jalrevo.common.data.room;

public class StarGameData {
    //(1-游戏剩余时间)
    public int type;
    public int surplusTime;
    public long playId;

}
