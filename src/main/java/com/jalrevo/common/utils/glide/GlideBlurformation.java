/*
 * Glide bitmap transformation that scales the incoming bitmap to the requested output size and
 * Gaussian-blurs it through BlurBitmapUtil, using the application context. The blur radius
 * defaults to 20. The cache key, equals and hashCode all combine the class name with the radius,
 * so Glide treats each radius as a distinct transformation.
 */
package com.jalrevo.common.utils.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jalrevo.common.base.BaseApplication;

import java.security.MessageDigest;

/**
 * Glide高斯模糊处理
 */
public class GlideBlurformation extends BitmapTransformation {

    /**
     * 模糊半径
     * */
    private int blurRadius = 20;

    public GlideBlurformation() {

    }

    public GlideBlurformation(int blurRadius) {
        this.blurRadius = blurRadius;
    }

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = toTransform;
        // The pool is not used; blurBitmap builds a new scaled bitmap and blurs it.
        // ScriptIntrinsicBlur accepts radii above 0 and up to 25.
        Bitmap bitmap = BlurBitmapUtil.instance().blurBitmap(BaseApplication.getInstance(), source, blurRadius, outWidth, outHeight);
        return bitmap;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // For radius 25 this hashes the text
        // "com.jalrevo.common.utils.glide.GlideBlurformation25", matching the rule used by equals
        // and hashCode.
        messageDigest.update(("com.jalrevo.common.utils.glide.GlideBlurformation" + blurRadius).getBytes(Key.CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideBlurformation && ((GlideBlurformation) o).blurRadius == blurRadius;
    }

    @Override
    public int hashCode() {
        // Radius 20 gives the class-name hash times 31, plus 20.
        return "com.jalrevo.common.utils.glide.GlideBlurformation".hashCode() * 31 + blurRadius;
    }
}
