package com.jalrevo.common.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.jalrevo.common.data.TextData;

/**
 * Styled text from TextData: colour, size in dp times the font scale, background and bold, each
 * only where set.
 */
public class TextUtil {

    public static SpannableString buildText(TextData data) {
        String text = data.text == null ? "" : data.text;
        SpannableString ss = new SpannableString(text);
        int end = text.length();
        if (data.color != null) {
            ss.setSpan(new ForegroundColorSpan(data.color), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (data.size != null) {
            ss.setSpan(new AbsoluteSizeSpan(Math.round(data.size * data.fontScale), true), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (data.bgColor != null) {
            ss.setSpan(new BackgroundColorSpan(data.bgColor), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (Boolean.TRUE.equals(data.bold)) {
            ss.setSpan(new StyleSpan(Typeface.BOLD), 0, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }
}
