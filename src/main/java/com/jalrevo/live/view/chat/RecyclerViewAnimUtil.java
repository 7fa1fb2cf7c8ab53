/*
 * Turns off a RecyclerView's item animations by zeroing all four durations and disabling change
 * animations. A null view is ignored, but its animator must be a non-null SimpleItemAnimator.
 */
package com.jalrevo.live.view.chat;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class RecyclerViewAnimUtil {
    /**
     * 关闭默认的条目动画
     */
    public static void closeDefaultAnimator(RecyclerView mRvCustomer) {
        if (mRvCustomer == null) return;
        mRvCustomer.getItemAnimator().setAddDuration(0);
        mRvCustomer.getItemAnimator().setChangeDuration(0);
        mRvCustomer.getItemAnimator().setMoveDuration(0);
        mRvCustomer.getItemAnimator().setRemoveDuration(0);
        ((SimpleItemAnimator) mRvCustomer.getItemAnimator()).setSupportsChangeAnimations(false);
    }
}
