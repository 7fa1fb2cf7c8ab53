/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): how a video stream is projected; only plane rendering. */
package com.qiniu.qmedia.component.player;

public enum QVideoRenderType {
    PLANE(0);

    private final int value;

    QVideoRenderType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
