/*
 * Runs a queue of top banners for big gift wins. next takes the head of dataList, tags the view
 * with it, builds a one-line rich text and slides the banner in. Handler messages then drive fixed
 * stages: 1 runs move, which may auto-scroll long text and schedules 2 after 20 s; 2 slides the
 * banner out; 3 comes 60 s later, drops pending messages, resets the guards and calls next.
 * Attaching tries next, and detaching cancels everything.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.data.TextData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.utils.ImageTextData;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.socks.library.KLog;

import java.util.ArrayList;
import java.util.List;

/**
 * 顶部礼物横条
 */
public class RoomTopGiftView extends FrameLayout {
    private RecyclerView recyclerView;
    private RoomTopGiftAdapter adapter;
    /**
     * Pending gifts, first in first out. next shows index 0 and removes it once the banner has
     * started.
     */
    private List<RoomSpecialGiftData> dataList = new ArrayList<>();
    /**
     * Together with the view tag, this marks a banner in progress. Message 3 or a detach clears both.
     */
    private boolean isNext = false;
    //房间号
    private long roomId;
    private boolean isOwner;

    public RoomTopGiftView(Context context) {
        super(context);
        init();
    }

    public RoomTopGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomTopGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void init() {
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.room_banner_gift_layout, this);
        recyclerView = (RecyclerView) findViewById(com.xinghai.live.R.id.recycler);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new RoomTopGiftAdapter();
        recyclerView.setAdapter(adapter);
    }

    /**
     * Returns early when the queue is empty or a banner is running. Being synchronized on the
     * view, two callers cannot both pass the guards and show the same head item.
     */
    public synchronized void next() {
        if (dataList.size() == 0) {
            return;
        }
        if (getTag() != null) {
            return;
        }
        if (isNext) {
            return;
        }
        isNext = true;
        RoomSpecialGiftData data = dataList.get(0);
        setTag(data);
        initData(data);
        start();
        dataList.remove(data);
    }

    public void initData(RoomSpecialGiftData data) {

        // Moves the list back toward its start, by at most 1000 px, in case the previous banner
        // left it scrolled.
        if (recyclerView.canScrollHorizontally(-1)) {
            recyclerView.scrollBy(-1000, 0);
        }

        List<TextData> list = new ArrayList<>();
        TextData data1 = new TextData(data.sender.nickname, Integer.valueOf(Color.parseColor("#474747")));
        TextData data2 = new TextData(" 送出 ", Integer.valueOf(Color.parseColor("#474747")));
        TextData data3 = new TextData(data.gift.name, Integer.valueOf(Color.parseColor("#ED3539")));
        TextData data5 = new TextData(" 获得 ", Integer.valueOf(Color.parseColor("#474747")));
        TextData data6 = new TextData(" 大奖 ", Integer.valueOf(Color.parseColor("#474747")));
        list.add(data1);
        list.add(data2);
        list.add(data3);
        list.add(data5);
        // After a 12 dp "x" icon, each decimal digit of winMultiple becomes an 18 dp tall image: a
        // 1 is 5 dp wide and other digits 14 dp, so 150 gives widths 5, 14 and 14 dp. A non-digit
        // character such as a minus sign or a dot makes parseInt throw. The error is logged,
        // images already added stay, and " 大奖 " is still appended.
        try {
            String sxt = String.valueOf(data.winMultiple);
            ImageTextData xImage = new ImageTextData(R.drawable.icon_room_top_x, UiUtil.dip2Pixel(12), UiUtil.dip2Pixel(12));
            TextData x = new TextData(xImage);
            list.add(x);
            for (int i = 0; i < sxt.length(); i++) {
                Integer value = Integer.parseInt(String.valueOf(sxt.charAt(i)));
                ImageTextData giftValue;
                if (value == 1) {
                    giftValue = new ImageTextData(RoomGiftNumberHelper.getGiftDrable(value), UiUtil.dip2Pixel(5), UiUtil.dip2Pixel(18));
                } else {
                    giftValue = new ImageTextData(RoomGiftNumberHelper.getGiftDrable(value), UiUtil.dip2Pixel(14), UiUtil.dip2Pixel(18));
                }
                TextData giftValueTxt = new TextData(giftValue);
                list.add(giftValueTxt);
            }
        } catch (Exception e) {
            KLog.e("--------------------" + e);
        }
        list.add(data6);
        List<SpannableStringBuilder> values = new ArrayList<>();
        values.add(TextUtil.buildMultiText2(list));
        adapter.setNewData(values);
    }

    /**
     * Slides in from one parent width to the right while fading in over 500 ms. Message 1 waits
     * the same 500 ms, so move starts once the banner has arrived.
     */
    public void start() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1,//左右
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,//上下
                Animation.RELATIVE_TO_PARENT, 0);
        animationSet.addAnimation(animation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new DecelerateInterpolator());
        setVisibility(VISIBLE);
        setAnimation(animationSet);
        handler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Auto-scroll starts only when the text overflows to the right. The banner stays 20 s either
     * way.
     */
    public void move() {
        if (recyclerView.canScrollHorizontally(1)) {
            handler.sendEmptyMessageDelayed(4, 500);
        }
        handler.sendEmptyMessageDelayed(2, 20000);
    }

    /**
     * Slides one parent width to the left while fading out over 500 ms, then becomes INVISIBLE.
     * Message 3 follows 60 s later, so one item holds the banner about 0.5 + 20 + 60 = 80.5 s.
     */
    public void end() {
        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,//左右
                Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0,//上下
                Animation.RELATIVE_TO_PARENT, 0);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animationSet.addAnimation(animation);
        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new AccelerateInterpolator());
        startAnimation(animationSet);
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        handler.sendEmptyMessageDelayed(3, 60000);
    }

    /**
     * No Looper is passed, so it uses the looper of the thread that builds the view.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    move();
                    break;
                case 2:
                    end();
                    break;
                case 3:
                    // Drops leftover stage messages, such as a pending message 4, before freeing
                    // the guards for the next item.
                    handler.removeCallbacksAndMessages(null);
                    setTag(null);
                    isNext = false;
                    next();
                    break;
                case 4:
                    // Removing queued message 4s keeps a single scroll chain. Each step moves 4 px
                    // every 30 ms, about 133 px per second, so 1000 px of overflow takes 250
                    // steps, or 7.5 s.
                    handler.removeMessages(4);
                    if (recyclerView.canScrollHorizontally(1)) {
                        recyclerView.scrollBy(4, 0);
                        handler.sendEmptyMessageDelayed(4, 30);
                    }
                    break;
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shows the queue head if one is waiting and no banner is running.
        next();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending stages are dropped and the guards reset, so a later attach can start fresh
        // through next.
        handler.removeCallbacksAndMessages(null);
        clearAnimation();
        setVisibility(INVISIBLE);
        setTag(null);
        isNext = false;
        super.onDetachedFromWindow();
    }
}
