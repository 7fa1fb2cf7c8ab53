package com.jalrevo.live.utils;

import android.content.Context;

import com.jalrevo.common.utils.FileUtils;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Measures and clears what the settings screen calls the cache: the app's cache folders (internal
 * and external) and its log, image and apk folders (FileUtils).
 */
public class CacheUtil {

    /**
     * The size of all of them, as formatSize writes it ("0K" below one kilobyte).
     */
    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        size += getFolderSize(FileUtils.getLogDataDir());
        size += getFolderSize(FileUtils.getImageDataDir());
        size += getFolderSize(FileUtils.getApkDataDir());
        return formatSize(size);
    }

    /**
     * Empties the internal and external cache folders (the folders themselves stay).
     */
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    /**
     * Deletes dir with everything in it (or the file, when it is one). True when nothing is left;
     * a null or missing dir counts as deleted.
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            deleteContents(dir);
        }
        return dir.delete();
    }

    private static boolean deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                ok &= deleteDir(child);
            }
        }
        return ok;
    }

    /**
     * The bytes in file, or in everything under it when it is a folder; 0 for null.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * Bytes as the settings row shows them: below 1 KB "0K", then KB, MB, GB and TB with two
     * decimals (half up), e.g. 1536 gives "1.50KB" and 5 * 1024 * 1024 gives "5.00MB".
     */
    public static String formatSize(double size) {
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return scaled(kiloByte) + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return scaled(megaByte) + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return scaled(gigaByte) + "GB";
        }
        return scaled(teraBytes) + "TB";
    }

    private static String scaled(double value) {
        return new BigDecimal(Double.toString(value)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
