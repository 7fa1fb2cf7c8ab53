/*
 * Carries only a selection flag for a live room entry.
 */
package com.jalrevo.live.view.room.data;

public class LiveRoomData {

    public boolean select;
}
