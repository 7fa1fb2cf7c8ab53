package com.jalrevo.chat.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests for the chat's files, as 32 lower-case hex digits (the sent images are named by
 * the MD5 of their content). Not the same class as com.jalrevo.http.unit.MD5, which signs requests.
 */
public class MD5 {

    /**
     * The MD5 of the file at filePath, or null when it can't be read.
     */
    public static String getStreamMD5(String filePath) {
        if (filePath == null) {
            return null;
        }
        try (InputStream in = new FileInputStream(filePath)) {
            return getStreamMD5(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * The MD5 of everything left in the stream (not closed here), or null on a read error.
     */
    public static String getStreamMD5(InputStream in) {
        if (in == null) {
            return null;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[64 * 1024];
            int n;
            while ((n = in.read(buffer)) != -1) {
                digest.update(buffer, 0, n);
            }
            return hex(digest.digest());
        } catch (IOException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * The MD5 of the text's UTF-8 bytes; null for null.
     */
    public static String getStringMD5(String text) {
        if (text == null) {
            return null;
        }
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static String hex(byte[] bytes) {
        char[] digits = "0123456789abcdef".toCharArray();
        char[] out = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            out[2 * i] = digits[(bytes[i] >> 4) & 0x0f];
            out[2 * i + 1] = digits[bytes[i] & 0x0f];
        }
        return new String(out);
    }
}
