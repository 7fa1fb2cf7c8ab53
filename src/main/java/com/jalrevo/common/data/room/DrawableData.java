/*
 * Holds one image source in several forms (url, Drawable or file) plus a ratio and an isBg flag.
 */
package com.jalrevo.common.data.room;

import android.graphics.drawable.Drawable;

import java.io.File;

public class DrawableData {
    public boolean isBg;
    public String url;
    public Drawable drawable;
    public File bitmap;
    public double ratio;
}
