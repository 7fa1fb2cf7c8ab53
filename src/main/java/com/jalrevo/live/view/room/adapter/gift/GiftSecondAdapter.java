/*
 * Pager adapter whose items are pages, each a list of up to eight gifts, bound through
 * item_gift_second. Set the callback before new pages are bound, or their gifts are bound without
 * one.
 */
package com.jalrevo.live.view.room.adapter.gift;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;

import java.util.List;

public class GiftSecondAdapter extends BaseQuickAdapter<List<GiftItemData>, GIftSecondViewHolder> {

    private RoomGiftInterface roomGiftInterface;

    public GiftSecondAdapter() {
        super(R.layout.item_gift_second);
    }

    @Override
    public void convert(@NonNull GIftSecondViewHolder holder, List<GiftItemData> model) {
        holder.setData(model, roomGiftInterface);
    }

    public void setCallback(RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;
    }
}
