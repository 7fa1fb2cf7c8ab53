/*
 * Shows queued special-gift banners one at a time: each item slides in from the right, stays for
 * 18 seconds while its text row auto-scrolls if it is too wide, then slides out to the left before
 * the next item starts. Gifts sent by the logged-in user jump to the front of the queue. The
 * view's tag holds the item on screen and also serves as the busy flag that next() checks. All
 * timing runs through MyHandler on the main looper, where message codes 1 to 4 chain the slide-in,
 * hold, slide-out and reset steps.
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

public class RoomGiftSpecialView extends FrameLayout {
    /**
     * Main-looper handler that drives the banner's timed steps; it holds this view only through a
     * weak reference.
     */
    private MyHandler myHandler;
    /**
     * Items waiting for display, with index 0 shown next; the item on screen is taken out of this
     * list and kept in the tag instead.
     */
    private List<RoomSpecialGiftData> dataList = new ArrayList<>();
    private RecyclerView recyclerView;
    private UserHead userHead;
    private TextView nicknameTv;
    private TextView txtTv;
    private ImageView gifImageView;
    private RoomCommonGiftAdapter adapter;
    private long roomId;
    private boolean isOwner;


    public RoomGiftSpecialView(Context context) {
        super(context);
        myHandler = new MyHandler(this);
        init();
    }

    public RoomGiftSpecialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        myHandler = new MyHandler(this);
        init();
    }

    public RoomGiftSpecialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        myHandler = new MyHandler(this);
        init();
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }


    /**
     * Called by every constructor after myHandler is set. The view starts invisible, so nothing
     * shows until start() makes it visible; the horizontal recycler holds the single row that
     * initData supplies.
     */
    public void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.room_banner_gift_top_special_layout, this);
        recyclerView = findViewById(com.xinghai.live.R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter = new RoomCommonGiftAdapter());
        userHead = findViewById(com.xinghai.live.R.id.user_head);
        nicknameTv = findViewById(R.id.nickname_tv);
        txtTv = findViewById(com.jalrevo.chat.R.id.txt_tv);
        gifImageView = findViewById(R.id.gifImageView);
    }

    /**
     * A gift from the logged-in user goes to the front: with A and B waiting, the user's gift C
     * makes the queue C, A, B, so C shows as soon as the current banner leaves. Other gifts are
     * appended, and next() is tried at once.
     */
    public synchronized void addData(RoomSpecialGiftData data) {
        if (data.sender.userId == MemoryModel.getInstance().getUserProfile().userId) {
            dataList.add(0, data);
        } else {
            dataList.add(data);
        }
        next();
    }

    /**
     * Shows the head of the queue only if the list is non-empty and no banner is on screen (tag is
     * null). Because the tag is set before the banner starts, later calls return early until
     * message 3 or destroy() clears it.
     */
    public synchronized void next() {
        if (dataList.size() == 0 || getTag() != null)
            return;
        RoomSpecialGiftData data = dataList.get(0);
        setTag(data);
        initData(data);
        start();
        // remove(Object) drops the first element equal to data, which is the head just read at
        // index 0.
        dataList.remove(data);
    }

    /**
     * Fills the banner for one item and replaces the recycler's contents with a one-element list
     * holding it. The styled text is also stored on the entity, in addition to being set on txtTv.
     */
    public void initData(RoomSpecialGiftData entity) {
        // If an earlier banner left the row scrolled, it is moved back left by up to 1000 px so
        // the new text starts from its beginning; RecyclerView stops at the left edge.
        if (recyclerView.canScrollHorizontally(-1)) {
            recyclerView.scrollBy(-1000, 0);
        }
        userHead.setUserHead(entity.sender);
        nicknameTv.setText(entity.sender.nickname);
        // The template receives the accepter nickname first and the gift name second; indexOf then
        // finds their first occurrences in the result so the spans can be placed.
        String content = String.format(getContext().getString(R.string.live_danmu_special_content), entity.accepter.nickname, entity.gift.name);
        SpannableString spannableString = new SpannableString(content);
        int position = content.indexOf(entity.accepter.nickname);
        int position2 = content.indexOf(entity.gift.name);
        // Both names get the banner highlight colour, and the gift name is also made bold.
        // INCLUSIVE_INCLUSIVE lets each span grow over text inserted at either of its edges.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gift_banner_im_color)),
                position, position + entity.accepter.nickname.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gift_banner_im_color)),
                position2, position2 + entity.gift.name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(styleSpan, position2, position2 + entity.gift.name.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        txtTv.setText(spannableString);
        GlideUtil.loadImage(entity.gift.icon, UiUtil.dip2Pixel(1), CornerType.ALL, false, 0, 0, 1, gifImageView);
        entity.spannableText = spannableString;
        List<RoomSpecialGiftData> list = new ArrayList<>();
        list.add(entity);
        adapter.setNewData(list);
    }

    /**
     * Slides the whole view in from one parent width to the right while fading from transparent to
     * opaque, over 500 ms with deceleration.
     */
    public void start() {
        AnimationSet animationSet = new AnimationSet(true);

        float xDown = 1.0f;
        float xUp = 0.0f;

        Animation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, xDown, Animation.RELATIVE_TO_PARENT, xUp, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        animationSet.addAnimation(translateAnimation);

        Animation alphaAnimation = new AlphaAnimation(0, 1.0f);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(500);
        animationSet.setRepeatCount(0);
        animationSet.setInterpolator(new DecelerateInterpolator());
        setVisibility(VISIBLE);
        setAnimation(animationSet);
        // Message 1 fires after the same 500 ms, so move() runs once the slide-in is over.
        myHandler.sendEmptyMessageDelayed(1, 500);
    }

    /**
     * If the text row is wider than the view, scrolling starts 500 ms later through message 4, and
     * message 2 dismisses the banner 18 s after this call in either case. At 4 px every 30 ms the
     * row moves about 133 px/s, so about 2,330 px can scroll past in the 17.5 s before dismissal.
     */
    public void move() {
        if (recyclerView.canScrollHorizontally(1)) {
            myHandler.sendEmptyMessageDelayed(4, 500);
        }
        myHandler.sendEmptyMessageDelayed(2, 18000);
    }

    /**
     * Slides the view one parent width to the left while fading out over 500 ms, then hides it
     * when the animation ends. Message 3 is sent for the same 500 ms, so the next item starts only
     * after this one has left.
     */
    public void end() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, -1.0f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(animation);

        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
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
                RoomGiftSpecialView.this.setVisibility(INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        myHandler.sendEmptyMessageDelayed(3, 500);
    }

    /**
     * Stops the cycle completely: pending messages are dropped, the view is hidden, the tag is
     * cleared and the queue is emptied, so a later addData starts fresh with its new item.
     */
    public void destroy() {
        myHandler.removeCallbacksAndMessages(null);
        setVisibility(INVISIBLE);
        setTag(null);
        dataList.clear();
        clearAnimation();
    }

    /**
     * Bound to the main looper, so each step and every view call it makes run on the UI thread. If
     * the view has been collected, the weak reference returns null and the pending messages do
     * nothing.
     */
    public static class MyHandler extends Handler {
        private final WeakReference<RoomGiftSpecialView> mReference;

        public MyHandler(RoomGiftSpecialView roomBigTopGiftView) {
            super(Looper.getMainLooper());
            mReference = new WeakReference<RoomGiftSpecialView>(roomBigTopGiftView);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            final RoomGiftSpecialView roomBigTopGiftView = mReference.get();
            if (roomBigTopGiftView == null) {
                return;
            }
            switch (msg.what) {
                case 1:
                    roomBigTopGiftView.move();
                    break;
                case 2:
                    roomBigTopGiftView.end();
                    break;
                // Reset after slide-out: every pending message is cleared, including any scroll
                // tick still queued. The tag is then freed and the next queued item is shown.
                case 3:
                    roomBigTopGiftView.myHandler.removeCallbacksAndMessages(null);
                    roomBigTopGiftView.setTag(null);
                    roomBigTopGiftView.next();
                    break;
                // Scroll tick: any other queued tick is dropped first so that only one chain runs.
                // The row then moves 4 px and the tick reschedules itself 30 ms later until the
                // row reaches its right end.
                case 4:
                    roomBigTopGiftView.myHandler.removeMessages(4);
                    if (roomBigTopGiftView.recyclerView.canScrollHorizontally(1)) {
                        roomBigTopGiftView.recyclerView.scrollBy(4, 0);
                        roomBigTopGiftView.myHandler.sendEmptyMessageDelayed(4, 30);
                    }
                    break;
            }
        }
    }

}
