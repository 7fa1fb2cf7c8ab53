package com.jalrevo.common.utils;

import android.content.Context;

import com.jalrevo.common.base.BaseApplication;

import java.io.File;

/**
 * The app's own folders. They sit under the app's external files folder
 * (Android/data/&lt;package&gt;/files, which needs no storage permission), or under its internal
 * files folder when no external storage is mounted:
 * <pre>
 *   log/      logs, and the NIM SDK's storage (getLogSubDir("nim"))
 *   image/    saved and cached pictures
 *   apk/      downloaded app updates
 *   filter/   beauty filter models copied out of the assets
 * </pre>
 * Each getter makes its folder when it is missing, so a folder deleted by the cache cleaner
 * comes back on the next call.
 */
public class FileUtils {

    public static final String DIR_LOG = "log";
    public static final String DIR_IMAGE = "image";
    public static final String DIR_APK = "apk";
    public static final String DIR_FILTER = "filter";

    /**
     * The root of the folders above (made when missing).
     */
    public static File getRootDir() {
        Context context = BaseApplication.getInstance();
        File root = null;
        try {
            root = context.getExternalFilesDir(null);
        } catch (RuntimeException ignored) {
            // no external storage service
        }
        if (root == null || !(root.isDirectory() || root.mkdirs()) || !root.canWrite()) {
            root = context.getFilesDir();
        }
        return mkdirs(root);
    }

    public static File getLogDataDir() {
        return mkdirs(new File(getRootDir(), DIR_LOG));
    }

    /**
     * A folder inside the log folder, e.g. getLogSubDir("nim") for the NIM SDK's storage.
     */
    public static File getLogSubDir(String name) {
        return mkdirs(new File(getLogDataDir(), name));
    }

    public static File getImageDataDir() {
        return mkdirs(new File(getRootDir(), DIR_IMAGE));
    }

    public static File getApkDataDir() {
        return mkdirs(new File(getRootDir(), DIR_APK));
    }

    public static File getFilterDataDir() {
        return mkdirs(new File(getRootDir(), DIR_FILTER));
    }

    /**
     * The file fileName in the filter folder (the folder is made; the file is not).
     */
    public static File getFilterSubFile(String fileName) {
        return new File(getFilterDataDir(), fileName);
    }

    /**
     * True when the app's own storage folder is there and writable, so a download can be saved
     * without asking for a storage permission first.
     */
    public static boolean isHasCacheFile() {
        try {
            File root = getRootDir();
            return root.isDirectory() && root.canWrite();
        } catch (RuntimeException e) {
            return false;
        }
    }

    private static File mkdirs(File dir) {
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
