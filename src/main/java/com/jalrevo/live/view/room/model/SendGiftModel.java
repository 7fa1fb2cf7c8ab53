/*
 * Drives the send-gift panel: setData loads a gift, shows rootView and starts a countdown ring,
 * and each tap on send_gift_view sends that gift again until the ring runs out. The handler
 * advances progress by 5 every circleTimes/200 ms and hides the panel at 1000, so the panel lasts
 * circleTimes seconds from the last setData; a tap does not extend it. A successful send plays a
 * bounce on animationView, floats the gift icon in flowGiftView and reports to giftSuccess.
 * giftSuccess must be set through setGiftSuccess first, since the success path does nothing
 * without it.
 */
package com.jalrevo.live.view.room.model;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.data.room.GiftTickOutData;
import com.jalrevo.common.data.room.RoomGiftData;
import com.jalrevo.common.utils.EventUtil;
import com.jalrevo.common.utils.glide.CornerType;
import com.jalrevo.common.utils.glide.GlideUtil;
import com.jalrevo.http.api.callback.ApiCallback;
import com.jalrevo.http.enums.BaseData;
import com.jalrevo.live.R;
import com.jalrevo.live.api.chatroom.GiveGiftAction;
import com.jalrevo.live.custom.CircularProgressView;
import com.jalrevo.live.custom.FlowLikeView2;
import com.jalrevo.live.view.room.dialog.GiftSuccess;
import com.socks.library.KLog;

public class SendGiftModel {
    private final View rootView;
    private GiftSuccess giftSuccess;
    /**
     * Copied from the data in setData and sent with every tap.
     */
    private int giftNumber;
    private RoomGiftData roomGiftData;
    private ImageView giftIv;
    private TextView goldTv;
    private TextView numberTv;
    private CircularProgressView progressView;
    /**
     * Ring value from 0 to 1000, reset to 0 by setData.
     */
    private int progress = 0;
    /**
     * Countdown length in milliseconds, from the data's circleTimes in seconds.
     */
    private long circleTimes;
    private FlowLikeView2 flowGiftView;
    //背景动画set
    private AnimatorSet animationSet;
    private View animationView;

