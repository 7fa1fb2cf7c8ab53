/*
 * Computes the MD5 digest of a string and renders it as lowercase hex, two characters per byte, so
 * the result has 32 characters.
 */
package com.jalrevo.http.unit;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5工具类
 */
public class MD5 {
    /**
     * MD5摘要
     *
     * @param strMd5 需要计算摘要的字符串
     * @return 十六进制摘要字符串
     */
    public static String md5(String strMd5) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes without a charset uses the platform default, so non-ASCII input hashes in
            // that encoding; a null input throws NullPointerException.
            messageDigest.update(strMd5.getBytes());
            return byte2hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            System.out.println("非法摘要算法");
        }
        return null;
    }

    public static String byte2hex(byte[] bytes) {
        StringBuilder sign = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF turns the signed byte into 0 to 255, so byte -1 becomes ff; a
            // one-digit result such as a gains a leading zero and reads 0a.
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                sign.append("0").append(hex);
            } else {
                sign.append(hex);
            }
            if (i < bytes.length-1) {
                sign.append("");
            }
        }

        return sign.toString();
    }

}
