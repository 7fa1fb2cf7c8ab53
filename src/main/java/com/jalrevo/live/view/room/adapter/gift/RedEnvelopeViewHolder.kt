/*
 * Lays out one red-envelope option cell in a grid and keeps the item it shows in step with its
 * selected state. The constructor sets the cell's width to a quarter of the screen width, less 16
 * dp, and wires up the tap handler. A tap on an unselected item marks it selected and binds it
 * again through setData. That bind highlights the cell and reports it to the RoomGiftInterface
 * stored from the last two-argument bind.
 */
package com.jalrevo.live.view.room.adapter.gift

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrevo.common.utils.UiUtil
import com.jalrevo.live.R
import android.widget.FrameLayout
import android.widget.LinearLayout

class RedEnvelopeViewHolder(itemView: View) : BaseViewHolder(itemView) {

    private val mFlRoot = itemView.findViewById<FrameLayout>(R.id.fl_root)
    private val mLlRoot = itemView.findViewById<LinearLayout>(R.id.ll_container)

    private var mGiftData: GiftItemData? = null
    private var mRoomGiftInterface: RoomGiftInterface? = null

    init {
        //动态计算item的宽度
        val layoutParams = mFlRoot.layoutParams
        // For example, on a 1080 px wide screen where dip2Pixel(16) returns 48, each cell is (1080
        // - 48) / 4 = 258 px wide.
        layoutParams.width = (UiUtil.getScreenWidth() - UiUtil.dip2Pixel(16)) / 4
        mFlRoot.layoutParams = layoutParams

        mFlRoot.setOnClickListener {
            // An item that is already selected is ignored, so tapping it again does not fire
            // clickRedEnvelopeItem a second time.
            if (mGiftData != null && mGiftData!!.select) {
                return@setOnClickListener
            }
            mGiftData?.let {
                it.select = true
                setData(it)
            }
        }
    }

    /**
     * Reuses the interface stored by the last two-argument call, so before any such call no
     * callback fires.
     */
    fun setData(giftItemData: GiftItemData) {
        setData(giftItemData, mRoomGiftInterface)
    }

    fun setData(giftItemData: GiftItemData, roomGiftInterface: RoomGiftInterface?) {
        mGiftData = giftItemData
        mRoomGiftInterface = roomGiftInterface
        if (giftItemData.select) {
            mLlRoot.setBackgroundResource(R.drawable.bg_gift_item_select)
            // Fires on every bind of a selected item, not only on taps, so an adapter rebind of a
            // selected item reports it again.
            roomGiftInterface?.clickRedEnvelopeItem(giftItemData, this)
        } else {
            mLlRoot.background = null
        }
    }
}
