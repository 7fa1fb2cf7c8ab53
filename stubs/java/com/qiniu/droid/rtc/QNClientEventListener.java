package com.qiniu.droid.rtc;

import java.util.List;

/**
 * Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a client's room events, told on the main thread. Here only onConnectionStateChanged is
 * ever told (a join fails, see QNRTCClient); no other user is ever in a room.
 */
public interface QNClientEventListener {
    void onConnectionStateChanged(QNConnectionState state, QNConnectionDisconnectedInfo info);

    void onUserJoined(String remoteUserID, String userData);

    void onUserReconnecting(String remoteUserID);

    void onUserReconnected(String remoteUserID);

    void onUserLeft(String remoteUserID);

    void onUserPublished(String remoteUserID, List<QNRemoteTrack> trackList);

    void onUserUnpublished(String remoteUserID, List<QNRemoteTrack> trackList);

    void onSubscribed(String remoteUserID, List<QNRemoteAudioTrack> remoteAudioTracks,
                      List<QNRemoteVideoTrack> remoteVideoTracks);

    void onUserVolumeIndication(List<QNAudioVolumeInfo> list);

    void onMessageReceived(QNCustomMessage message);

    void onMediaRelayStateChanged(String relayRoom, QNMediaRelayState state);
}
