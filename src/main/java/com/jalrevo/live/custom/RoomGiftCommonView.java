/*
 * Queues gift-win entries and shows them one at a time in a banner with the sender's avatar and
 * nickname, the gift icon, and a formatted line that also feeds a horizontally scrolling list.
 * addData queues an entry and calls next. When the tag is null, next fills the view through
 * initData and plays a slide-in. A main-thread MyHandler then runs the timed steps: 1 is move, 4
 * is a scroll step, 2 is end, and 3 clears the tag and shows the next entry. destroy cancels
 * pending steps and empties the queue.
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

public class RoomGiftCommonView extends FrameLayout {

    private long roomId;
    private RecyclerView recyclerView;

    private boolean isOwner;

    private RoomCommonGiftAdapter adapter;
    private ImageView gifImageView;

    private UserHead userHead;
    private TextView nicknameTv;



    private TextView txtTv;

    /**
     * Pending entries. Index 0 is shown next.
     */
    private List<RoomSpecialGiftData> dataList = new ArrayList<>();

    private MyHandler myHandler = new MyHandler(this);
    public RoomGiftCommonView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomGiftCommonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGiftCommonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setRoomId(long roomId){
        this.roomId = roomId;
    }

    public void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.room_common_banner_gift_layout, this, true);
        recyclerView = findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        adapter = new RoomCommonGiftAdapter();
        recyclerView.setAdapter(adapter);

        userHead = (UserHead)findViewById(com.xinghai.live.R.id.user_head);
        nicknameTv = (TextView) findViewById(R.id.nickname_tv);
        txtTv = (TextView) findViewById(com.jalrevo.chat.R.id.txt_tv);

        gifImageView = (ImageView) findViewById(R.id.gifImageView);
    }


    /**
     * Entries sent by the user whose id matches MemoryModel's profile go to the front, so with [A,
     * B] pending such an entry C gives [C, A, B]. Other entries go to the back. next runs either
     * way.
     */
    public synchronized void addData(RoomSpecialGiftData entity) {
        if(entity.sender.userId== MemoryModel.getInstance().getUserProfile().userId){
            dataList.add(0,entity);
        }else{
            dataList.add(entity);
        }
        next();
    }

    /**
     * A non-null tag means an entry is on screen, so calls made during a display only leave
     * entries queued. Handler message 3 resets the tag and calls back here.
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

        // Pulls a list scrolled by the previous entry back toward its start before new content is
        // set.
        if (recyclerView.canScrollHorizontally(-1) ) {
            recyclerView.scrollBy(-1000, 0);
        }
        userHead.setUserHead(entity.sender);
        nicknameTv.setText(entity.sender.nickname);

        // The count is winMultiple plus a one-character suffix. With winMultiple 5 that text is
        // two characters long, and indexOf locates it and the gift name in the formatted line for
        // colouring.
        String sid = String.format(getContext().getString(R.string.live_danmu_content_new), entity.gift.name, entity.winMultiple+"个");
        SpannableString ss = new SpannableString(sid);

        int start = sid.indexOf(entity.gift.name);
        int start1 = sid.indexOf(entity.winMultiple+"个");
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gift_banner_im_color)), start, start + entity.gift.name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gift_banner_im_color)), start1, start1 + (entity.winMultiple+"个").length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // The count is also made bold over the same range as its colour span.
        ss.setSpan( new StyleSpan(Typeface.BOLD),start1,start1 + (entity.winMultiple+"个").length(),Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        txtTv.setText(ss);

        GlideUtil.loadImage(entity.gift.icon,  UiUtil.dip2Pixel(1), CornerType.ALL,false, 0, 0, 1, gifImageView);

        // The spanned text is stored on the entry because the adapter receives the entry itself,
        // not the string.
        entity.spannableText = ss;

        List<RoomSpecialGiftData> strings = new ArrayList<>();
        strings.add(entity);
        adapter.setNewData(strings);
    }

    /**
     * Slides in from one parent width right while fading from 0 to 1 over 500 ms. Message 1
     * arrives as this ends.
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
     * Scroll steps (message 4) start 500 ms later only if content overflows on the right. The
     * banner stays 6000 ms before end (message 2) runs, whether or not scrolling has finished.
     */
    public void move() {

        if (recyclerView.canScrollHorizontally(1)) {
            myHandler.sendEmptyMessageDelayed(4, 500);
        }

        myHandler.sendEmptyMessageDelayed(2, 6000);
    }

    /**
     * Mirrors start: slides one parent width left and fades from 1 to 0 over 500 ms.
     */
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
                // Hides the view once the exit finishes so nothing shows until the next start.
                setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Message 3 is timed to the 500 ms exit, so the next entry only begins after this one has
        // gone.
        myHandler.sendEmptyMessageDelayed(3, 500);

    }


    /**
     * Removing every pending message stops any later move, end or next. The tag and the queue are
     * then cleared so the view is idle and empty.
     */
    public void destroy() {
        myHandler.removeCallbacksAndMessages(null);
        setVisibility(INVISIBLE);
        setTag(null);
        dataList.clear();
        clearAnimation();
    }


    /**
     * Keeps only a weak reference, so delayed messages don't hold a detached view. Messages that
     * arrive after the view is gone are dropped. Runs on the main looper so view changes happen on
     * the UI thread.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<RoomGiftCommonView> mReference;

        public MyHandler(RoomGiftCommonView roomBigTopGiftView) {
            super(Looper.getMainLooper());
            mReference = new WeakReference<>(roomBigTopGiftView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);

            RoomGiftCommonView mRoomBigTopGiftView = mReference.get();
            if (mRoomBigTopGiftView == null) return;
            switch (msg.what) {
                case 1:
                    mRoomBigTopGiftView.move();
                    break;

                case 2:
                    mRoomBigTopGiftView.end();
                    break;

                case 3:
                    // Clearing everything drops any leftover scroll steps before next sets up the
                    // following entry.
                    mRoomBigTopGiftView.myHandler.removeCallbacksAndMessages(null);
                    mRoomBigTopGiftView.setTag(null);
                    mRoomBigTopGiftView.next();
                    break;

                case 4:
                    // Removing queued 4s first keeps one scroll chain. Each step moves 4 px and
                    // re-posts after 30 ms until the right end is reached.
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
