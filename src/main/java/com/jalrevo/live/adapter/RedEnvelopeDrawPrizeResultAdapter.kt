/*
 * Lists the results of a prize draw. Each row shows the winner's avatar, loaded through GlideUtil,
 * along with the nickname and the amount won.
 */
package com.jalrevo.live.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.common.utils.glide.GlideUtil
import com.jalrevo.live.R
import com.jalrevo.live.model.RedPackResultBean

class RedEnvelopeDrawPrizeResultAdapter: BaseQuickAdapter<RedPackResultBean.RedPackResultItem, BaseViewHolder>(R.layout.item_red_envelope_draw_prize_result) {
    override fun convert(helper: BaseViewHolder, item: RedPackResultBean.RedPackResultItem) {
        GlideUtil.loadImage(helper.getView<ImageView>(R.id.riv_avatar), item.user.avatar)
        helper.getView<TextView>(R.id.tv_name).text = item.user.nickname
        // The amount gets a 星币 suffix with no space; an amount of 50 reads "50星币".
        helper.getView<TextView>(R.id.tv_winning_num).text = "${item.amount}星币"
    }

}