    public SendGiftModel(View rootView) {
        this.rootView = rootView;
        initView();
        rootView.findViewById(R.id.send_gift_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before any setData are ignored, and taps that EventUtil.isFastGiftClick
                // flags under the SENDGIFT key are dropped.
                if (roomGiftData == null) return;

                if(EventUtil.isFastGiftClick("SENDGIFT")){
                    return;
                }

                KLog.e("赠送开始---gift->");
                // Sends the receiver id, a fixed 1, the gift id, giftNumber and roomId. The reply
                // carries a fresh RoomGiftData that shadows the field inside onSuccess.
                new GiveGiftAction().enqune(
                        roomGiftData.accepter.userId,
                        1,
                        roomGiftData.gift.id,
                        giftNumber,
                        roomGiftData.roomId,
                        new ApiCallback() {
                            @Override
                            public void onSuccess(BaseData baseData) {
                                super.onSuccess(baseData);
                                RoomGiftData roomGiftData = baseData.getData(RoomGiftData.class);
                                KLog.e("赠送结束结束结束---gift->" );
                                if (giftSuccess != null) {
                                    setAn();
                                    flowGiftView.addGiftView(roomGiftData.gift.icon);
                                    //赠送成功
                                    giftSuccess.sendSuccess(roomGiftData);
                                    //刷奖
                                    sendGiftTickProcess(roomGiftData.tickOut);
                                }
                            }

                            @Override
                            public void onFailed(BaseData baseData) {
                                super.onFailed(baseData);
                                KLog.e("刷奖失败" );
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                KLog.e("刷奖失败" );
                            }
                        });
            }
        });
    }

    /**
     * Decides whether giftSuccess shows the tick-out progress. giftSuccess is used on every path,
     * so it must be set. Example: an expire 30 seconds after the current second shows progress
     * with num and 30, while an expire at or before now hides it, as does a null tickOut.
     */
    public final void sendGiftTickProcess(GiftTickOutData tickOut) {
        if (tickOut == null) {
            giftSuccess.setShowGiftTickProcess(false, 0, 0);
            return;
        }
        // Seconds since the epoch, the unit expire is compared in.
        int duffTime = Integer.parseInt(System.currentTimeMillis() / 1000 + "");
        long diffTime = tickOut.expire - duffTime;
        if (diffTime <= 0) {
            giftSuccess.setShowGiftTickProcess(false, 0, 0);
            return;
        }
        giftSuccess.setShowGiftTickProcess(true, tickOut.num, diffTime);
    }

    public void setGiftSuccess(GiftSuccess giftSuccess) {
        this.giftSuccess = giftSuccess;
    }

    public final void initView() {
        progressView = rootView.findViewById(R.id.progress_circular);
        giftIv = rootView.findViewById(R.id.gift_iv);
        goldTv = rootView.findViewById(R.id.gold_tv);
        numberTv = rootView.findViewById(com.xinghai.live.R.id.number_tv);
        flowGiftView = rootView.findViewById(R.id.flow_gift_view);
        animationView = rootView.findViewById(R.id.animation_view);
    }

    /**
     * 赠送礼物
     */
    public void setData(RoomGiftData roomGiftData) {
        //防止重复
        if (this.roomGiftData != null && this.roomGiftData.buildId.equals(roomGiftData.buildId)) {
            // When the incoming gift has the current buildId, EventUtil.isFastClick under the
            // SendGiftModel key may drop it; a different buildId is always taken.
            if (EventUtil.isFastClick("SendGiftModel")) {
                return;
            }
        }
        // The icon pulse starts only when the panel was not visible, so a gift set while the panel
        // shows keeps the pulse already running.
        if (rootView.getVisibility() != View.VISIBLE) {
            //礼物动画
            setGiftIvAn();

        }
        this.roomGiftData = roomGiftData;

        this.giftNumber = roomGiftData.giftNumber;
        if (giftSuccess != null) {
            giftSuccess.setShowSendGift(true);
        }
        rootView.setVisibility(View.VISIBLE);
        // Clears any pending tick first so only one countdown chain runs, then restarts it from 0.
        handler.removeCallbacksAndMessages(null);
        // Example: circleTimes 5 gives 5000 ms, so the handler ticks every 25 ms and reaches 1000
        // after 200 ticks.
        circleTimes = roomGiftData.circleTimes * 1000;
        progress = 0;
        handler.sendEmptyMessage(1);
        goldTv.setText(roomGiftData.senderAllCoin);
        numberTv.setText("x" + giftNumber);
        //中间图片
        GlideUtil.loadImage(roomGiftData.gift.icon, 0, CornerType.CIRCLE, false, 0, 0, 1, giftIv);
    }

    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Removing pending messages before rescheduling keeps a single tick chain; msg.what is
            // never checked.
            handler.removeCallbacksAndMessages(null);
            // At the end of the countdown the panel is hidden, the ring is reset and the tick-out
            // progress is hidden.
            if (progress >= 1000) {
                giftIv.clearAnimation();
                if (giftSuccess != null) {
                    giftSuccess.setShowSendGift(false);
                }
                rootView.setVisibility(View.GONE);
                progressView.setProgress(0);
                if (giftSuccess != null) {
                    giftSuccess.setShowGiftTickProcess(false, 0, 0);
                }
            } else {
                progress = progress + 5;
                progressView.setProgress(progress);
                handler.sendEmptyMessageDelayed(1, circleTimes / 200);
            }
        }
    };

    /**
     * Stops the countdown and hides the panel as the countdown end does, but leaves the tick-out
     * progress as it is.
     */
    public void destory() {
        handler.removeCallbacksAndMessages(null);
        giftIv.clearAnimation();
        if (giftSuccess != null) {
            giftSuccess.setShowSendGift(false);
        }
        rootView.setVisibility(View.GONE);
        progressView.setProgress(0);
    }

    //礼物展示动画
    public void setAn() {
        // Built once on first use and reused. A running pulse is cancelled so that a quick second
        // success restarts it from the start.
        if (animationSet == null) {
            animationSet = new AnimatorSet();
            //缩放动画
            ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(animationView, "scaleX", new float[]{1f, 0.8f, 1.05f, 1f});
            ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(animationView, "scaleY", new float[]{1f, 0.8f, 1.05f, 1f});
            //组合到一起播放
            animationSet.playTogether(scaleY2, scaleX2);
            animationSet.setDuration(250);
        }
        if (animationSet.isRunning()) {
            animationSet.cancel();
        }
        animationSet.start();
    }

    //礼物动画
    public void setGiftIvAn() {
        // Scales the icon to 90% around its centre over 800 ms and back, repeating without end
        // (-1) until clearAnimation runs at the countdown end or in destory.
        ScaleAnimation rotate = new ScaleAnimation(1f, 0.90f, 1f, 0.9f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(800);
        rotate.setRepeatMode(Animation.REVERSE);//重复的效果是反复展示，而不是一直远离
        rotate.setRepeatCount(-1);
        giftIv.startAnimation(rotate);
    }
}
