package com.jalrevo.chat.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.jalrevo.common.base.BaseApplication;

/**
 * Screen measures for the chat views (NIM UIKit's ScreenUtil). The fields are filled from the
 * application's display metrics when the class is first used (after the application is created);
 * init(Context) fills them again, e.g. after a rotation.
 */
public class ScreenUtil {

    public static int screenWidth;
    public static int screenHeight;
    public static int screenMin;
    public static int screenMax;
    public static float density;
    public static float scaleDensity;
    public static float xdpi;
    public static float ydpi;
    public static int densityDpi;
    public static int statusbarheight;

    static {
        Context app = BaseApplication.getInstance();
        if (app != null) {
            init(app);
        }
    }

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        screenMin = Math.min(screenWidth, screenHeight);
        screenMax = Math.max(screenWidth, screenHeight);
        density = dm.density;
        scaleDensity = dm.scaledDensity;
        xdpi = dm.xdpi;
        ydpi = dm.ydpi;
        densityDpi = dm.densityDpi;
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        statusbarheight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    private static void ensure() {
        if (screenWidth == 0) {
            init(BaseApplication.getInstance());
        }
    }

    /**
     * The screen's width in pixels, in the current orientation.
     */
    public static int getDisplayWidth() {
        ensure();
        return screenWidth;
    }

    public static int getDisplayHeight() {
        ensure();
        return screenHeight;
    }

    public static int dip2px(float dipValue) {
        ensure();
        return (int) (dipValue * density + 0.5f);
    }

    public static int px2dip(float pxValue) {
        ensure();
        return density == 0 ? 0 : (int) (pxValue / density + 0.5f);
    }

    public static int sp2px(float spValue) {
        ensure();
        return (int) (spValue * scaleDensity + 0.5f);
    }
}
