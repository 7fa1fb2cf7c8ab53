/*
 * A smaller multiple indicator that shows a number and, through a main-looper handler, decides
 * when to hide it and ask PrizeCallback for the next prize. Each setData cancels earlier pending
 * steps and starts a new 500 ms timer. The view hides with INVISIBLE, so it keeps its space in the
 * layout.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.live.R;
import com.jalrevo.live.custom.room_gift.RoomGiftItemModel;

public class WinprizeSmallView extends LinearLayout {
    private TextView numberTv;
    private RoomGiftItemModel.PrizeCallback callback;
    public WinprizeSmallView(Context context) {
        super(context);
        init();
    }

    public WinprizeSmallView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WinprizeSmallView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.view_iwin_prize_small,this);
        // Starts INVISIBLE instead of GONE, so the parent reserves room for it from the start.
        setVisibility(INVISIBLE);
        numberTv = findViewById(com.xinghai.live.R.id.number_tv);
    }

    /**
     * Cancelling before posting means quick repeated calls restart the 500 ms timer instead of
     * queueing several hand-offs. The number is shown as plain text, for example 3 becomes "3".
     */
    public void setData(int winUserMultiple) {
        setVisibility(VISIBLE);
        handler.removeCallbacksAndMessages(null);
        numberTv.setText(""+winUserMultiple);

        handler.sendEmptyMessageDelayed(1,500);
    }
    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case 1:
                    // With no queued gift carrying a positive winMultiple, the number stays up
                    // another 500 ms, about 1000 ms in all, before message 2 hides it and hands
                    // off. Otherwise it hides and hands off at 500 ms.
                    if(callback==null||callback.getRoomGiftData()==null||callback.getRoomGiftData().winMultiple<=0){
                        handler.sendEmptyMessageDelayed(2,500);
                    }else {
                        clear();
                        if(WinprizeSmallView.this.callback!=null){
                            WinprizeSmallView.this.callback.nextPize();
                        }

                    }
                    break;
                case 2:
                    clear();
                    if(WinprizeSmallView.this.callback!=null){
                        WinprizeSmallView.this.callback.nextPize();
                    }
                    break;
            }
        }
    };
   public void setCallback(RoomGiftItemModel.PrizeCallback callback) {
        this.callback = callback;
    }
    /**
     * Drops any pending step so a hidden view cannot later call nextPize on its own.
     */
    public void clear(){
        handler.removeCallbacksAndMessages(null);
        setVisibility(INVISIBLE);
    }
}
