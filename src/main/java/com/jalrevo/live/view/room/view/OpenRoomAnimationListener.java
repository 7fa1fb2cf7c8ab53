/*
 * When an animation ends, marks the owner model as live, hides its opening layout and asks its
 * presenter to start the owner room.
 */
package com.jalrevo.live.view.room.view;

import android.view.View;
import android.view.animation.Animation;

public class OpenRoomAnimationListener implements Animation.AnimationListener {
    /**
     * Must be set before the animation ends.
     */
    public LiveOwnerOpenRoomModel owner;

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        owner.isRoom = true;
        owner.openRoomLayout.setVisibility(View.GONE);
        if (owner.presenter != null)
            owner.presenter.startOwnerRoom();

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
