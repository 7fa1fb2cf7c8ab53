package com.xinghai.live.robolectric;

import com.qiniu.qmedia.component.player.QMediaModel;
import com.qiniu.qmedia.component.player.QPlayerState;
import java.util.concurrent.atomic.AtomicLong;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * QPlayer2's engine (the decoder and renderer in its native library, which can't be had here):
 * the native functions of the project's QPlayerJNI that the live room's player calls, and the
 * engine's reports back through QPlayerJNI's own onStateChangedFromNative. A played model is
 * reported PREPARE then PLAYING, a stop STOPPED, a release END; nothing is decoded, drawn or heard.
 * The engine reports from its own thread and QPlayerJNI moves each report to the main looper; here
 * the report is made on the caller's thread (the main thread, or the room's player executor for
 * stop and release), and QPlayerJNI moves it the same way. The natives the room does not call are
 * left to Robolectric's default (false, or 0).
 */
@Implements(className = "com.qiniu.qmedia.component.player.QPlayerJNI", isInAndroidSdk = false)
public class ShadowQPlayerJNI {
    private static final AtomicLong lastHandle = new AtomicLong();

    @RealObject private Object player;

    /** A new engine player: its handle, never 0. */
    @Implementation
    protected long nativeInit(String type, String model, String manufacturer, String androidVersion,
            int sdkApiInt, String version, String packageName, String renderTextureLibPath,
            String renderTableLibPath, int logLevel, String localStorageDir) {
        return lastHandle.incrementAndGet();
    }

    @Implementation
    protected boolean nativeUninit(long playerPointer) {
        return true;
    }

    @Implementation
    protected boolean nativeSetDecoderType(long playerPointer, int decodeType) {
        return true;
    }

    @Implementation
    protected boolean nativeSetSeekMode(long playerPointer, int seekMode) {
        return true;
    }

    @Implementation
    protected boolean nativeSetStartAction(long playerPointer, int action) {
        return true;
    }

    @Implementation
    protected boolean nativeSetSpeed(long playerPointer, float spd) {
        return true;
    }

    @Implementation
    protected boolean nativeSetRenderRatio(long playerPointer, int ratio) {
        return true;
    }

    /** Accepted; no licence server is asked, so no authentication notice follows. */
    @Implementation
    protected boolean nativeForceAuthenticationFromNetwork(long playerPointer) {
        return true;
    }

    @Implementation
    protected boolean nativePlay(long playerPointer, QMediaModel mediaModel, long playIndex) {
        report(QPlayerState.PREPARE);
        report(QPlayerState.PLAYING);
        return true;
    }

    @Implementation
    protected boolean nativeStop(long playerPointer) {
        report(QPlayerState.STOPPED);
        return true;
    }

    @Implementation
    protected boolean nativeRelease(long playerPointer) {
        report(QPlayerState.END);
        return true;
    }

    private void report(QPlayerState state) {
        ReflectionHelpers.callInstanceMethod(player, "onStateChangedFromNative",
                ClassParameter.from(int.class, state.getValue()));
    }
}
