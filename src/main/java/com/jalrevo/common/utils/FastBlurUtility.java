package com.jalrevo.common.utils;

import android.graphics.Bitmap;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.utils.glide.BlurBitmapUtil;

/**
 * A quick blur of a small bitmap (the card backgrounds blur a ~90x90 avatar with radius 10),
 * through the app's own blur, BlurBitmapUtil.
 */
public class FastBlurUtility {

    /**
     * A blurred copy of sentBitmap at its own size (the source is left as it is). Radius below 1
     * gives an unblurred copy, above 25 is taken as 25; null or an empty bitmap gives null.
     */
    public static Bitmap fastblur(Bitmap sentBitmap, int radius) {
        if (sentBitmap == null || sentBitmap.getWidth() <= 0 || sentBitmap.getHeight() <= 0) {
            return null;
        }
        if (radius < 1) {
            return sentBitmap.copy(sentBitmap.getConfig() != null ? sentBitmap.getConfig() : Bitmap.Config.ARGB_8888, true);
        }
        return BlurBitmapUtil.instance().blurBitmap(BaseApplication.getInstance(), sentBitmap, Math.min(radius, 25),
                sentBitmap.getWidth(), sentBitmap.getHeight());
    }
}
