/** Stand-in for Qiniu QPlayer2 (not served here; a video player engine): loads no native library. */
package com.qiniu.qmedia.component.player;

public final class QPlayerSoLoader {
    private QPlayerSoLoader() {
    }

    public static void load() {
    }
}
