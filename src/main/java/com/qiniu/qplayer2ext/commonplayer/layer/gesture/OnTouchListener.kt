/*
 * Receives touch events forwarded by the gesture layer after its own handling.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import android.view.MotionEvent

interface OnTouchListener {
    fun onTouch(ev: MotionEvent)
}
