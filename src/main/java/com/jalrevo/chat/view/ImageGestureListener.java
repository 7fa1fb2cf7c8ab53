/*
 * Callbacks for fling-down, long-press and confirmed single-tap image gestures.
 */
package com.jalrevo.chat.view;

public interface ImageGestureListener {

    void onImageGestureFlingDown();

    void onImageGestureLongPress();

    void onImageGestureSingleTapConfirmed();

}
