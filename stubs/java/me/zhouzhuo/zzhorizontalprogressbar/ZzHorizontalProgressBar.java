package me.zhouzhuo.zzhorizontalprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** Stand-in for ZzHorizontalProgressBar (not served here): a rounded horizontal bar filled to progress / max. */
public class ZzHorizontalProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int max = 100;
    private int progress;

    public ZzHorizontalProgressBar(Context context) {
        super(context);
    }

    /**
     * Unlike the library, custom XML attributes are not read; onDraw's colours are fixed.
     */
    public ZzHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMax(int max) {
        this.max = Math.max(0, max);
        invalidate();
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        float corner = (bottom - top) / 2;
        paint.setColor(Color.LTGRAY);
        rect.set(left, top, right, bottom);
        canvas.drawRoundRect(rect, corner, corner, paint);
        if (max > 0 && progress > 0) {
            float fraction = Math.min(1f, progress / (float) max);
            paint.setColor(0xFF8C4EFF);
            rect.set(left, top, left + (right - left) * fraction, bottom);
            canvas.drawRoundRect(rect, corner, corner, paint);
        }
    }
}
