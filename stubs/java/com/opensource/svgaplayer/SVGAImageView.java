package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Stand-in for SVGAPlayer's view (not served; a renderer): an animation that is started counts as
 * finished at once, as after its last frame.
 */
public class SVGAImageView extends AppCompatImageView {
    private boolean animating;

    public SVGAImageView(Context context) {
        super(context);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isAnimating() {
        return animating;
    }

    public void startAnimation() {
        animating = false;
    }

    public void stopAnimation() {
        animating = false;
    }

    public void clear() {
        setImageDrawable(null);
    }
}
