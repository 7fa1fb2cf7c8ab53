package com.jalrevo.live.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * 完成动画监听
 */
class AnimatorCancelListener extends AnimatorListenerAdapter {
    
    /**
     * Must be set before the animator runs, because both callbacks use it.
     */
    public RoomTitleView roomTitleView;

    @Override
    public void onAnimationEnd(Animator animation) {
        roomTitleView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // A cancel can stop mid-slide, so the offset is reset.
        roomTitleView.setTranslationX(0);
        roomTitleView.setVisibility(View.INVISIBLE);
    }
}
