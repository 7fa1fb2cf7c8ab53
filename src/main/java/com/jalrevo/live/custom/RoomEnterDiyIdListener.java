/*
 * Finishes a run of RoomEnterDiyIdView's animator set by writing into its package-private fields.
 * On end it hides the view, stops the marquee and calls the callback's next(). On cancel it resets
 * translationX and hides the view, and Android then calls onAnimationEnd too.
 */
package com.jalrevo.live.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class RoomEnterDiyIdListener extends AnimatorListenerAdapter {
    /**
     * Must be assigned before the set starts, because both callbacks dereference it.
     */
    public RoomEnterDiyIdView diyIdView;

    //动画结束时
    @Override
    public void onAnimationEnd(Animator animation) {
        diyIdView.setVisibility(View.INVISIBLE);
        diyIdView.isPlay = false;
        diyIdView.txtTv.setSelected(false);
        if (diyIdView.callback != null) {
            diyIdView.callback.next();

        }
    }


    @Override
    public void onAnimationCancel(Animator animation) {
        diyIdView.setTranslationX(0);
        diyIdView.isPlay = false;
        diyIdView.setVisibility(View.INVISIBLE);
    }

}
