/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears that the first frame was rendered. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerRenderListener {
    void onFirstFrameRendered(long elapsedTime);
}
