package com.jalrevo.chat.util.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Local storage of the chat's attachment files (e.g. the copy of a picture sent as original).
 */
public class AttachmentStore {

    /**
     * Copies the file at srcPath to dstPath, creating dstPath's directories and replacing a file
     * already there. Returns the number of bytes copied; -1 when either path is null, srcPath is
     * not a readable file, or the copy fails (a partial dstPath is then deleted). Copying a file
     * onto itself copies nothing and returns its length. Run off the main thread.
     */
    public static long copy(String srcPath, String dstPath) {
        if (srcPath == null || dstPath == null) {
            return -1;
        }
        File src = new File(srcPath);
        if (!src.isFile()) {
            return -1;
        }
        File dst = new File(dstPath);
        if (sameFile(src, dst)) {
            return src.length();
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.isDirectory()) {
            parent.mkdirs();
        }
        long total = 0;
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                total += n;
            }
        } catch (IOException e) {
            dst.delete();
            return -1;
        }
        return total;
    }

    private static boolean sameFile(File a, File b) {
        try {
            return a.getCanonicalFile().equals(b.getCanonicalFile());
        } catch (IOException e) {
            return a.getAbsoluteFile().equals(b.getAbsoluteFile());
        }
    }
}
