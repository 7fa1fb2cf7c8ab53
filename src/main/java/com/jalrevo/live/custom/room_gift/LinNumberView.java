/*
 * Shows a gift count as a row of upward-scrolling TickerView digits, with a scale-down pop each
 * time a new value is accepted. setText gates updates with isStart: while an update is running,
 * newer values are parked in cacheNum and replayed by next() when it ends. A rise of at most 9
 * over the last accepted count writes the digits first and then pops, releasing the gate when the
 * pop ends. A larger jump pops first and then scrolls the digits, releasing through the
 * main-thread handler about 810 ms later. clear() cancels the tickers and rebuilds the single "0".
 */
package com.jalrevo.live.custom.room_gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.custom.room_gift.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

public class LinNumberView extends LinearLayout {


    /**
     * Tickers in display order, most significant digit first; tickers for new leading digits are
     * inserted at index 0.
     */
    public List<TickerView> list = new ArrayList<>();

    /**
     * Only the latest value that arrived while busy is kept; next() replays it only when it is
     * above 0, so 0 means nothing is pending.
     */
    public int cacheNum;

    /**
     * Last count accepted by setText, used to decide whether the next value is a big jump.
     */
    private int cunt;
    /**
     * Set by setText and cleared only by next() or clear(), so at most one update runs at a time.
     */
    private boolean isStart;

    public LinNumberView(Context context) {
        super(context);
        init();
    }

    public LinNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setOrientation(LinearLayout.HORIZONTAL);
        // init() is also called from clear(), so it first drops existing tickers before rebuilding
        // the single "0".
        removeAllViews();
        list.clear();
        TickerView t = new TickerView(getContext());
        t.setGravity(Gravity.CENTER);
        t.setTextSize(UiUtil.dip2Pixel(30));
        t.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
        t.setAnimationDuration(600);
        t.setText("0");
        addView(t);
        list.add(t);
    }


    public void setText(int number) {
        if (isStart) {
            cacheNum = number;
            return;
        }
        isStart = true;
        cacheNum = 0;
        // With cunt at 5, 15 counts as a jump (15 > 14) and scrolls after the pop, while 14 does
        // not and is written before the pop.
        boolean is = number > cunt + 9;
        cunt = number;
        if (is) {
            animScaleIn(number, is);
        } else {
            setNumber(number, is);
            animScaleIn(number, is);
        }
    }

    public void animScaleIn(int number, boolean isAn) {
        // Scales from 5x down to 1x around the view's centre (pivot type 1 is relative to self, at
        // 0.5) over 130 ms.
        ScaleAnimation scaleAnimation = new ScaleAnimation(5, 1, 5, 1, 1, 0.5f, 1, 0.5f);
        scaleAnimation.setDuration(130);
        startAnimation(scaleAnimation);
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A big jump scrolls the digits only now, and the gate is released later by the
                // handler; a small step already has its digits, so the gate is released at once.
                if (isAn) {
                    setNumber(number, isAn);
                } else {
                    next();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public void setNumber(int number, boolean isAn) {
        String num = String.valueOf(number);
        // 几位数字
        int bq = num.length() - list.size();
        // Example: going from "99" to "100" adds one ticker at the front, showing "0" until the
        // loop below writes the digit.
        if (bq > 0) {
            for (int i = 0; i < bq; i++) {
                TickerView t = new TickerView(getContext());
                t.setGravity(Gravity.CENTER);
                t.setTextSize(UiUtil.dip2Pixel(30));
                t.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
                t.setAnimationDuration(800);
                t.setText("0");
                addView(t, 0);
                list.add(0, t);
            }
        } else if (bq < 0) {
            // Surplus tickers are taken from the end of the list, cancelled and detached; the
            // remaining ones are then rewritten from the left.
            int b = Math.abs(bq);
            for (int i = 0; i < b; i++) {
                TickerView t = list.remove(list.size() - 1);
                if (t != null) {
                    t.cancel();
                    ViewParent parent = t.getParent();
                    if (parent != null) {
                        ((ViewGroup) t.getParent()).removeView(t);
                    }
                }
            }
        }
        char[] cs = num.toCharArray();
        for (int i = 0; i < cs.length; i++) {
            if (isAn) {
                // One delayed message per digit, 10 ms past the 800 ms scroll set on added
                // tickers; the first to arrive clears the rest, so next() runs once.
                handler.sendEmptyMessageDelayed(1, 810);
                list.get(i).setText(String.valueOf(cs[i]));
            } else {
                list.get(i).setNotAnText(String.valueOf(cs[i]));
            }
        }
    }


    /**
     * Bound to the main looper so next() and any replayed setText run on the UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            handler.removeCallbacksAndMessages(null);
            next();
        }
    };

    public void next() {
        isStart = false;
        if (cacheNum > 0) {
            setText(cacheNum);
        }
    }

    /**
     * Removing pending messages after the rebuild keeps an earlier update's delayed message from
     * calling next() on the fresh view.
     */
    public void clear() {
        isStart = false;
        for (int i = 0; i < list.size(); i++) {
            list.get(i).cancel();
        }
        init();
        handler.removeCallbacksAndMessages(null);
    }
}
