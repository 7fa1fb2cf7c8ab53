/*
 * A FrameLayout that lets an outside callback see each ACTION_DOWN first and swallow it. Every
 * other event, and any down event the callback declines, takes the normal FrameLayout dispatch
 * path.
 */
package com.jalrevo.live.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class TouchChatView extends FrameLayout {

    public interface DispatchTouchEventCallback {
        public boolean dispatchTouchEvent(MotionEvent touch);
    }

    /**
     * Public and nullable; when it is null, dispatch behaves exactly like a plain FrameLayout.
     */
    public DispatchTouchEventCallback callback;

    public TouchChatView(Context context) {
        super(context);
    }

    public TouchChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchChatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the down event is offered to the callback; move and up events skip this check.
        if (callback != null && ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (callback.dispatchTouchEvent(ev)) {
                // Returning true here skips super, so neither the children nor this view's own
                // handling receive this down event.
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setCallback(DispatchTouchEventCallback callback) {
        this.callback = callback;
    }
}
