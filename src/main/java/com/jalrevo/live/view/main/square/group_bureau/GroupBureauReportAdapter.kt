/*
 * Binds each ReportData row. Its txt fills the label, and isSelete picks the selected or
 * unselected icon; a null row shows no text and the unselected icon.
 */
package com.jalrevo.live.view.main.square.group_bureau

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.live.R

class GroupBureauReportAdapter(

): BaseQuickAdapter<ReportData, BaseViewHolder>(R.layout.item_group_bureau_report) {

    override fun convert(helper: BaseViewHolder, data: ReportData?) {
        helper.itemView.findViewById<TextView>(R.id.txt_tv).text = data?.txt
        helper.itemView.findViewById<ImageView>(R.id.selete_iv).setImageResource(
            if(data?.isSelete == true)
                R.drawable.icon_report_yes
            else
                R.drawable.icon_report_no
        )
    }

}
