package com.qiniu.droid.rtc;

/** Stand-in for Qiniu RTC (not served; real-time video needs a device and a server): another user's video track; play keeps the view, and nothing is drawn. */
public class QNRemoteVideoTrack extends QNRemoteTrack {
    private QNSurfaceView renderView;

    public QNRemoteVideoTrack(String tag, String userID) {
        super(tag, userID);
    }

    @Override
    public boolean isAudio() {
        return false;
    }

    public void play(QNSurfaceView view) {
        this.renderView = view;
    }

    public QNSurfaceView getRenderView() {
        return renderView;
    }
}
