/*
 * Declares how a toast host is driven: it shows and dismisses a PlayerToast, takes content padding
 * from a Rect, and adapts layout to screen type and orientation.
 */
package com.qiniu.qplayer2ext.commonplayer.layer.toast

import android.graphics.Rect

import com.qiniu.qplayer2ext.commonplayer.data.DisplayOrientation
import com.qiniu.qplayer2ext.commonplayer.screen.ScreenType

interface IPlayerToastContainer {
    fun showToast(toast: PlayerToast)

    fun setPadding(rect: Rect)

    fun dismissToast(toast: PlayerToast)

    fun refreshToast(screenType: ScreenType, displayOrientation: DisplayOrientation)
}
