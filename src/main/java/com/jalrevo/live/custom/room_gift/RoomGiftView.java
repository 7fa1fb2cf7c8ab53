/*
 * A row that slides in one gift message, showing the sender's avatar and nickname, the receiver,
 * the gift icon and the count. It keeps the message on screen for a few seconds, then slides it
 * out and asks its callback for the next item. A main-looper handler drives the timing: message 2
 * slides the gift icon in, and message 1 starts the exit animation, whose end listener hides the
 * row, clears the count and calls nextList. setData shows a new item, raiseData updates the count
 * of the item on screen and delays its exit, and replaceMe slides the current item out and shows
 * another after 200 ms. Every path also passes the data to a RoomGiftItemModel, which runs the
 * prize animation.
 */
package com.jalrevo.live.custom.room_gift;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;

public class RoomGiftView extends LinearLayout {

    private UserHead userHead;//走马灯user头像
    private TextView nickTv;//走马灯user昵称
    private TextView textTv;//送给***
    private ImageView giftIv;//礼物图标
    private View giftLayout;//整个礼物layout
    private View userGiftView;//第一排user、textview

    private LinNumberView linNumberView;//礼物数量
    private RoomGiftItemModel model;
    private TranslateAnimation giftTranslateAnimation;
    private TranslateAnimation startTranslateAnimation;
    private TranslateAnimation endTranslateAnimation;
    private Callback callback;
    /**
     * The item on screen; it becomes null as soon as an exit starts or the view is destroyed, so
     * getRoomGiftData returns null for a row that is leaving.
     */
    private RoomGiftData item;

    public RoomGiftView(Context context) {
        super(context);
        init();
    }

    public RoomGiftView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomGiftView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Inflating into this view lets RoomGiftItemModel(this) find the prize views inside this
        // same layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_item_room_gift, this);
        // The row stays hidden until startAnimation makes it visible.
        setVisibility(INVISIBLE);
        userHead = findViewById(com.xinghai.live.R.id.user_head);
        nickTv = findViewById(com.xinghai.live.R.id.nick_tv);
        textTv = findViewById(R.id.text_tv);
        giftIv = findViewById(R.id.gift_imag);
        userGiftView = findViewById(R.id.user_gift_view);
        giftLayout = findViewById(R.id.gift_layout);
        linNumberView = findViewById(R.id.number_layout);
        model = new RoomGiftItemModel(this);
        // Field initializers such as topHight run before the constructor body calls init, so the
        // value is already set when this callback reads it; the result is the row's top plus that
        // fixed offset.
        model.setViewCallback(new RoomGiftItemModel.ViewCallback() {
            @Override
            public int getViewHeight() {
                int top = RoomGiftView.this.getTop();
                return top + topHight;
            }
        });
        initAn();
    }

    public void setGoldCallback(RoomGiftItemModel.Callback callback) {
        this.model.setCallback(callback);
    }

    /**
     * Dereferences sender, accepter and gift directly, so each must be non-null.
     */
    public void setData(RoomGiftData roomGiftData) {
        this.item = roomGiftData;
        this.userHead.setUserHead(item.sender);
        this.nickTv.setText(item.sender.nickname);
        this.textTv.setText("送给 " + item.accepter.getNickname());
        GlideUtil.loadImage(item.gift.icon, 0, CornerType.NORMAL, false, 0, 0, 1, this.giftIv);
        this.linNumberView.setText(item.giftNumber);
        startAnimation();
        model.showPrize(roomGiftData);
    }

    /**
     * Drops the pending exit and schedules it again 4000 ms from now; an update 3 s after the
     * start therefore moves the exit to about 7 s.
     */
    public void raiseData(RoomGiftData roomGiftData) {
        this.item = roomGiftData;
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 4000);
        this.linNumberView.setText(item.giftNumber);
        model.showPrize(roomGiftData);
    }

    /**
     * 顶替自己
     */
    public void replaceMe(final RoomGiftData roomGiftData) {
        item = null;
        giftLayout.startAnimation(endTranslateAnimation);
        // Drops every queued message and the icon slide, so timers from the old item cannot end or
        // animate the new one.
        handler.removeCallbacksAndMessages(null);
        model.clear();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setData(roomGiftData);
            }
        }, 200);
    }

    public void startAnimation() {
        setVisibility(VISIBLE);
        giftLayout.startAnimation(startTranslateAnimation);
        // The exit comes 4500 ms after the row appears, and the icon slide starts 200 ms in, while
        // the row is still sliding.
        handler.sendEmptyMessageDelayed(1, 1000 * 4 + 500);
        handler.sendEmptyMessageDelayed(2, 200);
    }

    /**
     * Receives nextList once the exit animation ends.
     */
    public void setCallbacl(Callback callback) {
        this.callback = callback;
    }

    public RoomGiftData getRoomGiftData() {
        return item;
    }

    /**
     * 销毁
     */
    public void onDestroy() {
        this.item = null;
        setVisibility(INVISIBLE);
        clearAnimation();
        // With a null token this also removes replaceMe's pending Runnable, so no setData runs
        // after destruction.
        handler.removeCallbacksAndMessages(null);
        linNumberView.clear();
        giftLayout.clearAnimation();
        giftIv.clearAnimation();
        model.destroy();
    }

    private final int topHight = UiUtil.dip2Pixel(200);
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    item = null;
                    giftLayout.startAnimation(endTranslateAnimation);
                    break;
                case 2:
                    giftIv.startAnimation(giftTranslateAnimation);
                    break;
            }
        }
    };

    public void initAn() {
        // The X offset is relative to the parent: it starts one parent width to the left and ends
        // at the laid-out place; the interpolator pulls back and then overshoots before settling,
        // and fillAfter holds the end position.
        giftTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        giftTranslateAnimation.setDuration(900);
        giftTranslateAnimation.setInterpolator(new AnticipateOvershootInterpolator());
        giftTranslateAnimation.setFillAfter(true);

        startTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        startTranslateAnimation.setDuration(500);
        startTranslateAnimation.setFillAfter(true);

        // The reverse move, from the laid-out place to one parent width left, over 500 ms.
        endTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0f, Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
        endTranslateAnimation.setDuration(500);
        endTranslateAnimation.setFillAfter(true);
        endTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                linNumberView.clear();
                setVisibility(INVISIBLE);
                // This clears the animation on the row itself; giftLayout's own fill-after
                // animation is replaced by the next start.
                clearAnimation();
                if (callback != null) {
                    callback.nextList();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    public interface Callback {
        void nextList();
    }
}
