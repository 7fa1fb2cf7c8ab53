/*
 * Receives start, scroll and stop events carrying a factor, plus cancellation, for a vertical
 * scroll.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

interface VerticalScrollRightListener {
    fun onScroll(factor: Float)
    fun onCancel()
    fun onScrollStart()
    fun onScrollStop(factor: Float)
}
