/*
 * Converts dp to pixels and reads the screen size and font scale, all from the application's
 * current resources.
 */
package com.jalrevo.common.utils;

import android.util.DisplayMetrics;

import com.jalrevo.common.base.BaseApplication;

public class UiUtil {

    private static DisplayMetrics metrics() {
        return BaseApplication.getInstance().getResources().getDisplayMetrics();
    }

    public static int dip2Pixel(int dip) {
        // Adding 0.5 before the cast rounds to nearest: 3dp at density 1.5 gives 4.5 + 0.5 = 5
        // pixels.
        return (int) (dip * metrics().density + 0.5f);
    }

    public static int getScreenWidth() {
        return metrics().widthPixels;
    }

    public static int getScreenHeight() {
        return metrics().heightPixels;
    }

    /**
     * The user's font size setting: the text scale over the density.
     */
    public static float getFontScale() {
        return BaseApplication.getInstance().getResources().getConfiguration().fontScale;
    }
}
