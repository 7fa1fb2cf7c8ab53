/*
 * Shows shortcut phrases as a list of text rows, and every row uses one shared medium sans-serif
 * typeface.
 */
package com.jalrevo.live.adapter

import android.graphics.Typeface
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.live.R

/**
 * 快捷输入
 */
class LiveRoomShortcutAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_live_room_shortcut) {

    /**
     * Created once per adapter and reused on every bind, rather than created again for each row.
     */
    private val typeface: Typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL)

    override fun convert(helper: BaseViewHolder, item: String) {
        val tvShortcut = helper.getView<TextView>(R.id.tv_shortcut)
        tvShortcut.setTypeface(typeface)
        tvShortcut.text = item
    }
}
