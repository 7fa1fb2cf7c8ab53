/*
 * Shows queued gift notices as a banner that slides in from the right, pauses, and slides out to
 * the left, with an SVGA effect and a scrolling text line. setData queues a notice, and nextData
 * plays the head of the queue when isPlay is false. initData fills the avatar and text and starts
 * the SVGA, and startAnimate runs the three-stage slide. When the slide ends, the banner is
 * hidden, the SVGA is stopped and nextData is called, so queued notices play one after another.
 * destroy empties the queue, cancels pending and running animations and hides the banner.
 */
package com.jalrevo.live.view.room.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.SvgaSingleUtils;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.common.view.UserHead;
import com.jalrevo.live.R;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间顶部推送
 */
public class RoomHotGiftView extends FrameLayout {

    private SvgaSingleUtils svgaSingleUtils; //礼物动画
    private AnimatorSet animatorSet; //动画
    private UserHead userHead;//用户头像
    private TextView txtTv;//内容
    private boolean isPlay;
    private List<RoomGiftData> list = new ArrayList<>();//队列

    public RoomHotGiftView(@NonNull Context context) {
        super(context);
        init();
    }

    public RoomHotGiftView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomHotGiftView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {

        // INVISIBLE rather than GONE keeps the view laid out, so getWidth in startAnimate returns
        // its real width for the exit slide.
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_hot_gift, this, true);
        initView();
    }


    public final void initView() {
        setVisibility(INVISIBLE);
        SVGAImageView svgaView = (SVGAImageView) findViewById(R.id.svga_view);
        svgaSingleUtils = new SvgaSingleUtils(getContext(), svgaView);
        svgaSingleUtils.initAnimator();
        userHead = (UserHead) findViewById(com.xinghai.live.R.id.user_head);
        userHead.setClick(false);
        txtTv = (TextView) findViewById(R.id.text_tv);
        txtTv.getPaint().setFakeBoldText(true);

        // The marquee scrolls only while the text is selected. The handler selects it once the
        // banner has arrived, and the end listener deselects it.
        txtTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtTv.setMarqueeRepeatLimit(-1);
        txtTv.setSingleLine(true);

    }

    /**
     * 添加礼物数据
     *
     * @param data
     */
    public void setData(RoomGiftData data) {
        list.add(data);
        nextData();

    }


    /**
     * 下一个礼物播放数据
     */
    public final void nextData() {
        if (list.size() == 0) return;
        if (isPlay == false) { //判断上一个播放完成
            RoomGiftData giftData = list.remove(0);
            initData(giftData);
            startAnimate();
        }
    }

    /**
     * The sender, accepter and gift are all dereferenced, so each must be non-null. Their names
     * are shown in a fixed highlight colour through Html.fromHtml.
     */
    public final void initData(RoomGiftData item) {
        userHead.setUserHead(item.sender);
        svgaSingleUtils.startAnimator("room_hot_gift.svga");

        txtTv.setText(Html.fromHtml("<font color=\"#FFEE8E\">" + item.sender.getNickname() + "</font>" + " 送给 " + "<font color=\"#FFEE8E\">" + item.accepter.nickname + "</font>" + " 置顶礼物" +
                "<font color=\"#FFEE8E\"> [" + item.gift.name + "] </font>"));
    }


    /**
     * A 10dp step used for the resting offsets.
     */
    private int diff = UiUtil.dip2Pixel(10);

    /**
     * 开始动画
     */
    public final void startAnimate() {
        isPlay = true;
        setVisibility(VISIBLE);
        setAlpha(1.0f);
        // The width is read when the slide starts. The exit slide moves left by that full width,
        // so the banner fully leaves its own area.
        int width = this.getWidth();
        // translationX moves from the screen width to 2·diff in 800 ms, drifts to diff over 2500
        // ms, then moves to -width in 400 ms, 3.7 s in all. With diff at 30 px, the banner stops
        // at 60 px and drifts to 30 px.
        ObjectAnimator aniJinru = ObjectAnimator.ofFloat(this, "translationX", UiUtil.getScreenWidth(), diff * 2); //进入的动画
        ObjectAnimator aniWait = ObjectAnimator.ofFloat(this, "translationX", diff * 2, diff); //等待的动画
        ObjectAnimator aniLixian = ObjectAnimator.ofFloat(this, "translationX", diff, -width); //退出的动画


        aniJinru.setInterpolator(new LinearInterpolator());
        aniLixian.setInterpolator(new LinearInterpolator());

        aniJinru.setDuration(800);
        aniWait.setDuration(2500);
        aniLixian.setDuration(400);

        // Fires at 900 ms, just after the 800 ms entry, so the text starts scrolling once the
        // banner is in place.
        handler.sendEmptyMessageDelayed(1, 900);

        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(aniJinru, aniWait, aniLixian); //组合动画
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
                svgaSingleUtils.stopSVGA();
                // isPlay must be cleared before nextData, or nextData would see the banner as busy
                // and the queue would stall.
                isPlay = false;
                txtTv.setSelected(false);
                nextData();

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Animator.cancel also reports onAnimationEnd, which calls nextData. destroy
                // empties the list first, so that call finds nothing to play.
                isPlay = false;
            }
        });
        animatorSet.start();
    }

    /**
     * A Handler built without a looper uses the looper of the thread that creates the view. It
     * drops all pending messages, then starts the marquee.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            handler.removeCallbacksAndMessages(null);
            txtTv.setSelected(true);
        }
    };

    public void destroy() {
        list.clear();
        handler.removeCallbacksAndMessages(null);
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        txtTv.setSelected(false);
        svgaSingleUtils.stopSVGA();

        setVisibility(INVISIBLE);
        clearAnimation();
    }
}
