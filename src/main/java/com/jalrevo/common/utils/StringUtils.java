package com.jalrevo.common.utils;

public class StringUtils {

    /**
     * Null, "" and text of blanks only are empty.
     */
    public static boolean isEmptyStr(String str) {
        return str == null || str.trim().isEmpty();
    }

    /**
     * A password of 6 to 8 letters and digits.
     */
    public static boolean isValidPassword(String password) {
        return password != null && password.matches("[A-Za-z0-9]{6,8}");
    }
}
