/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears that a format cannot be rendered. */
package com.qiniu.qmedia.component.player;

public interface QIPlayerFormatListener {
    void onFormatNotSupport();
}
