/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): the streams to play and whether they are live. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public class QMediaModel {
    private final QStreamElement[] streamElements;
    private final boolean isLive;

    public QMediaModel(@NonNull QStreamElement[] streamElements, boolean isLive) {
        this.streamElements = streamElements;
        this.isLive = isLive;
    }

    @NonNull
    public QStreamElement[] getStreamElements() {
        return streamElements;
    }
}
