/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears the player's raw notifications, with their values in a Bundle. */
package com.qiniu.qmedia.component.player;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface QIPlayerNotifyListener {
    void onNotify(@NonNull QPlayerNotify id, @Nullable Bundle bundle);
}
