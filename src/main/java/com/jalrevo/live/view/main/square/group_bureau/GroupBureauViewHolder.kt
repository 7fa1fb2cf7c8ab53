/*
 * Binds one group-bureau list item. setData stores the item, loads its avatar and cover image,
 * fills the text views and hands the join list to a nested horizontal list. The click listeners
 * are set once in init and read the stored item only when clicked, so a recycled holder always
 * routes with the item it was last bound to. Clicks that happen before any setData call return
 * early.
 */
package com.jalrevo.live.view.main.square.group_bureau

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.common.arouter.ActivityType
import com.jalrevo.common.arouter.RouterUtil
import com.jalrevo.common.utils.UiUtil
import com.jalrevo.common.utils.glide.CornerType
import com.jalrevo.common.utils.glide.GlideUtil
import com.jalrevo.live.R
import com.jalrevo.live.utils.CopyUtil
import com.socks.library.KLog

class GroupBureauViewHolder(view: View) : BaseViewHolder(view) {

    var items: GroupBureauItemData? = null
    var userAdapter = GroupBureauUserAdapter()

    init {
        itemView.findViewById<TextView>(R.id.copy_tv).setOnClickListener {
            CopyUtil.copy(items?.address)
        }
        // The nested user list scrolls horizontally. Its adapter is created once per holder and
        // refilled through setNewData on every bind.
        itemView.findViewById<RecyclerView>(R.id.user_recycle).layoutManager = LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
        itemView.findViewById<RecyclerView>(R.id.user_recycle).adapter = userAdapter
        itemView.setOnClickListener {
            items?: return@setOnClickListener
            RouterUtil.route(ActivityType.group_bureau, hashMapOf<String, Any>("id" to items!!.id!!))
        }
        itemView.findViewById<ImageView>(R.id.share_iv).setOnClickListener {
            items?: return@setOnClickListener
            RouterUtil.route(ActivityType.group_bureau_share, hashMapOf<String, Any>("id" to items!!.id!!))
        }
        itemView.findViewById<ImageView>(R.id.user_iv).setOnClickListener {
            items?: return@setOnClickListener
            // Opens the user-info screen, passing the bound user's userId under the "userId" key.
            RouterUtil.route(ActivityType.user_info, hashMapOf<String, Any>("userId" to items!!.user!!.userId))
        }
    }

    fun setData(items: GroupBureauItemData?) {
        this.items = items
        val avatar = items?.user?.avatar
        // Loads the avatar as a circle at 80 dp by 80 dp. A null item or a null user passes a null
        // avatar to the loader.
        GlideUtil.loadImage(avatar, 0, CornerType.CIRCLE, false, UiUtil.dip2Pixel(80), UiUtil.dip2Pixel(80), 1, itemView.findViewById<ImageView>(R.id.user_iv))

        KLog.e("sssssssss", items?.user?.nickname + "----->" + layoutPosition)
        // Loads the cover image with 16 dp rounding on all corners and passes 0 for both width and
        // height.
        GlideUtil.loadImage(items?.image, UiUtil.dip2Pixel(16), CornerType.ALL, false, 0, 0, 1, itemView.findViewById<ImageView>(R.id.bg_iv))
        // Only status 1 shows startTime. Any other status, including a null item, shows the ended
        // label.
        val isStart = items?.status == 1
        if (isStart) {
            itemView.findViewById<TextView>(R.id.time_tv).text = items?.startTime
        } else {
            itemView.findViewById<TextView>(R.id.time_tv).text = "已结束"
        }
        itemView.findViewById<TextView>(R.id.title_tv).text = items?.title
        itemView.findViewById<TextView>(R.id.price_tv).text = items?.cost
        itemView.findViewById<TextView>(R.id.adress_tv).text = items?.address
        // For example, joinNum 3 and allowJoinNum 10 give a count label with 3 and 10 in it. With
        // a null item, both places show "null".
        itemView.findViewById<TextView>(R.id.number_tv).text = "已参与：" + "${items?.joinNum}" + "人/" + "${items?.allowJoinNum}" + '人'
        userAdapter.setNewData(items?.joinList)
        // Only a joinNum of exactly 0 shows the empty placeholder. A null joinNum counts as
        // non-empty and shows the list, even when joinList is empty.
        val isEmpty = items?.joinNum == 0
        if (isEmpty) {
            itemView.findViewById<LinearLayout>(R.id.empty_user_layout).visibility = View.VISIBLE
            itemView.findViewById<RecyclerView>(R.id.user_recycle).visibility = View.GONE
        } else {
            itemView.findViewById<LinearLayout>(R.id.empty_user_layout).visibility = View.GONE
            itemView.findViewById<RecyclerView>(R.id.user_recycle).visibility = View.VISIBLE
        }
    }
}
