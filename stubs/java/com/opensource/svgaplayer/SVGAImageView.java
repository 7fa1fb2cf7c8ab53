package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for SVGAPlayer's view (not served; a renderer): an animation that is started counts as
 * finished at once, as after its last frame.
 */
public class SVGAImageView extends AppCompatImageView {
    private boolean animating;
    private SVGACallback callback;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    /** Shows the animation as an SVGADrawable; null shows nothing. */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        setImageDrawable(videoItem == null ? null : new SVGADrawable(videoItem));
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * With an animation set, it ends at once: the callback's onFinished is posted to the main
     * thread. Without one, nothing happens.
     */
    public void startAnimation() {
        animating = false;
        if (!(getDrawable() instanceof SVGADrawable)) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onFinished();
        });
    }

    public void stopAnimation() {
        animating = false;
    }

    /** With clear true, the animation is also removed from the view. */
    public void stopAnimation(boolean clear) {
        stopAnimation();
        if (clear) clear();
    }

    public void clear() {
        setImageDrawable(null);
    }
}
