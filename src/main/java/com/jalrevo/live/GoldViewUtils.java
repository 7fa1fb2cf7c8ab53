package com.jalrevo.live;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.jalrevo.common.utils.UiUtil;

import java.util.Random;

/**
 * The shower of gold coins after a big lucky-gift win: COUNT coins leave the winning gift's slot
 * one after another and fly on curves into the gift button. Each coin is an ImageView added to the
 * overlay (the room's gold_gift_view) for its flight and removed when it lands. The points are in
 * window coordinates (getLocationInWindow), converted here to the overlay's own.
 */
public class GoldViewUtils {

    static final int COUNT = 10;
    static final long FLIGHT_MS = 800;
    static final long STAGGER_MS = 60;

    private static final Random RANDOM = new Random();

    /**
     * Plays the coins from startXY to endXY (each {x, y} in the window) inside container. Does
     * nothing without a container or points, or while the container is not attached.
     */
    public static void playAnimationList(int[] endXY, ViewGroup container, int[] startXY) {
        if (container == null || endXY == null || startXY == null || endXY.length < 2 || startXY.length < 2
                || !container.isAttachedToWindow()) {
            return;
        }
        int[] origin = new int[2];
        container.getLocationInWindow(origin);
        float startX = startXY[0] - origin[0];
        float startY = startXY[1] - origin[1];
        float endX = endXY[0] - origin[0];
        float endY = endXY[1] - origin[1];
        int size = UiUtil.dip2Pixel(18);
        for (int i = 0; i < COUNT; i++) {
            playOne(container, size, startX, startY, endX, endY, i * STAGGER_MS);
        }
    }

    private static void playOne(ViewGroup container, int size, float startX, float startY,
                                float endX, float endY, long delay) {
        ImageView coin = new ImageView(container.getContext());
        coin.setImageDrawable(coinDrawable(size));
        coin.setVisibility(View.INVISIBLE);
        container.addView(coin, new FrameLayout.LayoutParams(size, size));

        // a quadratic Bezier through a control point pulled sideways and upwards at random
        float spread = UiUtil.dip2Pixel(120);
        float controlX = (startX + endX) / 2 + (RANDOM.nextFloat() - 0.5f) * 2 * spread;
        float controlY = Math.min(startY, endY) - RANDOM.nextFloat() * spread;
        float half = size / 2f;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(FLIGHT_MS);
        animator.setStartDelay(delay);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float t = (float) animation.getAnimatedValue();
            float u = 1 - t;
            float x = u * u * startX + 2 * u * t * controlX + t * t * endX;
            float y = u * u * startY + 2 * u * t * controlY + t * t * endY;
            coin.setTranslationX(x - half);
            coin.setTranslationY(y - half);
            float scale = 1f - 0.4f * t;
            coin.setScaleX(scale);
            coin.setScaleY(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                coin.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(coin);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                container.removeView(coin);
            }
        });
        // the first frame's position before the coin shows
        coin.setTranslationX(startX - half);
        coin.setTranslationY(startY - half);
        animator.start();
    }

    /**
     * A gold coin: a round golden gradient with a darker rim.
     */
    static GradientDrawable coinDrawable(int size) {
        GradientDrawable coin = new GradientDrawable(GradientDrawable.Orientation.TL_BR,
                new int[]{Color.parseColor("#FFF3A6"), Color.parseColor("#FFC21A"), Color.parseColor("#E08E00")});
        coin.setShape(GradientDrawable.OVAL);
        coin.setStroke(Math.max(1, size / 12), Color.parseColor("#B86E00"));
        coin.setSize(size, size);
        return coin;
    }
}
