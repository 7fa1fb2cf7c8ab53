/*
 * Holds a nextFlag string and a list of ChatroomData rooms.
 */
package com.jalrevo.common.data.room;

import java.util.List;

public class NextRoomData {
    public String nextFlag;
    public List<ChatroomData> list;
}
