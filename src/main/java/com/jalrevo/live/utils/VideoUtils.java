package com.jalrevo.live.utils;

import android.view.View;
import android.view.ViewGroup;

/**
 * Helpers for the one video view that moves between list pages.
 */
public class VideoUtils {

    /**
     * Takes the view out of whatever parent holds it, so it can be added to another.
     */
    public static void removeViewFormParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
