/*
 * Player layer that reports the size of its gesture area and lets callers register touch-gesture
 * callbacks. Down, single-tap, long-press, double-tap and two-finger double-tap listeners are
 * added and removed one by one, each with a priority that defaults to 2. Scroll, resize and touch
 * listeners are instead set one at a time through setters, and no matching remove method is
 * declared for them.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import com.qiniu.qplayer2ext.commonplayer.layer.IPlayerLayer

interface IPlayerGestureLayer : IPlayerLayer {
    val gestureWidth: Int

    val gestureHeight: Int

    fun addOnDownListener(listener: OnDownListener, priority: Int = 2)

    fun removeOnDownListener(listener: OnDownListener)

    fun addOnSingleTapListener(listener: OnSingleTapListener, priority: Int = 2)

    fun removeOnSingleTapListener(listener: OnSingleTapListener)

    fun addOnLongPressListener(listener: OnLongPressListener, priority: Int = 2)

    fun removeOnLongPressListener(listener: OnLongPressListener)

    fun addOnDoubleTapListener(listener: OnDoubleTapListener, priority: Int = 2)

    fun removeOnDoubleTapListener(listener: OnDoubleTapListener)

    fun addOnTwoFingerDoubleTapListener(listener: OnTwoFingerDoubleTapListener, priority: Int = 2)

    fun removeOnTwoFingerDoubleTapListener(listener: OnTwoFingerDoubleTapListener)

    fun setHorizontalScrollListener(listener: HorizontalScrollListener)

    fun setVerticalScrollLeftListener(listener: VerticalScrollLeftListener)

    fun setVerticalScrollRightListener(listener: VerticalScrollRightListener)

    fun setResizableGestureListener(listener: OnResizableGestureListener)
    /**
     * The flag set here is the one that isResizeGestureForbidden reads back.
     */
    fun forbiddenResizeGesture(forbidden: Boolean)
    fun isResizeGestureForbidden(): Boolean

    // 禁止内嵌布局的点击事件
    fun forbiddenInnerTouchEvent(forbidden: Boolean)

    fun setOnTouchListener(listener: OnTouchListener)
}
