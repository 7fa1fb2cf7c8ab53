/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): the render settings and the surface to draw on. */
package com.qiniu.qmedia.component.player;

import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface QIPlayerRenderHandler {
    boolean setRenderRatio(@NonNull QPlayerSetting.QPlayerRenderRatio ratio);

    boolean setBlindType(@NonNull QPlayerSetting.QPlayerBlind type);

    boolean setPanoramaViewRotate(float alpha, float beta);

    boolean setSurface(@Nullable Surface surface);

    boolean synchSurfaceSize(int surfaceWidth, int surfaceHeight);
}
