/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears SEI data found in the video stream. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIPlayerSEIDataListener {
    void onSEIData(@NonNull byte[] data);
}
