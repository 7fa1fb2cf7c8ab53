/*
 * Shows one big-gift banner at a time from a queue. next() takes the head of dataList and builds
 * one spannable line from the sender, the gift name, an x icon, one image per digit of winMultiple
 * and, once it loads, the gift icon. It then slides the view in. The view's tag marks the banner
 * on screen, and next() does nothing while the tag is set. MyHandler drives the rest with timed
 * messages: 1 starts the hold, 4 pans long text, 2 starts the exit, and 3 clears the tag and
 * pending messages and then calls next() again.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.jalrevo.common.data.TextData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.utils.ImageTextData;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.socks.library.KLog;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RoomBigTopGiftView extends FrameLayout {
    private RecyclerView recyclerView;
    private RoomBigTopGiftAdapter adapter;
    /**
     * Holds this view only weakly, so delayed messages still queued do not keep a detached view
     * alive.
     */
    private MyHandler myHandler = new MyHandler(this);
    private boolean isOwner;
    private List<RoomSpecialGiftData> dataList = new ArrayList<>();
    private long roomId;
    public RoomBigTopGiftView(Context context) {
        super(context);
        init();
    }

    public RoomBigTopGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomBigTopGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    /**
     * Starts INVISIBLE so nothing shows until start(). The RecyclerView scrolls horizontally so
     * that text wider than the view can be panned by message 4.
     */
    public void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.room_big_banner_gift_layout, this);
        recyclerView = findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL,false));
        recyclerView.setAdapter(adapter = new RoomBigTopGiftAdapter());
    }

    /**
     * The tag is set before initData so the Glide callback can tell whether its banner is still
     * current. The head is removed only after the banner has started. Returns early on an empty
     * queue or while a banner is showing.
     */
    public synchronized void next() {
        if(dataList.size() == 0) return;
        if (getTag() != null) return;
        RoomSpecialGiftData dto = dataList.get(0);
        setTag(dto);
        initData(dto);
        start();
        dataList.remove(dto);
    }

    public void initData(RoomSpecialGiftData dto) {
        // Undoes the pan that message 4 left from the previous banner; offsets of up to 1000 px
        // are scrolled back.
        if(recyclerView.canScrollHorizontally(-1)) {
            recyclerView.scrollBy(-1000,0);
        }
        // Nickname and gift name use #ED3539 and the two joining words use white; image segments
        // are appended after them.
        List<TextData> textDataList = new ArrayList<>();
        TextData nameNdata = new TextData(dto.sender.nickname,Integer.valueOf(Color.parseColor("#ED3539")));
        TextData nameData = new TextData(" 送出 ", Integer.valueOf(Color.parseColor("#FFFFFF")));
        TextData objectData = new TextData(dto.gift.name,Integer.valueOf(Color.parseColor("#ED3539")));
        TextData objectData2 = new TextData(" 获得 ", Integer.valueOf(Color.parseColor("#FFFFFF")));

        textDataList.add(nameNdata);
        textDataList.add(nameData);
        textDataList.add(objectData);
        textDataList.add(objectData2);

        // Any failure here is logged and the text built so far is still shown. Examples are a
        // non-digit character such as '-' from a negative winMultiple.
        try {
            String count = String.valueOf(dto.winMultiple);

            ImageTextData imageTextDatax = new ImageTextData(R.drawable.icon_room_top_x, UiUtil.dip2Pixel(12), UiUtil.dip2Pixel(12));
            textDataList.add(new TextData(imageTextDatax));
            // Each decimal digit becomes its own 18 dp tall image from RoomGiftNumberHelper. Digit
            // 1 is 5 dp wide and every other digit is 14 dp wide. For winMultiple 120 this adds
            // the x icon, then 1 at 5 dp, then 2 and 0 at 14 dp each.
            for (int i = 0; i < count.length(); i++) {
                int number = Integer.parseInt(String.valueOf(count.charAt(i)));
                ImageTextData numberData = number == 1 ? new ImageTextData(RoomGiftNumberHelper.getGiftDrable(number), UiUtil.dip2Pixel(5), UiUtil.dip2Pixel(18)) : new ImageTextData(RoomGiftNumberHelper.getGiftDrable(number), UiUtil.dip2Pixel(14), UiUtil.dip2Pixel(18));
                textDataList.add(new TextData(numberData));
            }
            // The icon loads asynchronously and is appended when Glide delivers it.
            Glide.with(this).asDrawable().load(dto.gift.icon).into(new CustomTarget<Drawable>(60, 60) {
                @Override
                public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                    // An icon that arrives after its banner has been replaced is dropped.
                    // Otherwise it is appended to the same textDataList and the whole line is
                    // rebuilt, replacing the line set below that has no icon.
                    if (getTag() != dto) return;
                    ImageTextData gift = new ImageTextData(drawable, UiUtil.dip2Pixel(25), UiUtil.dip2Pixel(25));
                    textDataList.add(new TextData(gift));
                    List<SpannableStringBuilder> giftList = new ArrayList<>();
                    giftList.add(TextUtil.buildMultiText2(textDataList));
                    adapter.setNewData(giftList);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
        } catch (Exception e) {
           KLog.e("-------------------------->>" + e);
        }
        // Shown at once without the gift icon. The Glide callback appends to this same list, so an
        // icon that was delivered before this point is already included here.
        List<SpannableStringBuilder> list = new ArrayList<>();
        list.add(TextUtil.buildMultiText2(textDataList));
        adapter.setNewData(list);

    }

    /**
     * Slides in from one view-width to the right while fading in over 500 ms with deceleration.
     * Message 1 uses the same 500 ms, so the hold begins as the entry ends.
     */
    public void start() {
        float fromXValue = 1;
        float toXValue = 0;
        float fromYValue = 0;
        float toYValue = 0;

        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXValue, Animation.RELATIVE_TO_SELF,
                toXValue, Animation.RELATIVE_TO_SELF, fromYValue,
                Animation.RELATIVE_TO_SELF, toYValue);
        animationSet.addAnimation(translate);

        AlphaAnimation alphaAnimation = new AlphaAnimation(0,1);
        animationSet.addAnimation(alphaAnimation);

        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new DecelerateInterpolator());

        setVisibility(VISIBLE);
        setAnimation(animationSet);
        myHandler.sendEmptyMessageDelayed(1,500);

    }


    /**
     * Holds for 1000 ms before message 2 starts the exit. If the line is wider than the view,
     * panning starts 500 ms into the hold at 4 px per 30 ms tick. It keeps going through the exit
     * until message 3 removes it.
     */
    public void move() {
        if(recyclerView.canScrollHorizontally(1)) {
            myHandler.sendEmptyMessageDelayed(4, 500);
        }
        myHandler.sendEmptyMessageDelayed(2,1000);
    }

    /**
     * Mirrors start(): the view slides one view-width to the left and fades out over 500 ms with
     * acceleration. The listener hides the view at the end, and message 3, timed to the same
     * duration, frees the slot for the next banner.
     */
    public void end() {
        float fromXValue = 0;
        float toXValue = -1;
        float fromYValue = 0;
        float toYValue = 0;
        TranslateAnimation translate = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, fromXValue, Animation.RELATIVE_TO_SELF,
                toXValue, Animation.RELATIVE_TO_SELF, fromYValue,
                Animation.RELATIVE_TO_SELF, toYValue);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translate);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0);
        animationSet.addAnimation(alphaAnimation);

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

        myHandler.sendEmptyMessageDelayed(3,animationSet.getDuration());
    }

    /**
     * Runs on the main looper whichever thread builds it, so every step touches the view on the UI
     * thread. Once the view is collected, each message is ignored.
     */
    public static class MyHandler extends Handler {

        private final WeakReference<RoomBigTopGiftView> mReference;

        public MyHandler(RoomBigTopGiftView bigTopGiftView) {
            super(Looper.getMainLooper());
            mReference = new WeakReference<RoomBigTopGiftView>(bigTopGiftView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RoomBigTopGiftView bigTopGiftView = mReference.get();
            if (bigTopGiftView == null) return;

            switch (msg.what) {
                case 1:
                    bigTopGiftView.move();
                    break;
                case 2:
                    bigTopGiftView.end();
                    break;
                case 3:
                    // Drops any remaining scroll ticks before the tag is cleared, so the next
                    // banner starts without the previous pan.
                    bigTopGiftView.myHandler.removeCallbacksAndMessages(null);
                    bigTopGiftView.setTag(null);
                    bigTopGiftView.next();
                    break;
                case 4:
                    // Removing queued 4s first keeps one chain of ticks even if move() posts
                    // another. The chain stops by itself at the end of the line.
                    bigTopGiftView.myHandler.removeMessages(4);
                    if(bigTopGiftView.recyclerView.canScrollHorizontally(1)) {
                        bigTopGiftView.recyclerView.scrollBy(4,0);
                        bigTopGiftView.myHandler.sendEmptyMessageDelayed(4,30);
                    }
                    break;

            }
        }
    }

}
