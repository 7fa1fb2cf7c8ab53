/*
 * Long-press callback with a Boolean result; the end notification does nothing by default.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import android.view.MotionEvent

interface OnLongPressListener {
    fun onLongPress(event: MotionEvent): Boolean

    fun onLongPressEnd(event: MotionEvent) {

    }
}
