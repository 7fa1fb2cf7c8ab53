/*
 * Pairs a roomId with a text message.
 */
package com.jalrevo.common.data.room;

public class RoomEndPkData {
    public long roomId;
    public String text;
}
