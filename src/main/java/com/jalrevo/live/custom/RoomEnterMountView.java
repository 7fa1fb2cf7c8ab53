/*
 * Plays the mount entry banner: an optional diyId, a single-line marquee naming the user and the
 * mount, and the user's small head icons in an IconRecyclerView. enterRoom() fills the views, and
 * startAnimate() runs a three-step translationX animator set while a delayed message turns the
 * marquee on. When the set ends, the view hides and the callback's next() is called. isPlay
 * reports whether a run is in progress, and onDestory() cancels and resets the view.
 */
package com.jalrevo.live.custom;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.view.RoomEnterModel;

public class RoomEnterMountView extends LinearLayout {

    private int diff = UiUtil.dip2Pixel(10);
    private AnimatorSet animatorSet;
    private TextView txtTv;
    private boolean isPlay;
    private IconRecyclerView iconRecyclerView;
    private TextView diyIdTv;
    private RoomEnterModel.Callback callback;
    /**
     * Uses the looper of the thread that builds the view. Its one message clears anything else
     * pending and selects txtTv so the marquee scrolls.
     */
    public Handler handler = new Handler() {

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            handler.removeCallbacksAndMessages(null);
            txtTv.setSelected(true);
        }
    };

    public RoomEnterMountView(Context context) {
        super(context);
        init();
    }

    public RoomEnterMountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RoomEnterMountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_mount_enter, this,true);
        txtTv = findViewById(com.jalrevo.chat.R.id.txt_tv);
        iconRecyclerView = findViewById(com.xinghai.live.R.id.recycler);
        txtTv.getPaint().setFakeBoldText(true);
        txtTv.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        txtTv.setMarqueeRepeatLimit(-1);
        txtTv.setSingleLine(true);
        diyIdTv = findViewById(R.id.diyId_tv);
    }

    public void enterRoom(RoomEnterData data) {
        // A null entry is ignored and starts no animation, so the callback is not called for it.
        if(data == null) return;
        // The diyId line shows only when diyId is above 0. A null user or a diyId of 0 sets it to
        // GONE so it takes no space.
        if(data.user != null && data.user.diyId > 0) {
            diyIdTv.setVisibility(VISIBLE);
            diyIdTv.setText("靓 " + data.user.diyId);
        }else {
            diyIdTv.setVisibility(GONE);
        }
        // A null user gives an empty nickname here and null icon data below. mountName is wrapped
        // in square brackets.
        txtTv.setText(Html.fromHtml("<font color=<font color=\"#FFEE8E\">" + (data.user != null ? data.user.nickname : "")+"</font>" + " 乘坐<font color=<font color=\"#FFEE8E\">"+" ["+data.mountName+"]"+"</font>" + " 进入直播间"));
        iconRecyclerView.setNewData(data.user != null ? data.user.headSmallIcons : null);
        startAnimate();
    }

    public void setCallback(RoomEnterModel.Callback callback) {
        this.callback = callback;
    }

    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Alpha is set to 1 before each run. The width is read once here, so the exit ends one
     * view-width past the left edge, or at 0 if the view has not been measured.
     */
    public final void startAnimate() {
        isPlay = true;
        setVisibility(VISIBLE);
        setAlpha(1.0f);
        int width = getWidth();

        //进入动画
        ObjectAnimator tx = ObjectAnimator.ofFloat(this, "translationX", UiUtil.getScreenWidth(), diff * 2);
        //停留动画
        ObjectAnimator pause = ObjectAnimator.ofFloat(this, "translationX", diff * 2, diff);
        //退出动画
        ObjectAnimator tx1 = ObjectAnimator.ofFloat(this, "translationX", diff, -width);
        // The timing matches the diyId banner: 800 ms in to twice diff, a 2000 ms drift to diff
        // and a 400 ms exit, 3200 ms in all. The marquee message comes at 900 ms.
        tx.setInterpolator(new LinearInterpolator());
        tx1.setInterpolator(new LinearInterpolator());
        tx.setDuration(800);
        pause.setDuration(2000);
        tx1.setDuration(400);
        handler.sendEmptyMessageDelayed(1,800 + 100);
        //播放动画集合
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(tx, pause, tx1);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(INVISIBLE);
                isPlay = false;
                txtTv.setSelected(false);
                if (callback != null)
                    callback.next();
            }

            // Only clears isPlay. Android then calls onAnimationEnd as well, which hides the view
            // and calls next().
            @Override
            public void onAnimationCancel(Animator animation) {
               isPlay = false;
            }
        });
        animatorSet.start();

    }


    public final void releaseAni() {
        clearAnimation();
    }


    /**
     * Does not clear isPlay directly; cancelling a running set does that through the listener.
     */
    public void onDestory() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        txtTv.setSelected(false);
        setTranslationX(0);
        setVisibility(INVISIBLE);
        releaseAni();
    }
}
