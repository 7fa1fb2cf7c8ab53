package com.jalrevo.chat.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads picture sizes and decodes pictures no bigger than needed (NIM UIKit's decoder).
 */
public class BitmapDecoder {

    /**
     * {width, height} of the picture in file, read from its header only; {0, 0} when it is missing
     * or not a picture.
     */
    public static int[] decodeBound(File file) {
        if (file == null || !file.isFile()) {
            return new int[]{0, 0};
        }
        try (InputStream in = new FileInputStream(file)) {
            return decodeBound(in);
        } catch (IOException e) {
            return new int[]{0, 0};
        }
    }

    public static int[] decodeBound(String path) {
        return path == null ? new int[]{0, 0} : decodeBound(new File(path));
    }

    /**
     * {width, height} from a stream's header (the stream is read, not closed).
     */
    public static int[] decodeBound(InputStream in) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(in, null, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * The picture at path decoded at the largest power-of-two reduction that still covers
     * reqWidth x reqHeight (so its sides are at least those, unless the picture is smaller); null
     * when it can't be decoded or memory runs out.
     */
    public static Bitmap decodeSampled(String path, int reqWidth, int reqHeight) {
        int[] bound = decodeBound(path);
        if (bound[0] <= 0 || bound[1] <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = calculateInSampleSize(bound[0], bound[1], reqWidth, reqHeight);
        try {
            return BitmapFactory.decodeFile(path, options);
        } catch (OutOfMemoryError e) {
            return null;
        }
    }

    /**
     * The largest power of two by which width x height can be divided and still be at least
     * reqWidth x reqHeight; 1 when either requested side is 0 or less.
     */
    public static int calculateInSampleSize(int width, int height, int reqWidth, int reqHeight) {
        int inSampleSize = 1;
        if (reqWidth <= 0 || reqHeight <= 0) {
            return inSampleSize;
        }
        while (width / (inSampleSize * 2) >= reqWidth && height / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        return inSampleSize;
    }
}
