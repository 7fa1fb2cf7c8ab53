package com.jalrevo.live.custom;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.jalrevo.live.R;

/**
 * Pull-to-zoom for the profile header: while the AppBarLayout child is fully expanded, dragging
 * down enlarges the view with id zoomlayout, and releasing animates it back to its own size. The
 * same scheme as HeadZoomScrollView, for a CoordinatorLayout page.
 */
public class HeadZoomCoordinatorLayout extends CoordinatorLayout {
    private static final float SCROLL_RATE = 0.3f;
    private static final float REPLY_RATE = 0.5f;

    private View zoomView;
    private int zoomViewWidth, zoomViewHeight;
    /**
     * The header's own layout params (e.g. match_parent), put back once it has shrunk again.
     */
    private int restWidth, restHeight, restLeftMargin;
    private boolean zoomed;
    /**
     * Latest offset of the app bar; 0 means fully expanded. Stays 1 (not expanded) when there is
     * no AppBarLayout child, so no zoom starts.
     */
    private int appBarOffset = 1;
    private final int touchSlop;
    private float downY;
    private boolean zooming;
    private ValueAnimator replyAnimator;

    public HeadZoomCoordinatorLayout(@NonNull Context context) {
        this(context, null);
    }

    public HeadZoomCoordinatorLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeadZoomCoordinatorLayout(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        zoomView = findViewById(R.id.zoomlayout);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof AppBarLayout) {
                appBarOffset = 0;
                AppBarLayout.OnOffsetChangedListener listener =
                        (appBarLayout, verticalOffset) -> appBarOffset = verticalOffset;
                ((AppBarLayout) child).addOnOffsetChangedListener(listener);
                break;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (zoomView == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                zooming = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!zooming) {
                    // A pull starts only past the touch slop, downward, with the header fully
                    // shown. Where the finger is then becomes the zero of the pull.
                    if (appBarOffset == 0 && ev.getY() - downY > touchSlop) {
                        startZoom(ev);
                    } else if (appBarOffset != 0) {
                        downY = ev.getY();
                    }
                }
                if (zooming) {
                    // Example: a 100px drag with rate 0.3 adds 30px of width.
                    setZoom(Math.max(0, (ev.getY() - downY) * SCROLL_RATE));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    replyZoom();
                    // The children were already sent a cancel when the zoom started.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void startZoom(MotionEvent ev) {
        zooming = true;
        downY = ev.getY();
        if (zoomed) {
            downY -= Math.max(0, zoomView.getLayoutParams().width - zoomViewWidth) / SCROLL_RATE;
        }
        if (replyAnimator != null) {
            replyAnimator.cancel();
        }
        // The unzoomed size is taken while the header is at rest; a pull that starts during the
        // shrink animation keeps the size taken before.
        if (!zoomed) {
            zoomViewWidth = zoomView.getMeasuredWidth();
            zoomViewHeight = zoomView.getMeasuredHeight();
            ViewGroup.LayoutParams params = zoomView.getLayoutParams();
            restWidth = params.width;
            restHeight = params.height;
            restLeftMargin = params instanceof MarginLayoutParams ? ((MarginLayoutParams) params).leftMargin : 0;
            zoomed = true;
        }
        // The children stop tracking this gesture, so the pull is not also taken as a tap or a
        // scroll.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, ev.getX(), ev.getY(), 0);
        super.dispatchTouchEvent(cancel);
        cancel.recycle();
    }

    private void replyZoom() {
        float distance = zoomView.getLayoutParams().width - zoomViewWidth;
        if (distance <= 0) {
            restore();
            return;
        }
        // Duration is the extra width times the reply rate in ms. Example: 30px times 0.5 gives
        // 15ms.
        replyAnimator = ValueAnimator.ofFloat(distance, 0).setDuration((long) (distance * REPLY_RATE));
        replyAnimator.addUpdateListener(animation -> setZoom((float) animation.getAnimatedValue()));
        replyAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // A new pull cancels the shrink and carries on from the current size.
                if (!cancelled) {
                    restore();
                }
            }
        });
        replyAnimator.start();
    }

    private void restore() {
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.width = restWidth;
        params.height = restHeight;
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).leftMargin = restLeftMargin;
        }
        zoomView.setLayoutParams(params);
        zoomed = false;
    }

    private void setZoom(float scale) {
        if (zoomViewWidth <= 0 || zoomViewHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = zoomView.getLayoutParams();
        params.width = (int) (zoomViewWidth + scale);
        // Height scales by the same ratio as width. Example: 300x200 plus 30 becomes 330x220.
        params.height = (int) (zoomViewHeight * ((zoomViewWidth + scale) / zoomViewWidth));
        if (params instanceof MarginLayoutParams) {
            // Grows evenly to both sides, keeping the header centred.
            ((MarginLayoutParams) params).leftMargin = restLeftMargin - (params.width - zoomViewWidth) / 2;
        }
        zoomView.setLayoutParams(params);
    }
}
