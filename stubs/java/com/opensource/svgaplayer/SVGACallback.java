package com.opensource.svgaplayer;

/** Stand-in for SVGAPlayer's playback listener (not served; a renderer): told when an animation ends. */
public interface SVGACallback {
    /** Called after the last frame; here right after the animation is started. */
    void onFinished();

    /** Called when a looping animation starts over; never called here. */
    void onRepeat();

    /** Called for each frame shown; never called here. */
    void onStep(int frame, double percentage);
}
