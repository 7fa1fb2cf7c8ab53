/*
 * Shows a number as a row of upward-scrolling TickerView digits, right-aligned within the row.
 * setText lets one update run at a time: values arriving meanwhile overwrite cacheNum, and the
 * main-thread handler calls next() about 810 ms after the digits start scrolling to replay the
 * latest one. Unlike the combo counter there is no scale pop, and the row only grows.
 */
package com.jalrevo.live.custom.room_gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.custom.room_gift.ticker.TickerView;

import java.util.ArrayList;
import java.util.List;

public class LinPkProgressNumberView extends LinearLayout {


    /**
     * Tickers left to right; only init() shrinks this back to one.
     */
    public List<TickerView> list = new ArrayList<>();

    /**
     * Pending value from calls made while busy; next() ignores it unless it is above 0.
     */
    public int cacheNum;
    private boolean isStart;

    public LinPkProgressNumberView(Context context) {
        super(context);
        init();
    }

    public LinPkProgressNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LinPkProgressNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setOrientation(LinearLayout.HORIZONTAL);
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
        setNumber(number);
    }


    public void setNumber(int number) {
        String num = String.valueOf(number);
        // 几位数字
        int bq = num.length() - list.size();
        // Tickers are only added, never removed, so after a longer number the unused leading ones are blanked.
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
        }
        char[] cs = num.toCharArray();
        // Example: with four tickers and the number 57, off is 2, so tickers 0 and 1 are blanked
        // and tickers 2 and 3 show 5 and 7.
        int off = list.size() - cs.length;
        for (int i = 0; i < off; i++) {
            list.get(i).setText("");
        }
        for (int i = 0; i < cs.length; i++) {
            // Every digit posts the same message; the handler clears the duplicates on the first
            // one, so next() runs once per update.
            handler.sendEmptyMessageDelayed(1, 810);
            list.get(off + i).setText(String.valueOf(cs[i]));
        }
    }


    public Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(@NonNull Message msg) {
            handler.removeCallbacksAndMessages(null);
            next();
        }
    };

    /**
     * Reopens the gate before replaying, since setText would otherwise just cache the value again.
     */
    public void next() {
        isStart = false;
        if (cacheNum > 0) {
            setText(cacheNum);
        }
    }


}
