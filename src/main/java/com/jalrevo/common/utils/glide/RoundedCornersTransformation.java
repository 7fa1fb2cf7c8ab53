/*
 * A Glide bitmap transformation that redraws the source into a bitmap of the same size, keeping
 * only what lies inside a rounded rectangle. The radius and margin are its identity for the disk
 * cache key, equals and hashCode.
 */
package com.jalrevo.common.utils.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

/**
 * Rounds all four corners by radius pixels, inset by margin pixels from the edges.
 */
public class RoundedCornersTransformation extends BitmapTransformation {
    private final int radius;
    private final int margin;

    public RoundedCornersTransformation(int radius, int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's own size; outWidth and outHeight are not consulted.
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Marked as having alpha so the corners and the margin outside the rounded rectangle show
        // as transparent.
        bitmap.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The shader maps the source at its own coordinates, so a margin of 4 on a 100x100 image
        // keeps pixels 4 to 96 and leaves a 4-pixel transparent border.
        new Canvas(bitmap).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("RoundedCorners" + radius + "," + margin).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RoundedCornersTransformation && ((RoundedCornersTransformation) o).radius == radius
                && ((RoundedCornersTransformation) o).margin == margin;
    }

    @Override
    public int hashCode() {
        return ("RoundedCorners" + radius + "," + margin).hashCode();
    }
}
