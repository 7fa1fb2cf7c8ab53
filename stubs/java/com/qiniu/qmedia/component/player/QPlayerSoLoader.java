/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): loads no native library: QPlayerJNI's native functions, the engine, are stood in for by the host (under Robolectric, the tests' ShadowQPlayerJNI). */
package com.qiniu.qmedia.component.player;

public final class QPlayerSoLoader {
    private QPlayerSoLoader() {
    }

    public static void load() {
    }
}
