/*
 * Null-safe string helpers: null or empty input becomes "", concatenation skips nulls, and user
 * IDs convert between long and string, with -1 for unparsable text. One lazily created instance is
 * shared.
 */
package com.jalrevo.chat.util;

import android.text.TextUtils;

/**
 * @Describe 字符串处理类
 */
public class StringHandle {
    private static StringHandle stringHandle;

    public static StringHandle getInstance() {
        if (stringHandle == null) {
            stringHandle = new StringHandle();
        }
        return stringHandle;
    }

    public CharSequence getNoEmptyStr(CharSequence str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    public String getNoEmptyStr(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * Null or empty parts add nothing, so append("a", null, "b") gives "ab"; the builder itself is
     * returned as the CharSequence.
     */
    public CharSequence append(CharSequence... strs) {
        StringBuilder stringBuilder = new StringBuilder(100);
        for (CharSequence s : strs) {
            stringBuilder.append(getNoEmptyStr(s));
        }
        return stringBuilder;
    }

    public String append(String... strs) {
        StringBuilder stringBuilder = new StringBuilder(100);
        for (CharSequence s : strs) {
            stringBuilder.append(getNoEmptyStr(s));
        }
        return stringBuilder.toString();
    }

    public Long parseOpenId2UserId(String str) {
        return toLong(str);
    }

    public String parseUserId2OpenId(Long userId) {
        // A null userId becomes the text "null".
        return String.valueOf(userId);
    }

    /**
     * Returns -1 for empty or unparsable input: "42" gives 42, while "" and "12a" both give -1.
     */
    public long toLong(String str) {
        if (TextUtils.isEmpty(str)) {
            return -1;
        } else {
            try {
                return Long.valueOf(str);
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
        }
    }
}
