/*
 * Plays large gift banners one at a time from a queue. addData puts each gift in the queue, with
 * the current user's own gifts placed at the front, and calls next(). next() starts the head item
 * only if the view's tag is null; the tag marks a banner as on screen. A chain of handler messages
 * then runs the show: slide-in, auto-scroll of the horizontal list, slide-out, then clearing the
 * tag and calling next() again. destroy drops all pending messages and the queue and clears the
 * tag, so a later addData starts from scratch.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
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
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class RoomGiftBigView extends FrameLayout {
    /**
     * Pending gifts. Index 0 is the one shown next.
     */
    private List<RoomSpecialGiftData> dataList = new ArrayList<>();


    private RecyclerView recyclerView;
    private RoomCommonGiftAdapter adapter;
    private UserHead userHead;
    private TextView nicknameTv;
    private TextView txtTv;
    private ImageView gifImageView;
    private long roomId;
    private boolean isOwner;


    public RoomGiftBigView(Context context) {
        super(context);
        init();
    }

    public RoomGiftBigView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGiftBigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRoomId(long id) {
        roomId = id;
    }

    public void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.room_big_banner_gift_layout, this);
        recyclerView = findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter = new RoomCommonGiftAdapter());
        userHead = findViewById(com.xinghai.live.R.id.user_head);
        nicknameTv = findViewById(R.id.nickname_tv);
        txtTv = findViewById(com.jalrevo.chat.R.id.txt_tv);
        gifImageView = findViewById(R.id.gifImageView);
    }

    /**
     * Synchronized together with next(), so adding and taking the head do not interleave. A gift
     * sent by the logged-in user goes to index 0, ahead of gifts from others already waiting.
     */
    public synchronized void addData(RoomSpecialGiftData entity) {
        if (entity.sender.userId == MemoryModel.getInstance().getUserProfile().userId) {
            dataList.add(0, entity);
        } else {
            dataList.add(entity);
        }
        next();
    }

    public synchronized void next() {
        // The tag doubles as a busy flag. It is non-null from here until message 3 or destroy
        // clears it, so calls made during a banner only queue the gift.
        if (dataList.size() == 0||getTag()!=null) {
            return;
        }

        RoomSpecialGiftData giftEntity = dataList.get(0);
        setTag(giftEntity);
        initData(giftEntity);
        start();
        // The entity is removed only after it has been set up and started; it is the head item
        // taken above.
        dataList.remove(giftEntity);
    }

    public void initData(RoomSpecialGiftData entity) {
        // Scrolls the list back toward its start, so each new banner begins unscrolled.
        if (recyclerView.canScrollHorizontally(-1)) {
            recyclerView.scrollBy(-1000, 0);
        }
        userHead.setUserHead(entity.sender);
        nicknameTv.setText(entity.sender.nickname);
        // For winMultiple 5 the second argument is "5个奖励". indexOf then finds the gift name and
        // "5个" in the formatted text. Both get the highlight color, and the multiple is also
        // bolded.
        String text = String.format(getContext().getString(R.string.live_danmu_content_new), entity.gift.name, entity.winMultiple + "个奖励");
        SpannableString spannableString = new SpannableString(text);
        //赠送名字所在索引
        int nameIndex = text.indexOf(entity.gift.name);
        //倍数所在索引
        int multiple = text.indexOf(entity.winMultiple + "个");
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gift_banner_im_color)), nameIndex, nameIndex + entity.gift.name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gift_banner_im_color)), multiple, multiple + (entity.winMultiple + "个").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), multiple, multiple + (entity.winMultiple + "个").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        txtTv.setText(spannableString);
        GlideUtil.loadImage(entity.gift.icon, UiUtil.dip2Pixel(1), CornerType.ALL, false, 0, 0, 1, gifImageView);
        // The styled text is stored on the entity. The adapter then gets a one-item list holding
        // it, which replaces its previous contents.
        entity.spannableText = spannableString;
        List<RoomSpecialGiftData> giftEntities = new ArrayList<>();
        giftEntities.add(entity);
        adapter.setNewData(giftEntities);


    }


    public void start() {
        // Slides in from one parent width to the right (1f to 0f) while fading in, over 500 ms,
        // decelerating.
        AnimationSet animationSet = new AnimationSet(true);
        //创建平移动画
        TranslateAnimation translateAlpha = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        animationSet.addAnimation(translateAlpha);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new DecelerateInterpolator());
        setVisibility(VISIBLE);
        setAnimation(animationSet);
        // Message 1 arrives as the 500 ms entry ends and calls move().
        myHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * Timeline from start(): move at 500 ms, scroll messages from 1000 ms if the list has more
     * content to the right, end() at 1300 ms, and the next gift at 1800 ms.
     */
    public void move() {

        if (recyclerView.canScrollHorizontally(1)) {
            myHandler.sendEmptyMessageDelayed(4, 500);
        }
        myHandler.sendEmptyMessageDelayed(2, 800);
    }

    public void end() {
        // Slides out to the left by one parent width while fading out, over 500 ms, accelerating.
        TranslateAnimation translateAlpha = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1f,
                Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, 0f);
        AnimationSet animationSet = new AnimationSet(true);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
        animationSet.addAnimation(translateAlpha);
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
                // Hides the view once it has faded out.
                setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Message 3 is timed to the 500 ms exit. It frees the tag and starts the next queued gift.
        myHandler.sendEmptyMessageDelayed(3, 500);
    }


    public void destroy() {
        // Removing every pending message stops both the show sequence and the scroll loop.
        myHandler.removeCallbacksAndMessages(null);
        setVisibility(INVISIBLE);
        this.setTag(null);
        // Clearing the queue and the tag leaves the view idle, so a later addData starts a fresh
        // banner.
        dataList.clear();
        clearAnimation();
    }

    /**
     * Bound to the main looper. All timing in this view goes through it.
     */
    private MyHandler myHandler = new MyHandler(this);

    /**
     * Static, holding only a weak reference, so queued messages do not keep the view reachable.
     * Messages that arrive after the view has been collected are ignored.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<RoomGiftBigView> mReference;

        public MyHandler(RoomGiftBigView roomBigTopGiftView) {
            super(Looper.getMainLooper());
            mReference = new WeakReference<>(roomBigTopGiftView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            RoomGiftBigView roomBigTopGiftView = mReference.get();
            if (roomBigTopGiftView == null) {
                return;
            }
            // Message codes: 1 start scrolling phase, 2 exit, 3 finish and advance, 4 one scroll
            // step.
            switch (msg.what) {
                case 1:
                    roomBigTopGiftView.move();
                    break;
                case 2:
                    roomBigTopGiftView.end();
                    break;
                case 3:
                    // Removing everything here also stops any running scroll chain. The tag is
                    // cleared before next() so next() sees the view as free.
                    roomBigTopGiftView.myHandler.removeCallbacksAndMessages(null);
                    roomBigTopGiftView.setTag(null);
                    roomBigTopGiftView.next();
                    break;
                case 4:
                    // Only one scroll chain may run at a time. Each step moves 4 px and reposts
                    // itself after 30 ms while the list can still scroll. From 1000 ms until
                    // message 3 at 1800 ms that is at most about 27 steps, or roughly 108 px.
                    roomBigTopGiftView.myHandler.removeMessages(4);
                    if (roomBigTopGiftView.recyclerView.canScrollHorizontally(1)) {
                        roomBigTopGiftView.recyclerView.scrollBy(4, 0);
                        roomBigTopGiftView.myHandler.sendEmptyMessageDelayed(4, 30);
                    }

                    break;
                default:
                    break;
            }
        }
    }

}
