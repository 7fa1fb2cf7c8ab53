/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): adds and removes player state listeners. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIPlayerStateChangeListenerCollection {
    void addPlayerStateChangeListener(@NonNull QIPlayerStateChangeListener listener);

    void removePlayerStateChangeListener(@NonNull QIPlayerStateChangeListener listener);

    void removeAllPlayerStateChangeListener();
}
