package com.orient.tea.barragephoto.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Stand-in for Muti-Barrage (not served here): shows the adapter's item views flying from the right
 * edge to the left in rows from the top, one launch per interval, then removes them. Gravity and
 * model are kept but do not change the layout.
 */
public class BarrageView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final ArrayDeque<View> pending = new ArrayDeque<>();
    private final List<Animator> running = new ArrayList<>();
    private final Runnable launcher = this::launchPending;
    private Options options = new Options();
    private BarrageAdapter<?> adapter;
    private long lastLaunch;
    private int nextRow;

    public BarrageView(Context context) {
        super(context);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOptions(Options options) {
        this.options = options == null ? new Options() : options;
    }

    public void setAdapter(BarrageAdapter<?> adapter) {
        if (this.adapter != null && this.adapter != adapter) {
            this.adapter.setBarrageView(null);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setBarrageView(this);
        }
    }

    /** Stops and removes every item and lets go of the adapter. */
    public void destroy() {
        handler.removeCallbacks(launcher);
        pending.clear();
        for (Animator animator : new ArrayList<>(running)) {
            animator.cancel();
        }
        running.clear();
        removeAllViews();
        setAdapter(null);
    }

    /** Called by the adapter with a bound item view; it flies once its launch slot comes. */
    public void show(View item) {
        pending.add(item);
        launchPending();
    }

    private void launchPending() {
        handler.removeCallbacks(launcher);
        while (!pending.isEmpty()) {
            long now = SystemClock.uptimeMillis();
            long wait = lastLaunch + options.interval - now;
            if (wait > 0) {
                handler.postDelayed(launcher, wait);
                return;
            }
            lastLaunch = now;
            fly(pending.poll());
        }
    }

    private void fly(final View item) {
        item.setClickable(options.click);
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        item.measure(unspecified, unspecified);
        int itemWidth = item.getMeasuredWidth();
        int itemHeight = Math.max(1, item.getMeasuredHeight());
        int rows = Math.max(1, getHeight() / itemHeight);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.topMargin = (nextRow++ % rows) * itemHeight;
        addView(item, params);

        float from = getWidth();
        float to = -itemWidth;
        int wave = options.speedWave > 0 ? random.nextInt(2 * options.speedWave + 1) - options.speedWave : 0;
        int speed = Math.max(1, options.speed + wave);
        ObjectAnimator animator = ObjectAnimator.ofFloat(item, View.TRANSLATION_X, from, to);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration((long) ((from - to) * 1000 / speed));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                running.remove(animation);
                removeView(item);
            }
        });
        running.add(animator);
        animator.start();
    }

    /** How items fly: speed in px per second plus or minus a random wave, interval in ms between launches. */
    public static class Options {
        private int gravity;
        private long interval;
        private int speed = 200;
        private int speedWave;
        private int model;
        private boolean click = true;

        public Options setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Options setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Options setSpeed(int speed, int speedWave) {
            this.speed = speed;
            this.speedWave = Math.max(0, speedWave);
            return this;
        }

        public Options setModel(int model) {
            this.model = model;
            return this;
        }

        public Options setClick(boolean click) {
            this.click = click;
            return this;
        }
    }
}
