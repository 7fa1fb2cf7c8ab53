/*
 * String role keys, one for a room's owner and one for its audience.
 */
package com.jalrevo.live.view.room;

public class RoomConstants {

    public static final String ROLE_OWNER    = "owner";
    public static final String ROLE_AUDIENCE = "audience";
}
