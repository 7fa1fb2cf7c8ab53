/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears the download speed and the buffered position. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerDownloadListener {
    void onDownloadChanged(long speed, long bufferPosition);
}
