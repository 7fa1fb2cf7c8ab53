/*
 * Pairs a roomId with a userId.
 */
package com.jalrevo.common.data.room;

public class RoomKickData {
    public long roomId;
    public long userId;
}
