/*
 * Callbacks for a horizontal scroll gesture; each update and stop carries an x offset and a
 * float-pair position.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.gesture

import kotlin.Pair

interface HorizontalScrollListener {
    fun onScrollStart()

    fun onScroll(diffX: Float, position: Pair<Float, Float>)

    fun onScrollStop(diffX: Float, position: Pair<Float, Float>)
    fun onCancel()
}
