package com.jalrevo.common.utils.spannable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

/**
 * An ImageSpan whose image sits on the vertical centre of the text around it, on every API level
 * (the platform's ALIGN_CENTER exists only from API 29, and centres on the line, not on the text).
 * An image taller than the text widens the line evenly above and below, so it is never clipped.
 * The drawable must have its bounds set (setBounds) before the span is laid out; the span is as
 * wide as those bounds. The verticalAlignment passed in is kept (getVerticalAlignment) but the
 * image is always centred.
 */
public class ImageSpanCenter extends ImageSpan {

    public ImageSpanCenter(@NonNull Drawable drawable) {
        super(drawable);
    }

    public ImageSpanCenter(@NonNull Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    public ImageSpanCenter(@NonNull Context context, @NonNull Bitmap bitmap) {
        super(context, bitmap);
    }

    public ImageSpanCenter(@NonNull Context context, int resourceId) {
        super(context, resourceId);
    }

    public ImageSpanCenter(@NonNull Context context, int resourceId, int verticalAlignment) {
        super(context, resourceId, verticalAlignment);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int imageHeight = rect.height();
            if (imageHeight > fontHeight) {
                // grow the line by the same amount above and below the text's centre
                int centerY = pfm.ascent + fontHeight / 2;
                fm.ascent = centerY - imageHeight / 2;
                fm.descent = fm.ascent + imageHeight;
                fm.top = Math.min(pfm.top, fm.ascent);
                fm.bottom = Math.max(pfm.bottom, fm.descent);
            } else {
                fm.ascent = pfm.ascent;
                fm.descent = pfm.descent;
                fm.top = pfm.top;
                fm.bottom = pfm.bottom;
            }
            fm.leading = pfm.leading;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // the text's centre line is halfway between ascent and descent, measured from the baseline y
        int textCenter = y + (fm.descent + fm.ascent) / 2;
        int transY = textCenter - rect.height() / 2 - rect.top;
        canvas.save();
        canvas.translate(x, transY);
        d.draw(canvas);
        canvas.restore();
    }
}
