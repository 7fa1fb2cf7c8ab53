/*
 * Binds each gift category to a GIftPackageViewHolder. The constructor's callback is passed on
 * every bind, so the pages and items of all categories report to the same RoomGiftInterface.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;
import com.jalrevo.live.view.room.data.GiftTyepData;

public class GiftPackageAdapter extends BaseQuickAdapter<GiftTyepData, GIftPackageViewHolder> {

    private RoomGiftInterface roomGiftInterface;

    public GiftPackageAdapter(RoomGiftInterface roomGiftInterface) {
        super(R.layout.item_gift_main);
        this.roomGiftInterface = roomGiftInterface;
    }

    @Override
    public void convert(@NonNull GIftPackageViewHolder helper, GiftTyepData item) {
        helper.setData(item, roomGiftInterface);
    }
}
