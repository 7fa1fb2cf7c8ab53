/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears a media item's raw notifications, with their values in a Bundle. */
package com.qiniu.qmedia.component.player;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface QIMediaItemNotifyListener {
    void onNotify(@NonNull QMediaItemNotify notify, @Nullable Bundle param);
}
