/*
 * Stretches a header view when the user drags down while this scroll view sits at the top, then
 * shrinks it back on release. The header comes from setmZoomView, and its measured size is
 * captured on the first touch. Each drag widens it by drag distance times mScrollRate, and setZoom
 * scales the height to match. On up or cancel, replyImage animates the extra width back to 0 over
 * extra width times mReplyRate milliseconds.
 */
package com.jalrevo.live.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.socks.library.KLog;

public class HeadZoomScrollView extends NestedScrollView {
    private View mZoomView;
    private float mScrollRate = 0.3f;
    private float mReplyRate = 0.5f;
    private int mZoomViewWidth, mZoomViewHeight;
    private boolean isScrolling;
    private float firstPosition;

    public HeadZoomScrollView(Context context) {
        this(context, null);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmZoomView(View mZoomView) {
        this.mZoomView = mZoomView;
    }

    public void setmScrollRate(float mScrollRate) {
        this.mScrollRate = mScrollRate;
    }

    public void setmReplyRate(float mReplyRate) {
        this.mReplyRate = mReplyRate;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public final void init() {

    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mZoomView == null) {
            return super.onTouchEvent(ev);
        }
        // If the header has not been measured yet, the sizes stay 0 and setZoom changes nothing.
        if (mZoomViewWidth <= 0 || mZoomViewHeight <= 0) {
            mZoomViewWidth = mZoomView.getMeasuredWidth();
            mZoomViewHeight = mZoomView.getMeasuredHeight();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isScrolling = false;
                replyImage();
                break;
            case MotionEvent.ACTION_MOVE:
                // A drag is taken over only at scroll position 0; that first move records the
                // anchor y, gives a zoom of 0 and sets isScrolling. Example: anchor 100, finger at
                // 200, rate 0.3 gives 30 px extra width.
                if (isScrolling == false) {
                    if ( getScrollY() == 0)
                        firstPosition = ev.getY();
                    else
                        break;
                }
                int mm = (int) ((ev.getY() - firstPosition) * mScrollRate);
                KLog.e("break--->"+mm);
                if (mm >= 0) {
                    isScrolling = true;
                    setZoom((int) ((ev.getY() - firstPosition) * mScrollRate));
                    // Consuming the event keeps the content from scrolling while the header
                    // stretches; an upward drag gives a negative value and falls through to normal
                    // scrolling.
                    return true;
                } else {
                    KLog.e("break--->");
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public final void replyImage() {
        float distance = mZoomView.getMeasuredWidth() - mZoomViewWidth;
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(distance, 0).setDuration((long) (distance * mReplyRate));
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoom((float) animation.getAnimatedValue());
            }
        });
        valueAnimator.start();
    }

    public void setZoom(float scale) {
        if (mZoomViewWidth > 0 && mZoomViewHeight > 0) {
            ViewGroup.LayoutParams params = mZoomView.getLayoutParams();
            params.width = (int) (mZoomViewWidth + scale);
            // Height follows the width ratio: a 1080 × 600 header with scale 108 becomes 1188 ×
            // 660, with a left margin of -54. The cast requires margin params.
            params.height = (int) (mZoomViewHeight * ((mZoomViewWidth + scale) / mZoomViewWidth));
            ((ViewGroup.MarginLayoutParams) params).setMargins(-(params.width - mZoomViewWidth) / 2, 0, 0, 0);
            mZoomView.setLayoutParams(params);
        }
    }
}
