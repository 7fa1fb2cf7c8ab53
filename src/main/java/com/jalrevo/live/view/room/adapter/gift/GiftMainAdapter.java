/*
 * Lists gift categories, binding each GiftTyepData to a GIftMainViewHolder with item_gift_main.
 * The callback given at construction does not change and is passed to every category's pages on
 * each bind.
 */
package com.jalrevo.live.view.room.adapter.gift;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.GiftTyepData;

public class GiftMainAdapter extends BaseQuickAdapter<GiftTyepData, GIftMainViewHolder> {

    private RoomGiftInterface roomGiftInterface;

    public GiftMainAdapter(RoomGiftInterface roomGiftInterface) {
        super(R.layout.item_gift_main);
        this.roomGiftInterface = roomGiftInterface;
    }

    @Override
    public void convert(@NonNull GIftMainViewHolder holder, GiftTyepData model) {
        holder.setData(model, roomGiftInterface);
    }
}
