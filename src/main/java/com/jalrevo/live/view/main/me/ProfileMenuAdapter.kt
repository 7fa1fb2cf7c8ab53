/*
 * Binds each MoreFunctionItemBean to one list row: its text goes into the tv_function_name label,
 * and its icon is set as a drawable resource id on the iv_function_icon view.
 */
package com.jalrevo.live.view.main.me

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.live.R
import com.jalrevo.live.model.MoreFunctionItemBean

class ProfileMenuAdapter :
    BaseQuickAdapter<MoreFunctionItemBean, BaseViewHolder>(R.layout.item_user_center_more_function_list) {

    override fun convert(helper: BaseViewHolder, item: MoreFunctionItemBean) {
        helper.getView<TextView>(R.id.tv_function_name).text = item.text
        helper.getView<ImageView>(R.id.iv_function_icon).setImageResource(item.icon)
    }
}
