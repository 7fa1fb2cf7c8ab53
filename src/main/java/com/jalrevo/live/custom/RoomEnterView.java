/*
 * Shows a simple banner when a user enters the room. enterRoom sets the nickname and builds a
 * left-to-right gradient background from the entry's start and end colors, then calls
 * startAnimate. startAnimate slides the view in from the right, holds it near the left edge and
 * slides it out. When the animation ends the view hides and calls callback.next() so the owner can
 * play the next entry. isPlay reports whether an animation is running, and onDestory cancels it
 * and resets the view.
 */
package com.jalrevo.live.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.common.data.room.RoomEnterData;
import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.view.RoomEnterModel;

public class RoomEnterView extends LinearLayout {


    private TextView nickTv;
    private LinearLayout bg;
    private boolean isPlay;
    /**
     * Notified through next() when an entry finishes or fails, so the owner can move on.
     */
    private RoomEnterModel.Callback callback;
    private AnimatorSet animatorSet;
    /**
     * 10 dp in pixels. It sets both the resting offset and the drift distance in startAnimate.
     */
    private int diff = UiUtil.dip2Pixel(10);

    public RoomEnterView(Context context) {
        this(context, null);
    }

    public RoomEnterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomEnterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_enter, this, true);
        nickTv = findViewById(com.xinghai.live.R.id.nick_tv);
        bg = findViewById(R.id.bg);
    }

    public void enterRoom(final RoomEnterData roomEnterData) {
        if (roomEnterData == null) {
            return;
        }
        // Color.parseColor throws on a malformed or null color string. The catch hides the view,
        // clears the flag and still calls next(), so a bad entry is skipped rather than left on
        // screen.
        try {
            nickTv.setText(roomEnterData.user.getNickname());
            // Two colors, painted left to right, with 16 dp rounded corners, as the background of
            // the inner layout.
            int colors[] = {Color.parseColor(roomEnterData.startColor),
                    Color.parseColor(roomEnterData.endColor)};
            GradientDrawable gradientDrawable = new GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT, colors);
            gradientDrawable.setCornerRadius(UiUtil.dip2Pixel(16));
            bg.setBackground(gradientDrawable);
            startAnimate();
        } catch (Exception e) {
            setVisibility(INVISIBLE);
            isPlay = false;
            if (callback != null)
                callback.next();
        }
    }

    public boolean isPlay() {
        return isPlay;
    }

    public final void startAnimate() {
        isPlay = true;
        setVisibility(VISIBLE);
        setAlpha(1);
        // Read once when the set is built. The exit ends at minus this width, so the view fully
        // leaves the left side.
        int width = getWidth();
        // With diff = 10 dp: 800 ms linear from screen width to 20 dp, 2000 ms from 20 dp to 10
        // dp, then 400 ms linear to -width. That is 3200 ms per entry.
        ObjectAnimator translationXAnimator = ObjectAnimator.ofFloat(this, "translationX", UiUtil.getScreenWidth(), diff * 2);
        ObjectAnimator checkAni = ObjectAnimator.ofFloat(this, "translationX", diff * 2, diff);
        ObjectAnimator translationXAnimator2 = ObjectAnimator.ofFloat(this, "translationX", diff, -width);

        translationXAnimator.setInterpolator(new LinearInterpolator());
        translationXAnimator2.setInterpolator(new LinearInterpolator());

        translationXAnimator.setDuration(800);
        checkAni.setDuration(2000);
        translationXAnimator2.setDuration(400);
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(translationXAnimator, checkAni, translationXAnimator2);
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Hides the view and clears the flag before handing control to the callback.
                setVisibility(INVISIBLE);
                isPlay = false;
                if (callback != null)
                    callback.next();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setTranslationX(0);
                isPlay = false;
                setVisibility(INVISIBLE);
            }
        });
        animatorSet.start();
    }

    public void setCallback(RoomEnterModel.Callback callback) {
        this.callback = callback;
    }

    public final void releaseAni() {
        clearAnimation();
    }

    /**
     * Cancels any running set and returns translation, visibility and the flag to idle.
     */
    public void onDestory() {
        if (animatorSet != null)
            animatorSet.cancel();
        setTranslationX(0);
        setVisibility(INVISIBLE);
        releaseAni();
        isPlay = false;
    }
}
