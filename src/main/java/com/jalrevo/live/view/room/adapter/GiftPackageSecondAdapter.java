/*
 * Feeds each page, a list of up to eight gifts, to a GIftPackageSecondViewHolder together with the
 * stored callback. setCallback must run before setNewData, as GIftPackageViewHolder does, so that
 * holders bound by that data already get the callback.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;

import java.util.List;

public class GiftPackageSecondAdapter extends BaseQuickAdapter<List<GiftItemData>, GIftPackageSecondViewHolder> {

    private RoomGiftInterface roomGiftInterface;

    public GiftPackageSecondAdapter() {
        super(R.layout.item_gift_second);
    }

    @Override
    public void convert(@NonNull GIftPackageSecondViewHolder helper, List<GiftItemData> item) {
        helper.setData(item, roomGiftInterface);
    }

    public void setCallback(RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;
    }
}
