package com.jalrevo.live.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

/**
 * One line of text that rolls: after next(), the following setText slides the old line out at the
 * top while the new one comes in from the bottom. Without next() texts switch in place.
 */
public class AutoTextView extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private static final long DURATION = 300;
    /**
     * android:textSize and android:textColor, read from the layout for the two lines. The ids are
     * in ascending order, as obtainStyledAttributes needs.
     */
    private static final int[] TEXT_ATTRS = {android.R.attr.textSize, android.R.attr.textColor};

    private float textSizePx;
    private ColorStateList textColor;
    private Animation inUp;
    private Animation outUp;

    public AutoTextView(Context context) {
        this(context, null);
    }

    public AutoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, getResources().getDisplayMetrics());
        textColor = ColorStateList.valueOf(Color.WHITE);
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, TEXT_ATTRS);
            textSizePx = array.getDimension(0, textSizePx);
            ColorStateList color = array.getColorStateList(1);
            if (color != null) {
                textColor = color;
            }
            array.recycle();
        }
        // The factory builds both lines of the switcher now, with the size and colour above.
        setFactory(this);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        textView.setTextColor(textColor);
        return textView;
    }

    /**
     * Makes the next setText roll upward. The animations are built once and kept.
     */
    public void next() {
        if (inUp == null) {
            inUp = slide(1f, 0f, 0f, 1f);
            outUp = slide(0f, -1f, 1f, 0f);
        }
        if (getInAnimation() != inUp) {
            setInAnimation(inUp);
        }
        if (getOutAnimation() != outUp) {
            setOutAnimation(outUp);
        }
    }

    /**
     * Moves by whole heights of the line itself while fading, e.g. 1 to 0 enters from one line
     * below.
     */
    private static Animation slide(float fromY, float toY, float fromAlpha, float toAlpha) {
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY));
        set.addAnimation(new AlphaAnimation(fromAlpha, toAlpha));
        set.setDuration(DURATION);
        return set;
    }
}
