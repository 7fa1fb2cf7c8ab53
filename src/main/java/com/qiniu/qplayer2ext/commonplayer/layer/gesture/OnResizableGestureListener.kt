package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.qiniu.qplayer2ext.commonplayer.layer.gesture.detector.RotateGestureDetector

/**
 * 可交互缩放大小的手势监听器
 */
interface OnResizableGestureListener : ScaleGestureDetector.OnScaleGestureListener,
    GestureDetector.OnGestureListener, RotateGestureDetector.OnRotateGestureListener {
    /**
     * 可交互缩放大小手势开始
     */
    fun onResizableGestureStart(ev: MotionEvent)

    /**
     * 可交互缩放大小手势结束
     */
    fun onResizableGestureEnd(ev: MotionEvent)
}
