package com.jalrevo.common.view;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.jalrevo.common.R;

/**
 * iOS-style on/off switch: a pill track (theme colour when on, grey when off) with a white knob.
 * A tap does not flip it by itself; it asks the OnStateChangedListener (toggleToOn when it is off,
 * toggleToOff when it is on), and the listener decides by calling toggleSwitch or setOpened,
 * e.g. only once the server agrees. With no listener set, a tap simply flips it.
 */
public class SwitchView extends View {
    private static final long ANIMATION_DURATION = 200;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int onColor;
    private final int offColor = Color.parseColor("#E3E3E3");
    private final int defaultWidth;
    private final int defaultHeight;

    private boolean opened;
    /**
     * Knob position, 0 at the left (off) to 1 at the right (on).
     */
    private float position;
    private ValueAnimator animator;

    private OnStateChangedListener listener = new OnStateChangedListener() {
        @Override
        public void toggleToOn(SwitchView view) {
            toggleSwitch(true);
        }

        @Override
        public void toggleToOff(SwitchView view) {
            toggleSwitch(false);
        }
    };

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        onColor = ContextCompat.getColor(context, R.color.AppThemeColor);
        float density = getResources().getDisplayMetrics().density;
        defaultWidth = (int) (46 * density + 0.5f);
        defaultHeight = (int) (28 * density + 0.5f);
        setClickable(true);
    }

    /**
     * Sets the state at once, without animation and without telling the listener.
     */
    public void setOpened(boolean opened) {
        cancelAnimation();
        this.opened = opened;
        position = opened ? 1f : 0f;
        invalidate();
    }

    /**
     * Moves the knob to the state with a short slide; the listener is not told either.
     */
    public void toggleSwitch(boolean opened) {
        float target = opened ? 1f : 0f;
        cancelAnimation();
        this.opened = opened;
        if (position == target) {
            invalidate();
            return;
        }
        // A knob stopped half way slides only the rest of the way, in proportionally less time.
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration((long) (ANIMATION_DURATION * Math.abs(target - position)));
        animator.addUpdateListener(animation -> {
            position = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Replaces the default (flip on tap). A null listener is ignored, so a tap always reaches
     * someone.
     */
    public void setOnStateChangedListener(OnStateChangedListener listener) {
        if (listener != null) {
            this.listener = listener;
        }
    }

    private void cancelAnimation() {
        if (animator != null) {
            ValueAnimator running = animator;
            animator = null;
            running.cancel();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        // A tap is a release inside the view; dragging off before releasing does nothing.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            if (x >= 0 && x <= getWidth() && y >= 0 && y <= getHeight()) {
                performClick();
            }
        }
        return true;
    }

    /**
     * Asks the listener for the opposite of the current state.
     */
    @Override
    public boolean performClick() {
        super.performClick();
        if (opened) {
            listener.toggleToOff(this);
        } else {
            listener.toggleToOn(this);
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize(defaultWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(defaultHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        // Keeps a 46:28 pill centred in whatever space the layout gives.
        float trackHeight = Math.min(height, width * 28f / 46f);
        float trackWidth = trackHeight * 46f / 28f;
        left += (width - trackWidth) / 2;
        top += (height - trackHeight) / 2;
        float radius = trackHeight / 2;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(ColorUtils.blendARGB(offColor, onColor, position));
        rect.set(left, top, left + trackWidth, top + trackHeight);
        canvas.drawRoundRect(rect, radius, radius, paint);

        float inset = trackHeight * 0.08f;
        float knobRadius = radius - inset;
        float knobX = left + radius + (trackWidth - 2 * radius) * position;
        float knobY = top + radius;
        paint.setColor(Color.parseColor("#1A000000"));
        canvas.drawCircle(knobX, knobY + inset / 2, knobRadius, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(knobX, knobY, knobRadius, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}
