package com.jalrevo.live.custom.room_gift.number;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.jalrevo.common.utils.UiUtil;
import com.jalrevo.live.R;

/**
 * Shows a number as a row of the gift digit images (icon_room_gift_0..9), one ImageView per
 * digit with index 0 leftmost. Each new number makes the digits jump once, left to right.
 */
public class DanceNumberView extends LinearLayout {

    private static final int[] DIGITS = {
            R.drawable.icon_room_gift_0, R.drawable.icon_room_gift_1, R.drawable.icon_room_gift_2,
            R.drawable.icon_room_gift_3, R.drawable.icon_room_gift_4, R.drawable.icon_room_gift_5,
            R.drawable.icon_room_gift_6, R.drawable.icon_room_gift_7, R.drawable.icon_room_gift_8,
            R.drawable.icon_room_gift_9
    };

    /**
     * Time for a digit to go up (and again to come down), and the delay between neighbouring
     * digits, in ms.
     */
    private static final int JUMP_DURATION = 120;
    private static final int JUMP_STAGGER = 60;

    public DanceNumberView(Context context) {
        super(context);
        init();
    }

    public DanceNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DanceNumberView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        show(0, false);
    }

    /**
     * Shows number (a negative value shows 0) and makes its digits jump.
     */
    public void setNumber(long number) {
        show(Math.max(0, number), true);
    }

    private void show(long number, boolean dance) {
        String digits = String.valueOf(number);
        // Image views are reused; surplus ones are dropped from the right end.
        while (getChildCount() > digits.length()) {
            removeViewAt(getChildCount() - 1);
        }
        while (getChildCount() < digits.length()) {
            ImageView digit = new ImageView(getContext());
            digit.setScaleType(ImageView.ScaleType.FIT_CENTER);
            addView(digit, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        int jump = UiUtil.dip2Pixel(8);
        for (int i = 0; i < digits.length(); i++) {
            ImageView digit = (ImageView) getChildAt(i);
            digit.setImageResource(DIGITS[digits.charAt(i) - '0']);
            digit.animate().cancel();
            digit.setTranslationY(0);
            if (dance) {
                digit.animate().translationY(-jump).setStartDelay((long) i * JUMP_STAGGER)
                        .setDuration(JUMP_DURATION)
                        .withEndAction(() -> digit.animate().translationY(0).setStartDelay(0)
                                .setDuration(JUMP_DURATION));
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A running jump is stopped with its digit back on the line.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).animate().cancel();
            getChildAt(i).setTranslationY(0);
        }
    }
}
