/*
 * The selected dot jumps from one place to the next with no animation, unlike the library, which
 * animates the change. The type given to setAnimationType is stored but never read when drawing.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.rd.animation.type.AnimationType;

/** Stand-in for PageIndicatorView 1.x (not served here): a row of count dots (radius in dp) with the selected one drawn white. */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private AnimationType animationType = AnimationType.THIN_WORM;
    private int count;
    private int selection;
    private float radiusPx;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        radiusPx = 6 * getResources().getDisplayMetrics().density;
    }

    public void setAnimationType(AnimationType animationType) {
        this.animationType = animationType;
    }

    public void setRadius(int radiusDp) {
        radiusPx = radiusDp * getResources().getDisplayMetrics().density;
        requestLayout();
        invalidate();
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        if (selection >= this.count) {
            selection = Math.max(0, this.count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        if (position < 0 || position >= count) {
            return;
        }
        selection = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = Math.round(radiusPx * 2);
        int width = count == 0 ? 0 : count * diameter + (count - 1) * diameter;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(diameter + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float diameter = radiusPx * 2;
        float rowWidth = count * diameter + Math.max(0, count - 1) * diameter;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radiusPx;
        float y = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selection ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(x, y, radiusPx, paint);
            x += diameter * 2;
        }
    }
}
