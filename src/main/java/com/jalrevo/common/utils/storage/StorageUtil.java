package com.jalrevo.common.utils.storage;

import android.content.Context;
import android.text.TextUtils;

import com.socks.library.KLog;

import java.io.File;

/**
 * Where the app writes its files: a root folder set by init, with one sub-folder per StorageType.
 */
public class StorageUtil {

    private static String storageRoot;

    /**
     * Sets the storage root to rootPath and creates it with the type folders. When rootPath is
     * empty or cannot be created, the app's own external files folder is used, or its internal
     * files folder when there is no external storage.
     */
    public static void init(Context context, String rootPath) {
        String root = null;
        if (!TextUtils.isEmpty(rootPath) && makeDir(new File(rootPath))) {
            root = rootPath;
        } else if (context != null) {
            File dir = context.getExternalFilesDir(null);
            if (dir == null || !makeDir(dir)) {
                dir = context.getFilesDir();
            }
            root = dir.getAbsolutePath();
        }
        if (root == null) {
            return;
        }
        if (!root.endsWith("/")) {
            root = root + "/";
        }
        storageRoot = root;
        for (StorageType type : StorageType.values()) {
            makeDir(new File(storageRoot + type.getStoragePath()));
        }
    }

    /**
     * Full path for a file of the given type, with its folder created. Null before init or for an
     * empty name.
     */
    public static String getWritePath(String fileName, StorageType fileType) {
        if (TextUtils.isEmpty(storageRoot) || TextUtils.isEmpty(fileName) || fileType == null) {
            KLog.e("StorageUtil", "no write path for " + fileName);
            return null;
        }
        String path = storageRoot + fileType.getStoragePath() + fileName;
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        return path;
    }

    private static boolean makeDir(File dir) {
        return dir.isDirectory() || dir.mkdirs();
    }
}
