package com.qiniu.droid.rtc;

import java.util.Map;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): the answer of a start or stop of a cross-room relay; here always an error (no server). */
public interface QNMediaRelayResultCallback {
    void onResult(Map<String, QNMediaRelayState> stateMap);

    void onError(int errorCode, String errorMessage);
}
