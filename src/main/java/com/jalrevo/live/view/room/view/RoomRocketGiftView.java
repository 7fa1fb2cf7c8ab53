/*
 * Plays rocket gift announcements one at a time: showRoketGift starts the hot_gift.mp3 sound and
 * the rocket SVGA and sets the avatars, or queues the gift if one is already playing. When
 * SvgaSingleUtils reports success the view becomes visible and flies up the screen in three
 * phases. When the SVGA finishes, the next queued gift is shown, or destroy hides the view and
 * stops the sound once the queue is empty. isPaly and list are the state shared by these
 * callbacks.
 */
package com.jalrevo.live.view.room.view;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.audio.TapMediaPlayerManager;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.MediaPlayerUtils;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 火箭礼物
 */
public class RoomRocketGiftView extends FrameLayout {
    private SVGAImageView svgaView;
    private UserHead sendUserHead;
    private UserHead accepterUserHead;
    private SvgaSingleUtils svgaSingleUtils;
    /**
     * First-in, first-out queue of gifts that arrived while another was playing; onFinished takes
     * one per finished animation.
     */
    private final List<RoomGiftData> list = new ArrayList<>();
    /**
     * True from showRoketGift until onFinished or destroy; while true, new gifts go into the
     * queue.
     */
    private boolean isPaly = false;
    private final int heigth = UiUtil.getScreenHeight();//屏幕高度
    private final int hitHeigth = UiUtil.dip2Pixel(80);//单独播放的高度
    private final int moveInt = UiUtil.dip2Pixel(20);
    private final int viewHeight = UiUtil.dip2Pixel(69);//初始化的地方高度，也就是控件的高度

    public RoomRocketGiftView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomRocketGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomRocketGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_rocket_gift, this);
        svgaView = findViewById(R.id.svga_view);
        sendUserHead = findViewById(R.id.send_userHead);
        accepterUserHead = findViewById(R.id.accepter_userHead);
        sendUserHead.setClick(false);
        accepterUserHead.setClick(false);

        svgaSingleUtils = new SvgaSingleUtils(getContext(), svgaView);
        svgaSingleUtils.initAnimator();
        svgaSingleUtils.setCallback(new SvgaSingleUtils.Callback() {
            @Override
            public void onFinished() {
                // The flag must be cleared before showRoketGift below, otherwise the dequeued gift
                // would just be queued again.
                isPaly = false;
                if (list.size() == 0)
                    destroy();
                else {
                    RoomGiftData remove = list.remove(0);
                    showRoketGift(remove);
                }
            }

            @Override
            public void success() {
                setVisibility(VISIBLE);
                startAnimator();
            }
        });
    }

    /**
     * Hides the view, drops all queued gifts, resets the playing flag and stops the gift sound.
     */
    public void destroy() {
        setVisibility(GONE);
        clearAnimation();
        list.clear();
        isPaly = false;
        MediaPlayerUtils.stopAudio();
    }

    public void showRoketGift(RoomGiftData giftData) {
        if (isPaly) {
            list.add(giftData);
            return;
        }
        isPaly = true;
        // When another player is already busy, the sound is restarted only if MediaPlayerUtils.url
        // already holds the gift sound; any other audio is left playing.
        if (TapMediaPlayerManager.getInstance().isPlaying() || MediaPlayerUtils.isPlay()) {
            if ("hot_gift.mp3".equals(MediaPlayerUtils.url))
                MediaPlayerUtils.playAudio(this.getContext(), "hot_gift.mp3");
        } else {
            MediaPlayerUtils.playAudio(this.getContext(), "hot_gift.mp3");
        }
        svgaSingleUtils.startAnimator("roket_gift.svga");
        // The view stays hidden until the SVGA load reports success, so the avatars are in place
        // before it appears.
        sendUserHead.setUserHead(giftData.sender);
        accepterUserHead.setUserHead(giftData.accepter);
    }

    /**
     * Three phases, 3000 ms in total: up from 69 dp below its place to 80 dp above it in 800 ms, a
     * slow 20 dp drift over 1400 ms, then up to a full screen height above its place in 800 ms so
     * it leaves the top.
     */
    public void startAnimator() {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator outAni = ObjectAnimator.ofFloat(this, "translationY", viewHeight, -hitHeigth);
        outAni.setDuration(800);
        ObjectAnimator stayAni = ObjectAnimator.ofFloat(this, "translationY", -hitHeigth, -hitHeigth - moveInt);
        stayAni.setDuration(1400);
        ObjectAnimator hitAni = ObjectAnimator.ofFloat(this, "translationY", -hitHeigth - moveInt, -heigth);
        hitAni.setDuration(800);
        animatorSet.playSequentially(outAni, stayAni, hitAni);
        animatorSet.start();
    }
}
