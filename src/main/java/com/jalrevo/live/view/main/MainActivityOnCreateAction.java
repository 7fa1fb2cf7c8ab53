/*
 * Wraps a MainActivity as a Kotlin Function0, so that invoking it runs
 * _lambda$onCreate$0$MainActivity and returns null.
 */
package com.jalrevo.live.view.main;

import kotlin.jvm.functions.Function0;

public final class MainActivityOnCreateAction implements Function0 {
    public final MainActivity activity;

    public MainActivityOnCreateAction(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        this.activity._lambda$onCreate$0$MainActivity();
        return null;
    }
}
