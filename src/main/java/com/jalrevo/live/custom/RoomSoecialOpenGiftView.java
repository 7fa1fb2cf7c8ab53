/*
 * Plays a full-view announcement for one special gift. addData stores the gift, reveals the view,
 * slides and fades the gift card in, and fills it with the icon, the sender's head and a "sender
 * 送出 accepter" line. A main-looper handler sequences the rest: 600 ms later it shows the aircra
 * SVGA, spins the stars view and starts the stars SVGA, and when the aircra SVGA finishes it fades
 * the card out. As that fade starts, animations stop, the view hides, data is cleared and the
 * Callback is notified. Tapping the aircra SVGA enters the gift's room unless the user is hosting
 * or already there.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.data.TextData;
import com.jalrevo.common.data.room.RoomSpecialGiftData;
import com.jalrevo.common.toast.CustomedToast;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.TextUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.EnterRoomUtil;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

public class RoomSoecialOpenGiftView extends FrameLayout {
    private View giftView;
    /**
     * The gift on screen. addData sets it and the closing fade resets it to null, so taps are
     * ignored while it is null.
     */
    private RoomSpecialGiftData data;
    private TextView txtTv;
    private ImageView giftIv;
    private IconRecyclerView recycler;
    private View starsIv;
    private UserHead userHead;
    private SvgaSingleUtils svgaStarsUtils;
    private SvgaSingleUtils svgaBgUtils;
    private SvgaSingleUtils svgaAircraUtils;

    private SVGAImageView aircraSvga;
    /**
     * When true, a tap on the aircra SVGA only shows a toast and the user stays in the current
     * room.
     */
    private boolean isOwner;
    //房间号
    private long roomId;

    public RoomSoecialOpenGiftView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomSoecialOpenGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomSoecialOpenGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_special_gift_open, this);
        SVGAImageView bgSvga = (SVGAImageView) findViewById(R.id.svga_bg);
        giftView = (View) findViewById(R.id.gift_view);
        giftIv = (ImageView) findViewById(R.id.gift_iv);
        recycler = findViewById(com.xinghai.live.R.id.recycler);
        txtTv = (TextView) findViewById(com.jalrevo.chat.R.id.txt_tv);
        userHead = (UserHead) findViewById(com.xinghai.live.R.id.user_head);
        starsIv = (View) findViewById(R.id.stars_iv);

        SVGAImageView svgaStars = (SVGAImageView) findViewById(R.id.svga_view);
        this.svgaStarsUtils = new SvgaSingleUtils(getContext(), svgaStars);
        svgaStarsUtils.initAnimator();
        svgaStarsUtils.setLoopCount(-1);

        svgaBgUtils = new SvgaSingleUtils(getContext(), bgSvga);
        svgaBgUtils.initAnimator();
        svgaBgUtils.setLoopCount(-1);
        aircraSvga = (SVGAImageView) findViewById(R.id.aircra_svga);
        svgaAircraUtils = new SvgaSingleUtils(getContext(), aircraSvga);
        svgaAircraUtils.initAnimator();
        // The background and stars helpers get a loop count of -1, but this one gets 1, and its
        // onFinished below is the only trigger that ends the show.
        svgaAircraUtils.setLoopCount(1);
        svgaAircraUtils.setCallback(new SvgaSingleUtils.Callback() {
            @Override
            public void success() {

            }

            @Override
            public void onFinished() {
                handler.sendEmptyMessage(2);
            }
        });
        aircraSvga.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data == null) {
                    return;
                }
                // Checks run in order: a host gets "currently broadcasting, cannot watch", a gift
                // from the current room gets "already in this room", and only otherwise is
                // data.roomId entered.
                if (isOwner) {
                    CustomedToast.error("当前正在开播,无法围观");
                    return;
                }
                if (data.roomId == roomId) {
                    CustomedToast.error("当前正在此房间");
                    return;
                }
                EnterRoomUtil.getInstance().enterRoom(data.roomId);
            }
        });
    }


    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public void isOwner(boolean isOwner) {
        this.isOwner = isOwner;
    }

    /**
     * Precondition: data and its gift, sender and accepter must be non-null, because setData reads
     * all of them. Calling it while a gift is still showing replaces data and queues another
     * message 1.
     */
    public void addData(RoomSpecialGiftData data) {
        this.data = data;
        setVisibility(VISIBLE);
        start();
        setData();
    }

    public RoomSpecialGiftData getData() {
        return data;
    }

    public void setData() {
        String url = data.gift.icon;
        GlideUtil.loadImage(url, 0, CornerType.NORMAL, false, 0, 0, 1, giftIv);
        recycler.setNewData(data.sender.headSmallIcons);
        userHead.setUserHead(data.sender);

        List<TextData> list = new ArrayList<>();
        TextData data1 = new TextData(data.sender.getNickname(), Integer.valueOf(Color.parseColor("#FFEE8E")));
        TextData data2 = new TextData(" 送出 ", Integer.valueOf(Color.parseColor("#FFFFFF")));
        TextData data3 = new TextData(data.accepter.getNickname(), Integer.valueOf(Color.parseColor("#FFEE8E")));
        list.add(data1);
        list.add(data2);
        list.add(data3);
        txtTv.setText(TextUtil.buildMultiText2(list));
    }


    /**
     * Bound to the main looper, so the stage messages posted from the SVGA callback run on the UI
     * thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    aircraSvga.setVisibility(VISIBLE);
                    svgaAircraUtils.startAnimator("aircra.svga");
                    startStarsView();
                    svgaStarsUtils.startAnimator("stars.svga");
                    break;
                case 2:
                    end();
                    break;
            }
        }
    };


    /**
     * X goes from one parent width to zero. In a 1080 px wide parent, the card starts 1080 px to
     * the right and decelerates into place over 600 ms while fading from 0 to 1.
     */
    public void start() {
        giftView.setVisibility(VISIBLE);
        AnimationSet animationSet = new AnimationSet(true);
        TranslateAnimation animation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 1,//左右
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,//上下
                Animation.RELATIVE_TO_PARENT, 0);
        animationSet.addAnimation(animation);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        animationSet.addAnimation(alphaAnimation);
        animationSet.setDuration(600);
        animationSet.setInterpolator(new DecelerateInterpolator());
        giftView.setAnimation(animationSet);
        // The delay matches the slide duration, so stage two (message 1) begins as the card
        // settles.
        handler.sendEmptyMessageDelayed(1, 600);
        svgaBgUtils.startAnimator("bg_soecial_open.svga");
    }

    public void startStarsView() {
        // Turns once around the view's centre every 3400 ms, linearly and with infinite repeat (-1
        // is Animation.INFINITE). That is a steady 360 / 3.4 ≈ 106 degrees per second until clear
        // cancels it.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setDuration(3400);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(-1);
        starsIv.startAnimation(rotateAnimation);
    }

    /**
     * Cleanup runs in onAnimationStart, not onAnimationEnd, so the owner is told as soon as the
     * 600 ms fade begins.
     */
    public void end() {
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(600);
        giftView.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // clear hides this view and clears giftView's animation at the fade's first frame,
                // before data is reset and the callback fires.
                clear();
                data = null;
                if (callback != null) {
                    callback.onAnimationEnd();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Stops the three SVGA helpers and the stars rotation and hides both views. It leaves data,
     * pending handler messages and the callback untouched.
     */
    public void clear() {
        setVisibility(INVISIBLE);
        giftView.setVisibility(INVISIBLE);
        giftView.clearAnimation();
        svgaBgUtils.stopSVGA();
        svgaAircraUtils.stopSVGA();
        svgaStarsUtils.stopSVGA();
        if (starsIv.getAnimation() != null) {
            starsIv.getAnimation().cancel();
        }
        starsIv.clearAnimation();
    }


    /**
     * Pending messages are removed first, so a delayed message 1 cannot restart the aircra and
     * stars after clear. The callback is not invoked here.
     */
    public void destory() {
        handler.removeCallbacksAndMessages(null);
        clear();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public interface Callback {
        void onAnimationEnd();
    }
}
