/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears each player state change. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIPlayerStateChangeListener {
    void onStateChanged(@NonNull QPlayerState state);
}
