/*
 * Wraps a RoomGiftLeftFragment as a Kotlin Function0. Invoking it runs the fragment's red-envelope
 * tip handler and returns null.
 */
package com.jalrevo.live.view.room.dialog;

import kotlin.jvm.functions.Function0;

public final class RedEnvelopeTipFunction implements Function0 {
    public final RoomGiftLeftFragment fragment;

    public RedEnvelopeTipFunction(RoomGiftLeftFragment roomGiftLeftFragment) {
        this.fragment = roomGiftLeftFragment;
    }

    @Override
    public final Object invoke() {
        this.fragment._lambda$showRedEnvelopeTipDialog$0$RoomGiftLeftFragment();
        return null;
    }
}
