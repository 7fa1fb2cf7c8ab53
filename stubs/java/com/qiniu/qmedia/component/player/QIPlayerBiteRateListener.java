/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears the bit rate. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerBiteRateListener {
    void onBiteRateChanged(long bitRate);
}
