package com.jalrevo.common.utils;

import android.graphics.drawable.Drawable;

/**
 * An image set into text, by resource or drawable, at width x height pixels.
 */
public class ImageTextData {
    public int resId;
    public Drawable drawable;
    public int width;
    public int height;

    public ImageTextData(int resId, int width, int height) {
        this.resId = resId;
        this.width = width;
        this.height = height;
    }

    public ImageTextData(Drawable drawable, int width, int height) {
        this.drawable = drawable;
        this.width = width;
        this.height = height;
    }
}
