/*
 * Binds each MoreFunctionItemBean to a row that shows its label text and its icon.
 */
package com.jalrevo.live.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.live.R
import com.jalrevo.live.model.MoreFunctionItemBean

/**
 * 更多功能
 */
class MoreFunctionAdapter : BaseQuickAdapter<MoreFunctionItemBean, BaseViewHolder>(R.layout.item_user_center_more_function){
    override fun convert(helper: BaseViewHolder, item: MoreFunctionItemBean) {
        helper.getView<TextView>(R.id.tv_function_name).text = item.text
        // icon is used as a drawable resource id, since setImageResource resolves it from
        // resources.
        helper.getView<ImageView>(R.id.iv_function_icon).setImageResource(item.icon)
    }
}
