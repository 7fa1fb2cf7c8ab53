package com.jalrevo.chat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout root of a chat input area that reports its measured height. When the soft keyboard
 * opens in an adjustResize window, the height shrinks, and it grows back when the keyboard closes,
 * so the listener can tell the two apart from the heights it receives.
 */
public class SingleChatRootView extends LinearLayout {

    /**
     * Largest height measured so far, the height with no keyboard shown.
     */
    private int maxHeight = 0;
    /**
     * Height of the previous measure pass; 0 before the first one.
     */
    private int oldHeight = 0;
    private OnMeasureListener measureListener;

    public SingleChatRootView(Context context) {
        super(context);
    }

    public SingleChatRootView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMeasureListener(OnMeasureListener measureListener) {
        this.measureListener = measureListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int nowHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (nowHeight > maxHeight) {
            maxHeight = nowHeight;
        }
        // Only a change of height is reported, so repeated passes at the same size stay quiet.
        if (nowHeight != oldHeight) {
            int previous = oldHeight;
            oldHeight = nowHeight;
            if (measureListener != null) {
                measureListener.onMeasure(maxHeight, previous, nowHeight);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Height report of a measure pass, all in pixels.
     */
    public interface OnMeasureListener {
        /**
         * @param maxHeight largest height seen so far (no keyboard)
         * @param oldHeight height of the previous pass, 0 on the first one
         * @param nowHeight height of this pass
         */
        void onMeasure(int maxHeight, int oldHeight, int nowHeight);
    }
}
