/*
 * Shows queued gift-box rewards one at a time as a banner that slides in from the right, holds,
 * scrolls its text sideways if it overflows, then slides out to the left. addData queues an entry
 * and calls next. When the view's tag is null, next fills the view through initData and starts the
 * entry animation. A main-thread MyHandler then drives the sequence with message codes: 1 runs
 * move, 4 steps the scroll, 2 runs end, and 3 clears the tag and calls next. destroy cancels all
 * of this and empties the queue.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.utils.MemoryModel;
import com.jalrevo.live.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RoomGiftBoxBannerView extends FrameLayout {

    private long roomId;
    private RecyclerView recyclerView;

    private boolean isOwner;

    private RoomCommonGiftBoxAdapter adapter;
    private ImageView gifImageView;

    private ImageView bgBoxImageView;

    private TextView txtTv;

    /**
     * Pending entries. Index 0 is shown next.
     */
    private List<RoomSpecialGiftData> dataList = new ArrayList<>();

    private MyHandler myHandler = new MyHandler(this);
    public RoomGiftBoxBannerView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomGiftBoxBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGiftBoxBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRoomId(long roomId){
        this.roomId = roomId;
    }

    public void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.room_giftbox_banner_layout, this, true);
        recyclerView = findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new RoomCommonGiftBoxAdapter();
        recyclerView.setAdapter(adapter);

        txtTv = (TextView) findViewById(com.jalrevo.chat.R.id.txt_tv);

        bgBoxImageView = (ImageView) findViewById(R.id.iv_bg_box);

    }


    /**
     * An entry whose user id equals the profile id held by MemoryModel jumps the queue: with [A,
     * B] pending, such an entry C gives [C, A, B], while any other entry goes to the back. next
     * always runs, so an idle banner shows the entry at once.
     */
    public synchronized void addData(RoomSpecialGiftData entity) {
        if(entity.user.userId == MemoryModel.getInstance().getUserProfile().userId){
            dataList.add(0,entity);
        }else{
            dataList.add(entity);
        }
        next();
    }

    /**
     * The tag works as a busy flag. It is non-null while an entry is on screen, so calls during a
     * display only leave entries queued. Handler message 3 clears the tag and calls back here.
     */
    public synchronized void next() {
        if (dataList.size() != 0) {
            if (getTag() == null) {
                RoomSpecialGiftData entity = dataList.get(0);
                setTag(entity);
                initData(entity);
                start();
                dataList.remove(entity);
            }

        }
    }

    public void initData(RoomSpecialGiftData entity) {

        // Scrolling back by 1000 px returns a list left scrolled by the previous entry toward its
        // start.
        if (recyclerView.canScrollHorizontally(-1) ) {
            recyclerView.scrollBy(-1000, 0);
        }

        // A fixed suffix is appended to the box name before formatting. indexOf then finds the
        // first nickname and box name in the result so that each can be coloured white.
        String sid = String.format(getContext().getString(R.string.live_danmu_special_box), entity.user.nickname, entity.box.name+"奖励");
        SpannableString ss = new SpannableString(sid);

        int start = sid.indexOf(entity.user.nickname);
        int start1 = sid.indexOf(entity.box.name);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), start, start + entity.user.nickname.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), start1, start1 + entity.box.name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        txtTv.setText(ss);
        List<SpannableString> strings = new ArrayList<>();
        strings.add(ss);
        adapter.setNewData(strings);

        // Gold is the default. "TX" picks bronze, "TL" picks silver and "TF" picks gold, and any
        // other type keeps gold.
        bgBoxImageView.setImageResource(R.drawable.bg_gift_box_gold);
        if (entity.box.type.equals("TX")) {
            bgBoxImageView.setImageResource(R.drawable.bg_gift_box_bronze);
        }else if(entity.box.type.equals("TL")){
            bgBoxImageView.setImageResource(R.drawable.bg_gift_box_silver);
        }else if(entity.box.type.equals("TF")){
            bgBoxImageView.setImageResource(R.drawable.bg_gift_box_gold);
        }
    }

    /**
     * Slides from one parent width right to rest while fading from 0 to 1 over 500 ms. Message 1
     * is timed to the end of this slide, so move runs as it finishes.
     */
    public void start() {
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new DecelerateInterpolator());
        setVisibility(VISIBLE);

        setAnimation(animationSet);

        myHandler.sendEmptyMessageDelayed(1, 500);

    }

    /**
     * Scroll steps (message 4) begin 500 ms later, but only if content extends past the right
     * edge. end (message 2) fires 800 ms after move whether or not scrolling is done.
     */
    public void move() {

        if (recyclerView.canScrollHorizontally(1)) {
            myHandler.sendEmptyMessageDelayed(4, 500);
        }

        myHandler.sendEmptyMessageDelayed(2, 800);
    }

    public void end() {
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, -1, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(translateAnimation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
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

        // Message 3 is timed to the 500 ms exit, so the next entry starts only after this one has
        // left.
        myHandler.sendEmptyMessageDelayed(3, 500);

    }


    /**
     * Removing every pending message stops any later move, end or next. Clearing the tag and the
     * queue leaves the view idle and empty.
     */
    public void destroy() {
        myHandler.removeCallbacksAndMessages(null);
        setVisibility(INVISIBLE);
        setTag(null);
        dataList.clear();
        clearAnimation();
    }


    /**
     * Holds the view only weakly, so delayed messages don't keep a detached view alive, and
     * messages whose view is gone are ignored. Bound to the main looper, so every step touches the
     * view on the UI thread.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<RoomGiftBoxBannerView> mReference;

        public MyHandler(RoomGiftBoxBannerView roomBigTopGiftView) {
            super(Looper.getMainLooper());
            mReference = new WeakReference<>(roomBigTopGiftView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            RoomGiftBoxBannerView mRoomBigTopGiftView = mReference.get();
            if (mRoomBigTopGiftView == null) return;
            switch (msg.what) {
                case 1:
                    mRoomBigTopGiftView.move();
                    break;

                case 2:
                    mRoomBigTopGiftView.end();
                    break;

                case 3:
                    // Wiping the queue here drops leftover scroll steps before next schedules the
                    // following entry.
                    mRoomBigTopGiftView.myHandler.removeCallbacksAndMessages(null);
                    mRoomBigTopGiftView.setTag(null);
                    mRoomBigTopGiftView.next();
                    break;

                case 4:
                    // Removing pending 4s first keeps a single scroll chain. Each step moves 4 px
                    // and re-posts itself 30 ms later until the right end is reached, about 133 px
                    // per second.
                    mRoomBigTopGiftView.myHandler.removeMessages(4);
                    if (mRoomBigTopGiftView.recyclerView.canScrollHorizontally(1)) {
                        mRoomBigTopGiftView.recyclerView.scrollBy(4, 0);
                        mRoomBigTopGiftView.myHandler.sendEmptyMessageDelayed(4, 30);
                    }
                    break;

            }
        }
    }
}
