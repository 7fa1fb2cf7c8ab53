package com.jalrevo.live.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.common.utils.UiUtil

/**
 * Even gaps around the cells of the red envelope setting grids.
 */
class RedEnvelopeItemDecoration : RecyclerView.ItemDecoration() {
    private val gap = UiUtil.dip2Pixel(4)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(gap, gap, gap, gap)
    }
}
