package com.jalrevo.common.utils;

public class StringUtils {

    /**
     * Null, "" and text of blanks only are empty.
     */
    public static boolean isEmptyStr(String str) {
        return str == null || str.trim().isEmpty();
    }
}
