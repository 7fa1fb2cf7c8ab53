package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): one room of a cross-room relay, by name and token. */
public class QNMediaRelayInfo {
    private final String roomName;
    private final String relayToken;

    public QNMediaRelayInfo(String roomName, String relayToken) {
        this.roomName = roomName;
        this.relayToken = relayToken;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getRelayToken() {
        return relayToken;
    }
}
