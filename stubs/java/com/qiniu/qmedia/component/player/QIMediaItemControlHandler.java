/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): starts, pauses, resumes and stops a media item. */
package com.qiniu.qmedia.component.player;

public interface QIMediaItemControlHandler {
    boolean start();

    boolean pause();

    boolean resume();

    boolean stop();
}
