package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the state of a relay to one destination room. */
public enum QNMediaRelayState {
    SUCCESS,
    STOPPED,
    INVALID_TOKEN,
    NO_ROOM,
    ROOM_CLOSED,
    PLAYER_EXISTED,
    UNKNOWN
}
