/** Stand-in for the NetEase NIM SDK (not served here): process helpers; the app runs in its one, main process. */
package com.netease.nimlib.sdk.util;

import android.content.Context;

public final class NIMUtil {

    private NIMUtil() {
    }

    public static boolean isMainProcess(Context context) {
        return context != null;
    }
}
