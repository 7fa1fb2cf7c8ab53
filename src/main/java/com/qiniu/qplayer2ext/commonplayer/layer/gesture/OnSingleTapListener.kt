/*
 * Receives a confirmed single tap with its down event, which may be null.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import android.view.MotionEvent

interface OnSingleTapListener {
    fun onSingleTap(ev: MotionEvent?): Boolean
}
