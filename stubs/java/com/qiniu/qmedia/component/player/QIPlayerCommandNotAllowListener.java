/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears a command that the current state does not allow. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIPlayerCommandNotAllowListener {
    void onCommandNotAllow(@NonNull String commandName, @NonNull QPlayerState state);
}
