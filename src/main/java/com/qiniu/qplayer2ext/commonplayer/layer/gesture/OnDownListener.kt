/*
 * Callback told of a down MotionEvent; it returns nothing to its caller.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import android.view.MotionEvent

interface OnDownListener {
    fun onDown(event: MotionEvent)
}
