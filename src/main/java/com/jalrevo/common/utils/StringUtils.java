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

    /**
     * Drops the blanks at the end of str (spaces, tabs, line breaks and the full-width space
     * U+3000 an IME may type), keeping the leading ones: "  hi \n" gives "  hi". Null stays null.
     */
    public static String trimLast(String str) {
        if (str == null) {
            return null;
        }
        int end = str.length();
        while (end > 0) {
            char c = str.charAt(end - 1);
            if (c <= ' ' || c == '\u3000' || Character.isWhitespace(c) || Character.isSpaceChar(c)) {
                end--;
            } else {
                break;
            }
        }
        return end == str.length() ? str : str.substring(0, end);
    }
}
