package com.jalrevo.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * "Live now" sound-wave badge: a few white bars, standing on a common baseline, rising and falling
 * out of step with each other. It animates only while it is attached and shown.
 */
public class VoicePlayingView extends View {
    private static final int BAR_COUNT = 4;
    private static final long CYCLE_DURATION = 900;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bar = new RectF();
    private final int defaultSize;
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    /**
     * 0 to 1 through one cycle of the wave.
     */
    private float phase;

    public VoicePlayingView(Context context) {
        this(context, null);
    }

    public VoicePlayingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VoicePlayingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        defaultSize = (int) (12 * getResources().getDisplayMetrics().density + 0.5f);
        animator.setDuration(CYCLE_DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            phase = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(defaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Bars and gaps share the width 2:1, e.g. 4 bars in 12px: bars 2.2px, gaps 1.1px.
        float barWidth = width / (BAR_COUNT + (BAR_COUNT - 1) / 2f);
        float gap = barWidth / 2;
        float radius = barWidth / 2;
        float bottom = getPaddingTop() + height;
        for (int i = 0; i < BAR_COUNT; i++) {
            // Each bar runs a quarter cycle behind the previous one, between 25% and 100% of the
            // height.
            double angle = 2 * Math.PI * (phase + (float) i / BAR_COUNT);
            float level = 0.25f + 0.75f * (float) (0.5 + 0.5 * Math.sin(angle));
            float left = getPaddingLeft() + i * (barWidth + gap);
            bar.set(left, bottom - height * level, left + barWidth, bottom);
            canvas.drawRoundRect(bar, radius, radius, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    /**
     * Runs the wave only while the view can be seen, so hidden or recycled badges cost nothing.
     */
    private void updateAnimation() {
        // Called from the super constructor (via onVisibilityChanged) before the animator exists.
        if (animator == null) {
            return;
        }
        boolean shown = isAttachedToWindow() && isShown();
        if (shown && !animator.isStarted()) {
            animator.start();
        } else if (!shown && animator.isStarted()) {
            animator.cancel();
        }
    }
}
