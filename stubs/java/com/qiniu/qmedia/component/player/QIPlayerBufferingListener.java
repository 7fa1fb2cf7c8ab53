/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears buffering start and end. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerBufferingListener {
    void onBufferingStart();

    void onBufferingEnd();
}
