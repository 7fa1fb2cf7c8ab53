/*
 * Converts dp to pixels using the system-wide display density.
 */
package com.qiniu.qplayer2ext.common.measure

import android.content.res.Resources

object DpUtils {

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    fun dpToPx(dp: Int): Int {
        val scale: Float = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 1.5 gives
        // 15.5, which becomes 15.
        return (dp * scale + 0.5f).toInt()
    }
}
