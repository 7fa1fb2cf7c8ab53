/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears playback speed changes. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerSpeedListener {
    void onSpeedChanged(float speed);
}
