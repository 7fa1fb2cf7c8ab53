package com.jalrevo.chat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import com.jalrevo.common.base.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Locale;
import java.util.UUID;

/**
 * Picture helpers for the chat (after NIM UIKit's ImageUtil): the display size of a message
 * picture, the scaled copy sent when "original" is off, and small thumbnails. The files it writes
 * live in the app's cache (external when mounted): nim/image/ (scaled copies, named by the MD5 of
 * their content), nim/thumb/ (thumbnails, named like their picture) and nim/temp/.
 */
public class ImageUtil {

    /**
     * Longer edge of a scaled copy, in pixels, and its JPEG quality.
     */
    public static final int SCALED_MAX_EDGE = 1280;
    public static final int SCALED_QUALITY = 80;
    /**
     * Longer edge of a thumbnail, in pixels, and its JPEG quality.
     */
    public static final int THUMB_MAX_EDGE = 360;
    public static final int THUMB_QUALITY = 70;

    public static class ImageSize {
        public int width = 0;
        public int height = 0;

        public ImageSize(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /**
     * True for "gif" in any case, with or without a dot or a mime prefix ("GIF", ".gif",
     * "image/gif").
     */
    public static boolean isGif(String extension) {
        return extension != null && extension.toLowerCase(Locale.ROOT).endsWith("gif");
    }

    /**
     * The size to show a srcWidth x srcHeight picture at: the shorter side is raised to dstMinWH
     * when below it (the longer following, up to dstMaxWH); else the longer side is brought down
     * to dstMaxWH when above it (the shorter following, down to dstMinWH); otherwise unchanged. An
     * unknown size (0 or less) gives a dstMinWH square. E.g. (1000, 500, 556, 256) gives 556 x 278.
     */
    public static ImageSize getThumbnailDisplaySize(float srcWidth, float srcHeight, float dstMaxWH, float dstMinWH) {
        if (srcWidth <= 0 || srcHeight <= 0) {
            return new ImageSize((int) dstMinWH, (int) dstMinWH);
        }
        boolean widthIsShorter = srcWidth <= srcHeight;
        float shorter = widthIsShorter ? srcWidth : srcHeight;
        float longer = widthIsShorter ? srcHeight : srcWidth;
        if (shorter < dstMinWH) {
            float scale = dstMinWH / shorter;
            shorter = dstMinWH;
            longer = Math.min(longer * scale, dstMaxWH);
        } else if (longer > dstMaxWH) {
            float scale = dstMaxWH / longer;
            longer = dstMaxWH;
            shorter = Math.max(shorter * scale, dstMinWH);
        }
        return widthIsShorter ? new ImageSize((int) shorter, (int) longer) : new ImageSize((int) longer, (int) shorter);
    }

    /**
     * A copy of imageFile scaled down to at most SCALED_MAX_EDGE on its longer side, turned
     * upright by its EXIF orientation and re-encoded (PNG stays PNG; anything else becomes JPEG),
     * saved in nim/image/ under the MD5 of its content. extension is the source's (jpg, png, ...);
     * null when it is not a picture type this can scale (GIFs are sent as they are) or decoding
     * fails. Run off the main thread.
     */
    public static File getScaledImageFileWithMD5(File imageFile, String extension) {
        if (imageFile == null || !imageFile.isFile() || !isScalablePicture(extension)) {
            return null;
        }
        boolean png = "png".equals(extension.toLowerCase(Locale.ROOT).replace(".", ""));
        Bitmap.CompressFormat format = png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        File temp = new File(cacheDir("temp"), "temp_image_" + UUID.randomUUID() + (png ? ".png" : ".jpg"));
        if (!scaleImage(imageFile, temp, SCALED_MAX_EDGE, format, SCALED_QUALITY)) {
            temp.delete();
            return null;
        }
        String md5 = MD5.getStreamMD5(temp.getPath());
        if (md5 == null) {
            temp.delete();
            return null;
        }
        File out = new File(cacheDir("image"), md5 + (png ? ".png" : ".jpg"));
        if (out.isFile()) {
            temp.delete();
            return out;
        }
        if (!temp.renameTo(out)) {
            temp.delete();
            return null;
        }
        return out;
    }

    /**
     * Writes a small JPEG of imageFile (at most THUMB_MAX_EDGE on its longer side, upright) to
     * nim/thumb/ under imageFile's name and returns it; null when imageFile can't be decoded.
     */
    public static File makeThumbnail(File imageFile) {
        if (imageFile == null || !imageFile.isFile()) {
            return null;
        }
        File thumb = getThumbnailFile(imageFile);
        if (scaleImage(imageFile, thumb, THUMB_MAX_EDGE, Bitmap.CompressFormat.JPEG, THUMB_QUALITY)) {
            return thumb;
        }
        thumb.delete();
        return null;
    }

    /**
     * Where makeThumbnail puts the thumbnail of imageFile.
     */
    public static File getThumbnailFile(File imageFile) {
        return new File(cacheDir("thumb"), imageFile.getName());
    }

    /**
     * Decodes src no bigger than needed, turns it upright, scales it so its longer side is at most
     * dstMaxWH, and writes it to dst. False when src is not a picture or writing fails.
     */
    public static boolean scaleImage(File src, File dst, int dstMaxWH, Bitmap.CompressFormat format, int quality) {
        int[] bound = BitmapDecoder.decodeBound(src);
        if (bound[0] <= 0 || bound[1] <= 0) {
            return false;
        }
        int orientation = readOrientation(src);
        // decode at a power-of-two reduction that keeps the longer side at or above dstMaxWH
        int longer = Math.max(bound[0], bound[1]);
        int sample = 1;
        while (longer / (sample * 2) >= dstMaxWH) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try {
            bitmap = BitmapFactory.decodeFile(src.getPath(), options);
        } catch (OutOfMemoryError e) {
            return false;
        }
        if (bitmap == null) {
            return false;
        }
        Bitmap result = bitmap;
        try {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float scale = Math.min(1f, dstMaxWH / (float) Math.max(w, h));
            if (scale < 1f || orientation != 0) {
                Matrix matrix = new Matrix();
                if (scale < 1f) {
                    matrix.postScale(scale, scale);
                }
                if (orientation != 0) {
                    matrix.postRotate(orientation);
                }
                result = Bitmap.createBitmap(bitmap, 0, 0, w, h, matrix, true);
            }
            File parent = dst.getParentFile();
            if (parent != null && !parent.isDirectory()) {
                parent.mkdirs();
            }
            try (OutputStream out = new FileOutputStream(dst)) {
                return result.compress(format, quality, out);
            }
        } catch (IOException | OutOfMemoryError | IllegalArgumentException e) {
            return false;
        } finally {
            if (result != bitmap) {
                result.recycle();
            }
            bitmap.recycle();
        }
    }

    /**
     * The clockwise rotation (0, 90, 180, 270) the file's EXIF asks for; 0 when it has none.
     */
    public static int readOrientation(File file) {
        try {
            ExifInterface exif = new ExifInterface(file.getPath());
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    /**
     * jpg, jpeg, png, bmp, webp or heic/heif, in any case, with or without a dot or mime prefix.
     */
    static boolean isScalablePicture(String extension) {
        if (extension == null) {
            return false;
        }
        String e = extension.toLowerCase(Locale.ROOT);
        return e.contains("jpg") || e.contains("jpeg") || e.contains("png") || e.contains("bmp")
                || e.contains("webp") || e.contains("heic") || e.contains("heif");
    }

    static File cacheDir(String name) {
        Context context = BaseApplication.getInstance();
        File root = context.getExternalCacheDir();
        if (root == null) {
            root = context.getCacheDir();
        }
        File dir = new File(new File(root, "nim"), name);
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
