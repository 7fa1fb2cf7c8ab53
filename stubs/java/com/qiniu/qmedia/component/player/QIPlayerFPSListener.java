/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears the frames per second. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerFPSListener {
    void onFPSChanged(int fps);
}
