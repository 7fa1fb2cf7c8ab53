/**
 * Stand-in for Qiniu QPlayer2 (not served here; a video player engine): QPlayerContext, the SDK
 * class the tree lacks, puts one player together from the project's own layer as the SDK does:
 * one QPlayerJNI (the engine's handle) under the project's QPlayerControlHandler and
 * QPlayerRenderHandler. It stands in for no part of the control path. The engine below QPlayerJNI
 * (its native functions and the state reports it makes back) is the host's: under Robolectric, the
 * tests' ShadowQPlayerJNI.
 */
package com.qiniu.qmedia.component.player;

import androidx.annotation.NonNull;

public class QPlayerContext {
    private final QPlayerControlHandler controlHandler;
    private final QPlayerRenderHandler renderHandler;

    public QPlayerContext(@NonNull QLogLevel logLevel, @NonNull String localStorageDir) {
        QPlayerJNI player = new QPlayerJNI(logLevel, localStorageDir);
        controlHandler = new QPlayerControlHandler(player);
        renderHandler = new QPlayerRenderHandler(player);
    }

    @NonNull
    public QPlayerControlHandler getPlayerControlHandler() {
        return controlHandler;
    }

    @NonNull
    public QPlayerRenderHandler getPlayerRenderHandler() {
        return renderHandler;
    }
}
