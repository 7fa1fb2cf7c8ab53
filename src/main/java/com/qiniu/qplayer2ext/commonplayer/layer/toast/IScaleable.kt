/*
 * Declares one operation that applies a float scale factor to the implementer.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.toast

interface IScaleable {
    fun scale(scale: Float)
}
