/*
 * Renders a drawable into a bitmap of its intrinsic size, and keeps one such bitmap of a fixed
 * room background resource in a static field built when the class first loads.
 */
package com.jalrevo.common.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import com.jalrevo.common.R;
import com.jalrevo.common.base.BaseApplication;

public class RounBackBitMapUtils {

    public static Bitmap rounBackBitmap = drawableToBitmap(BaseApplication.getInstance().getDrawable(R.drawable.bg_room_diyid));
    /**
     * Negative intrinsic sizes, as reported by drawables without one, become 200 by 80. An opaque
     * drawable gets RGB_565 and any other gets ARGB_8888 to keep its alpha.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();   // 取 drawable 的长宽
        if (drawable.getIntrinsicWidth() < 0) {
            width = 200;
        }
        int height = drawable.getIntrinsicHeight();
        if (drawable.getIntrinsicHeight() < 0) {
            height = 80;
        }

        Bitmap.Config config = drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                : Bitmap.Config.RGB_565;
        Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
