/*
 * Wraps a single int coinTopSort field and nothing else.
 */
package com.jalrevo.common.data.room;

public class RoomRankingNumberData {
    public int coinTopSort;//房间排行榜第几名

}
