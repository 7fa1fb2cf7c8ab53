/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): adds and removes media item state listeners. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIMediaItemStateChangeListenerCollection {
    void addMediaItemStateChangeListener(@NonNull QIMediaItemStateChangeListener listener);

    void removePlayMediaStateChangeListener(@NonNull QIMediaItemStateChangeListener listener);

    void removeAllPlayMediaStateChangeListener();
}
