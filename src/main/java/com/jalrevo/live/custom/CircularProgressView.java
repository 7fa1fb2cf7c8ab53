package com.jalrevo.live.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Countdown ring around the repeat-send gift button: a faint full ring with an arc over it that
 * grows clockwise from 12 o'clock. Progress runs from 0 to 1000, where the ring is full.
 */
public class CircularProgressView extends View {
    private static final int MAX_PROGRESS = 1000;

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rectF = new RectF();
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float strokeWidth = 3 * getResources().getDisplayMetrics().density;
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeWidth(strokeWidth);
        backPaint.setColor(Color.parseColor("#33FFFFFF"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(strokeWidth);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#FFD22E"));
    }

    /**
     * Values outside 0..1000 are clamped, e.g. 500 draws half the ring.
     */
    public void setProgress(int progress) {
        int clamped = Math.max(0, Math.min(progress, MAX_PROGRESS));
        if (clamped == this.progress) {
            return;
        }
        this.progress = clamped;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The stroke is centred on the oval, so half of it is kept inside the view.
        float half = progressPaint.getStrokeWidth() / 2;
        float diameter = Math.min(width, height) - 2 * half;
        if (diameter <= 0) {
            return;
        }
        float left = getPaddingLeft() + (width - diameter) / 2f;
        float top = getPaddingTop() + (height - diameter) / 2f;
        rectF.set(left, top, left + diameter, top + diameter);
        canvas.drawOval(rectF, backPaint);
        if (progress > 0) {
            canvas.drawArc(rectF, -90, 360f * progress / MAX_PROGRESS, false, progressPaint);
        }
    }
}
