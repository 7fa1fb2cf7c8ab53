/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hands a prepared media item over to the player. */
package com.qiniu.qmedia.component.player;

public interface QIMediaItemUsedHandler {
    boolean used();
}
