package com.jalrevo.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Gift icon that pulses (grows to 110% about its centre and back, without end) while its gift is
 * the selected one.
 */
public class AnimScaleImageView extends AppCompatImageView {
    private static final float MAX_SCALE = 1.1f;
    private static final long DURATION = 500;

    /**
     * Whether the pulse should run. Kept so that the pulse comes back when a recycled cell is
     * attached again.
     */
    private boolean anim;

    public AnimScaleImageView(Context context) {
        super(context);
    }

    public AnimScaleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimScaleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * true starts the pulse, false stops it and restores the normal size. Binding the same state
     * again leaves a running pulse alone, so rebinds do not make it jump.
     */
    public void setAnim(boolean anim) {
        this.anim = anim;
        if (anim) {
            if (getAnimation() == null) {
                startPulse();
            }
        } else {
            clearAnimation();
        }
    }

    private void startPulse() {
        ScaleAnimation scale = new ScaleAnimation(1f, MAX_SCALE, 1f, MAX_SCALE,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scale.setDuration(DURATION);
        scale.setRepeatMode(Animation.REVERSE);
        scale.setRepeatCount(Animation.INFINITE);
        startAnimation(scale);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (anim && getAnimation() == null) {
            startPulse();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        clearAnimation();
        super.onDetachedFromWindow();
    }
}
