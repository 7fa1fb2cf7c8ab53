/*
 * Holds a title row inflated from view_enter_title that starts hidden. onDestory cancels any
 * AnimatorSet, returns the row to translationX 0 and hides it, and AnimatorCancelListener hides
 * the row when an animator ends and also resets its translation when one is cancelled.
 */
package com.jalrevo.live.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalrevo.live.R;

public class RoomTitleView extends LinearLayout {

    private TextView titleTv;
    private AnimatorSet animatorSet;

    public RoomTitleView(Context context) {
        super(context);

        init();
    }

    public RoomTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public RoomTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public final void init() {
        setVisibility(INVISIBLE);
        LayoutInflater.from(getContext()).inflate(R.layout.view_enter_title, this,true);

        titleTv = (TextView) findViewById(com.xinghai.live.R.id.title_tv);
    }

    public final void releaseAni(){
        clearAnimation();
    }

    /**
     * Works whether or not animatorSet was ever assigned. Resetting translationX keeps a cancelled
     * slide from leaving the row off its place.
     */
    public void onDestory(){
        if (animatorSet!=null){
            animatorSet.cancel();
        }

        setTranslationX(0);
        setVisibility(INVISIBLE);
        releaseAni();
    }

    /**
     * 完成动画监听
     */
    static class AnimatorCancelListener extends AnimatorListenerAdapter {

        /**
         * Must be assigned before the listener is attached, since both callbacks dereference it.
         */
        public RoomTitleView roomTitleView;

        @Override
        public void onAnimationEnd(Animator animation) {
            roomTitleView.setVisibility(View.INVISIBLE);
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            roomTitleView.setTranslationX(0);
            roomTitleView.setVisibility(View.INVISIBLE);
        }
    }
}
