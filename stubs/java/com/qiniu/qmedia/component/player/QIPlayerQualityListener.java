/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): hears the steps of a quality switch. */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public interface QIPlayerQualityListener {
    void onQualitySwitchRetryLater(@NonNull String userType, @NonNull QURLType urlType, int newQuality);

    void onQualitySwitchStart(@NonNull String userType, @NonNull QURLType urlType, int newQuality, int oldQuality);

    void onQualitySwitchComplete(@NonNull String userType, @NonNull QURLType urlType, int newQuality, int oldQuality);

    void onQualitySwitchFailed(@NonNull String userType, @NonNull QURLType urlType, int newQuality, int oldQuality);

    void onQualitySwitchCanceled(@NonNull String userType, @NonNull QURLType urlType, int newQuality, int oldQuality);
}
