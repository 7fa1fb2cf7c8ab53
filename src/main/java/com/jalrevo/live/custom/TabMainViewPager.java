package com.jalrevo.live.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager under a row of tabs: the tabs switch pages with setCurrentItem and the user can also swipe.
 * A multi-touch gesture whose pointer index is gone (ViewPager's known "pointerIndex out of
 * range") is dropped instead of crashing the screen.
 */
public class TabMainViewPager extends ViewPager {

    public TabMainViewPager(@NonNull Context context) {
        super(context);
    }

    public TabMainViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
