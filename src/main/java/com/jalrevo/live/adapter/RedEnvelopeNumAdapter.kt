/*
 * Shows a set of numbers as formatted text items, and one of them can be selected. mLastIndex
 * holds the chosen index. setCheckIndex stores it and redraws the list, and convert colours the
 * matching row as selected. Clicks on the text go to the adapter's child-click listener.
 */
package com.jalrevo.live.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.live.R
import com.jalrevo.live.utils.Utils

/**
 * 发单人数适配器
 */
class RedEnvelopeNumAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_red_envelope_setting) {

    /**
     * -1 means nothing is selected, since no adapter position equals it.
     */
    private var mLastIndex: Int = -1

    override fun convert(helper: BaseViewHolder, item: String) {
        // Each item must be a numeric string, or toLong throws during binding.
        val tvText = helper.getView<TextView>(R.id.tv_text)
        //格式化数字
        tvText.text = Utils.formatNumber(item.toLong())

        if (mLastIndex == helper.adapterPosition){
            //选中
            tvText.setBackgroundColor(mContext.resources.getColor(R.color.color_FD7596))
            tvText.isSelected = true
        } else {
            //未选中
            tvText.setBackgroundColor(mContext.resources.getColor(R.color.color_FFF1F4))
            tvText.isSelected = false
        }
        helper.addOnClickListener(R.id.tv_text)
    }

    fun setCheckIndex(index: Int) {
        if (mLastIndex == index)
            // Choosing the same index again skips the full redraw.
            return
        mLastIndex = index
        notifyDataSetChanged()
    }
}
