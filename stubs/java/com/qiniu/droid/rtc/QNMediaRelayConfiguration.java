package com.qiniu.droid.rtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): a cross-room relay: the source room and the rooms it is relayed to. */
public class QNMediaRelayConfiguration {
    private final QNMediaRelayInfo srcRoomInfo;
    private final List<QNMediaRelayInfo> destRoomInfos = new ArrayList<>();

    public QNMediaRelayConfiguration(QNMediaRelayInfo srcRoomInfo) {
        this.srcRoomInfo = srcRoomInfo;
    }

    public QNMediaRelayInfo getSrcRoomInfo() {
        return srcRoomInfo;
    }

    public void addDestRoomInfo(QNMediaRelayInfo info) {
        destRoomInfos.add(info);
    }

    public List<QNMediaRelayInfo> getDestRoomInfo() {
        return Collections.unmodifiableList(destRoomInfos);
    }
}
