package com.jalrevo.common.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/**
 * Click throttles, one per key: a second click within the window is a fast one, to be dropped.
 */
public class EventUtil {
    private static final long CLICK_WINDOW_MS = 500;
    private static final long GIFT_WINDOW_MS = 300;
    private static final Map<String, Long> lastClicks = new HashMap<>();

    public static boolean isFastClick(String key) {
        return isFast(key, CLICK_WINDOW_MS);
    }

    public static boolean isFastGiftClick(String key) {
        return isFast(key, GIFT_WINDOW_MS);
    }

    private static synchronized boolean isFast(String key, long windowMs) {
        long now = SystemClock.elapsedRealtime();
        Long last = lastClicks.get(key);
        if (last != null && now - last < windowMs) {
            return true;
        }
        lastClicks.put(key, now);
        return false;
    }
}
