package com.rd.animation.type;

/** Stand-in for PageIndicatorView 1.x (not served here): how the selection moves between dots; the stand-in records it but moves without animation. */
public enum AnimationType {
    THIN_WORM
}
