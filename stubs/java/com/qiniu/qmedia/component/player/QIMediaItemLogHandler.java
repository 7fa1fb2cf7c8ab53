/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): a media item's log level and log output. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIMediaItemLogHandler {
    boolean log(@NonNull QLogLevel level, @NonNull String log);

    boolean setLogLevel(@NonNull QLogLevel level);
}
