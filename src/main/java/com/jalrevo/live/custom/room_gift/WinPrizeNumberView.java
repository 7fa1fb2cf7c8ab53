/*
 * Shows a win amount as a row of rolling digit tickers, one for each decimal digit, and reveals
 * the real digits one at a time from the last to the first. initText builds the tickers, each
 * showing "0". startNumber sets one ticker to its digit and queues a handler message carrying that
 * index. Every 800 ms the handler moves one place left until index 0 has been shown, then calls
 * closure. destry stops the chain and cancels each ticker.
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

public class WinPrizeNumberView extends LinearLayout {

    /**
     * The value last given to initText; startNumber reads its digits, so initText must run first.
     */
    private long num;
    private Callback callback;
    public List<TickerView> list = new ArrayList<>();

    public WinPrizeNumberView(Context context) {
        super(context);
        init();
    }

    public WinPrizeNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WinPrizeNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setOrientation(HORIZONTAL);
    }

    public void initText(long num) {
        // A zero or negative value is ignored, and the previous tickers and num stay.
        if (num <= 0) {
            return;
        }
        removeAllViews();
        list.clear();
        this.num = num;
        // Example: 305 becomes "305", so three tickers are built.
        String str = String.valueOf(num);
        for (int i = 0; i < str.length(); i++) {
            TickerView tickerView1 = new TickerView(getContext());
            tickerView1.setGravity(Gravity.CENTER);
            tickerView1.setType("win");
            tickerView1.setTextSize(UiUtil.dip2Pixel(30));
            tickerView1.setPreferredScrollingDirection(TickerView.ScrollingDirection.UP);
            tickerView1.setAnimationDuration(400);
            tickerView1.setText("0");
            addView(tickerView1);
            list.add(tickerView1);
        }
    }

    public void startNumber() {
        // Starts at the last digit, for example index 2 for 305.
        int index = String.valueOf(num).length() - 1;
        if (index < 0) {
            index = 0;
        }
        startNumber(index);
    }

    public final void startNumber(int index) {
        char[] chars = String.valueOf(num).toCharArray();
        if (index >= chars.length || index >= list.size()) {
            // With no digits built (initText had 0 or was not called) the sequence ends at once.
            if (list.isEmpty() && callback != null) {
                callback.closure();
            }
            return;
        }
        list.get(index).setText(String.valueOf(chars[index]));
        Message message = Message.obtain();
        message.what = 1;
        // Carries the index so the handler knows which digit was just revealed.
        message.obj = index;
        handler.sendMessageDelayed(message, 800);
    }

    /**
     * Cancels the pending reveals so closure is not called afterwards; the tickers stay in the
     * list.
     */
    public void destry() {
        handler.removeCallbacksAndMessages(null);
        for (int i = 0; i < list.size(); i++) {
            list.get(i).cancel();
        }
    }

    /**
     * Trace for 305: 5 shows at 0 ms, 0 at 800 ms, 3 at 1600 ms, and closure runs at 2400 ms when
     * index 0 arrives.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Clears any other queued message first, so only one reveal chain is ever in flight.
            handler.removeCallbacksAndMessages(null);
            int index = (int) msg.obj;
            if (index == 0) {
                if (callback != null) {
                    callback.closure();
                }
            } else {
                index = index - 1;
                startNumber(index);
            }
        }
    };

    public interface Callback {
        void closure();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
