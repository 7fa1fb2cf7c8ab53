package com.jalrevo.live.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Root of the guide overlays. Its own children (the highlighted item, hints and buttons) take
 * taps as usual, but every touch that reaches the layout itself is swallowed, so nothing under
 * the overlay can be touched while the guide is shown.
 */
public class GuideTouchLayout extends ConstraintLayout {

    public GuideTouchLayout(Context context) {
        super(context);
    }

    public GuideTouchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GuideTouchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
