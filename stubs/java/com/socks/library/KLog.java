package com.socks.library;

import android.util.Log;

/** Stand-in for KLog (not served): the calls the code makes, written to android.util.Log. */
public final class KLog {
    private static final String TAG = "KLog";

    private KLog() {
    }

    /**
     * Unlike KLog, the message gets no caller file, line or method.
     */
    public static void e(Object msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) sb.append(m);
        Log.e(tag, sb.toString());
    }

    public static void d(Object msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, Object... msgs) {
        StringBuilder sb = new StringBuilder();
        for (Object m : msgs) sb.append(m);
        Log.d(tag, sb.toString());
    }
}
