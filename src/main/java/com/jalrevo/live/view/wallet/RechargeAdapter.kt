/*
 * Binds each recharge option to a list row, switching the row background and tick icon on the
 * bean's isChecked flag and showing its coin amount and price.
 */
package com.jalrevo.live.view.wallet

import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.live.R

class RechargeAdapter(resId: Int) : BaseQuickAdapter<RechargeBean, BaseViewHolder>(resId) {

    public override fun convert(helper: BaseViewHolder, bean: RechargeBean) {
        val root = helper.getView<RelativeLayout>(R.id.rl_root)
        val icon = helper.getView<ImageView>(R.id.iv_checked_icon)

        // Both branches set the background and the icon, so a recycled row never keeps the checked
        // look of the item it showed before.
        if (bean.isChecked) {
            root.setBackgroundResource(R.drawable.recharge_item_bg_checked_shape)
            icon.visibility = View.VISIBLE
        } else {
            root.setBackgroundResource(R.drawable.recharge_item_bg_shape)
            icon.visibility = View.GONE
        }

        // Shows realBalance, not showBalance.
        helper.getView<TextView>(R.id.tv_coin).text = bean.realBalance.toString()

        helper.getView<TextView>(R.id.tv_rmb).text = "¥${bean.rmb}"
    }
}
