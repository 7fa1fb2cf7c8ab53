package com.jalrevo.common.utils;

import android.content.Context;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.socks.library.KLog;

import java.net.URL;

/**
 * Plays one SVGA animation at a time in a given SVGAImageView, from the assets (startAnimator) or
 * from a URL (startUrlAnimator). Unlike the queueing SvgaUtils, a new start replaces whatever was
 * loading or playing. It plays once unless setLoopCount says otherwise, and tells the Callback when
 * the animation is on screen (success) and when it has ended (onFinished).
 * <p>
 * initAnimator must run before the first start.
 */
public class SvgaSingleUtils {
    private static final String TAG = "SvgaSingleUtils->";
    private final Context context;
    private final SVGAImageView svgaImage;
    private SVGAParser parser;
    private Callback callback;

    /**
     * Whether the animation is removed from the view when it ends or is stopped; false keeps its
     * frame on screen.
     */
    public boolean isClearsAfterStop = true;

    /**
     * How many times an animation plays; 0 or less plays until stopSVGA.
     */
    private int loopCount = 1;

    /**
     * Loops completed by the animation now playing.
     */
    private int repeats;

    /**
     * Raised by every start and stop, so a load that finishes after it was replaced or stopped is
     * dropped.
     */
    private int playId;
    private boolean loading;
    private boolean playing;

    public SvgaSingleUtils(Context context, SVGAImageView svgaImage) {
        this.context = context;
        this.svgaImage = svgaImage;
    }

    /**
     * Creates the parser and listens to the view, which counts the loops and reports the end.
     */
    public void initAnimator() {
        parser = new SVGAParser(context);
        svgaImage.setCallback(new SVGACallback() {
            @Override
            public void onStep(int frame, double percentage) {
                // Ends on the last frame of the last loop, so a kept frame is the final one.
                if (playing && loopCount > 0 && repeats == loopCount - 1 && percentage >= 1.0) {
                    finish();
                }
            }

            @Override
            public void onRepeat() {
                if (!playing) {
                    return;
                }
                repeats++;
                if (loopCount > 0 && repeats >= loopCount) {
                    finish();
                }
            }

            @Override
            public void onFinished() {
                if (playing) {
                    finish();
                }
            }
        });
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Plays an animation from the assets folder, e.g. "like.svga".
     */
    public void startAnimator(String assetsName) {
        load(assetsName, false);
    }

    /**
     * Plays an animation downloaded from the URL.
     */
    public void startUrlAnimator(String url) {
        load(url, true);
    }

    /**
     * True from a start until the animation ends or is stopped, including while it loads.
     */
    public boolean isAnimating() {
        return loading || playing;
    }

    /**
     * Stops loading and playing, without calling onFinished. The frame stays only when
     * isClearsAfterStop is false.
     */
    public void stopSVGA() {
        playId++;
        loading = false;
        playing = false;
        svgaImage.stopAnimation(isClearsAfterStop);
    }

    private void load(final String source, boolean fromUrl) {
        final int id = ++playId;
        loading = true;
        playing = false;
        SVGAParser.ParseCompletion completion = new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                if (id != playId) {
                    return;
                }
                loading = false;
                playing = true;
                repeats = 0;
                svgaImage.setVideoItem(videoItem);
                svgaImage.startAnimation();
                if (callback != null) {
                    callback.success();
                }
            }

            @Override
            public void onError() {
                if (id != playId) {
                    return;
                }
                // Nothing will play, so the caller hears the end at once and is not left waiting.
                KLog.e(TAG + "load failed: " + source);
                loading = false;
                if (callback != null) {
                    callback.onFinished();
                }
            }
        };
        try {
            if (fromUrl) {
                parser.decodeFromURL(new URL(source), completion, null);
            } else {
                parser.decodeFromAssets(source, completion, null);
            }
        } catch (Exception e) {
            // A malformed or missing URL, or a start before initAnimator.
            completion.onError();
        }
    }

    /**
     * The animation has played its loops: it is stopped (kept or cleared) and onFinished is told
     * once.
     */
    private void finish() {
        playing = false;
        svgaImage.stopAnimation(isClearsAfterStop);
        if (callback != null) {
            callback.onFinished();
        }
    }

    public interface Callback {
        /**
         * The animation has loaded and started.
         */
        void success();

        void onFinished();
    }
}
