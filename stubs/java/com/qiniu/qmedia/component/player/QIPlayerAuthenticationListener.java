/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears the outcome of the SDK licence check. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIPlayerAuthenticationListener {
    void on_authentication_failed(@NonNull QAuthenticationErrorType error);

    void on_authentication_success();
}
