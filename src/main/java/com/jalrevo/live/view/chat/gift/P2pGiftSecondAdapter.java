/*
 * Binds each page of gifts, given as a list of GiftItemData, to a P2pGIftSecondViewHolder inflated
 * from item_gift_second, and passes the adapter's gift callback on to it.
 */
package com.jalrevo.live.view.chat.gift;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;

import java.util.List;

public class P2pGiftSecondAdapter   extends BaseQuickAdapter<List<GiftItemData>, P2pGIftSecondViewHolder> {
    /**
     * Stays null until setCallback runs; convert passes whatever it holds at bind time, so set it
     * before rows are bound.
     */
    private RoomGiftInterface roomGiftInterface;
    public P2pGiftSecondAdapter() {
        super(R.layout.item_gift_second);
    }

    @Override
    public void convert(@NonNull P2pGIftSecondViewHolder helper, List<GiftItemData> item) {
        helper.setData(item,roomGiftInterface);
    }
    public void setCallback(RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;
    }
}
