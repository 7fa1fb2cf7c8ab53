package com.jalrevo.live.view.wallet

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalrevo.common.utils.UiUtil

/**
 * An even gap of space dp around each recharge tier.
 */
class CustomItemDecoration(space: Int) : RecyclerView.ItemDecoration() {
    private val gap = UiUtil.dip2Pixel(space) / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(gap, gap, gap, gap)
    }
}
