/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears each state change of a media item. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIMediaItemStateChangeListener {
    void onStateChanged(@NonNull QMediaItemState state);
}
