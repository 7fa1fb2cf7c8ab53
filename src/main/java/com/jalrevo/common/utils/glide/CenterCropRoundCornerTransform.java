/*
 * A Glide bitmap transformation that centre-crops to the requested size and then rounds only the
 * selected corners. The radius and the four corner flags make up its identity: the disk cache key,
 * equals and hashCode are all built from the same values, so two instances with equal settings
 * share cached results.
 */
package com.jalrevo.common.utils.glide;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Centre-crops to the target size, then rounds the chosen corners by radius pixels.
 */
public class CenterCropRoundCornerTransform extends BitmapTransformation {
    private final int radius;
    /**
     * All four corners are rounded until setNeedCorner changes them; a false flag passes a radius
     * of 0 for that corner.
     */
    private boolean topLeft = true, topRight = true, bottomLeft = true, bottomRight = true;

    public CenterCropRoundCornerTransform(int radius) {
        this.radius = radius;
    }

    public void setNeedCorner(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        // Glide's roundedCorners takes its radii clockwise from the top-left, so bottomRight comes
        // before bottomLeft here.
        return TransformationUtils.roundedCorners(pool, cropped, topLeft ? radius : 0, topRight ? radius : 0,
                bottomRight ? radius : 0, bottomLeft ? radius : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The flags print as true or false, so radius 12 with all corners gives
        // CenterCropRoundCorner12truetruetruetrue.
        messageDigest.update(("CenterCropRoundCorner" + radius + topLeft + topRight + bottomLeft + bottomRight).getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CenterCropRoundCornerTransform)) return false;
        CenterCropRoundCornerTransform other = (CenterCropRoundCornerTransform) o;
        return radius == other.radius && topLeft == other.topLeft && topRight == other.topRight
                && bottomLeft == other.bottomLeft && bottomRight == other.bottomRight;
    }

    @Override
    public int hashCode() {
        return ("CenterCropRoundCorner" + radius + topLeft + topRight + bottomLeft + bottomRight).hashCode();
    }
}
