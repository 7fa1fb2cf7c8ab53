/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears playback progress, in milliseconds. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerProgressListener {
    void onProgressChanged(long duration, long progress);
}
