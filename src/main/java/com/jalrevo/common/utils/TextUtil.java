package com.jalrevo.common.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.jalrevo.common.base.BaseApplication;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.utils.spannable.ImageSpanCenter;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * Styled text from TextData: colour, size in dp times the font scale, background and bold, each
 * only where set.
 */
public class TextUtil {

    /**
     * The character an image stands on (U+FFFC, OBJECT REPLACEMENT CHARACTER).
     */
    static final String IMAGE_PLACEHOLDER = "\uFFFC";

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

    /**
     * The pieces one after another in a SpannableStringBuilder. A piece with an image
     * (TextData.image) becomes one placeholder character carrying an ImageSpanCenter of that
     * image at its width x height (its drawable, else its resId; a size of 0 or less takes the
     * drawable's own); an image with neither is left out. Any other piece is built as buildText
     * builds it, and when it has a bgDrawable, that drawable is drawn behind its text (with a
     * little room either side), as for the "靓" number badge. A null list or null pieces give
     * nothing; the result is never null.
     */
    public static SpannableStringBuilder buildMultiText2(List<TextData> list) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (list == null) {
            return builder;
        }
        // a drawable placed twice must not share its bounds between the two spans
        Map<Drawable, Boolean> used = new IdentityHashMap<>();
        for (TextData data : list) {
            if (data == null) {
                continue;
            }
            if (data.image != null) {
                Drawable drawable = imageDrawable(data.image, used);
                if (drawable == null) {
                    continue;
                }
                int start = builder.length();
                builder.append(IMAGE_PLACEHOLDER);
                builder.setSpan(new ImageSpanCenter(drawable), start, builder.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                continue;
            }
            SpannableString piece = buildText(data);
            if (data.bgDrawable != 0 && piece.length() > 0) {
                Drawable bg = ContextCompat.getDrawable(context(), data.bgDrawable);
                if (bg != null) {
                    piece.setSpan(new DrawableBackgroundSpan(bg, UiUtil.dip2Pixel(4)), 0, piece.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
            builder.append(piece);
        }
        return builder;
    }

    private static Drawable imageDrawable(ImageTextData image, Map<Drawable, Boolean> used) {
        Drawable drawable = image.drawable;
        if (drawable == null) {
            if (image.resId == 0) {
                return null;
            }
            try {
                drawable = ContextCompat.getDrawable(context(), image.resId);
            } catch (RuntimeException e) {
                return null;
            }
            if (drawable == null) {
                return null;
            }
        } else if (used.containsKey(drawable) && drawable.getConstantState() != null) {
            drawable = drawable.getConstantState().newDrawable().mutate();
        }
        used.put(drawable, Boolean.TRUE);
        int width = image.width > 0 ? image.width : Math.max(drawable.getIntrinsicWidth(), 0);
        int height = image.height > 0 ? image.height : Math.max(drawable.getIntrinsicHeight(), 0);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    private static Context context() {
        return BaseApplication.getInstance();
    }

    /**
     * Draws a drawable behind its text, from the text's ascent to its descent, padding wider than
     * the text on each side. The text keeps the colour, size and weight the other spans give it.
     */
    static class DrawableBackgroundSpan extends ReplacementSpan {
        private final Drawable background;
        private final int padding;

        DrawableBackgroundSpan(Drawable background, int padding) {
            this.background = background;
            this.padding = padding;
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (fm != null) {
                Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
                fm.top = pfm.top;
                fm.bottom = pfm.bottom;
                fm.leading = pfm.leading;
            }
            return Math.round(paint.measureText(text, start, end)) + 2 * padding;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                         int top, int y, int bottom, @NonNull Paint paint) {
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int width = Math.round(paint.measureText(text, start, end)) + 2 * padding;
            Rect bounds = new Rect(Math.round(x), y + fm.ascent, Math.round(x) + width, y + fm.descent);
            background.setBounds(bounds);
            background.draw(canvas);
            canvas.drawText(text, start, end, x + padding, y, paint);
        }
    }
}
