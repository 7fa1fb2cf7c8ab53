package com.jalrevo.chat.util.file;

/**
 * File name helpers for the chat's attachments.
 */
public class FileUtil {

    /**
     * The extension of the file name at the end of path, without the dot ("/a/b.JPG" gives "JPG",
     * case kept); "" when the name has none, ends with a dot, or path is null. Dots in directory
     * names are ignored.
     */
    public static String getExtensionName(String path) {
        if (path == null) {
            return "";
        }
        int slash = Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\'));
        int dot = path.lastIndexOf('.');
        if (dot <= slash || dot == path.length() - 1) {
            return "";
        }
        return path.substring(dot + 1);
    }
}
