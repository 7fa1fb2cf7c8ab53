/*
 * One pager page per gift category: convert hands the category, and the callback given to the
 * constructor, to the page holder, which splits the gifts into grid pages.
 */
package com.jalrevo.live.view.chat.gift;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;
import com.jalrevo.live.view.room.data.GiftTyepData;

public class P2pGiftMainAdapter extends BaseQuickAdapter<GiftTyepData, P2pGIftMainViewHolder> {

    private RoomGiftInterface roomGiftInterface;

    public P2pGiftMainAdapter(RoomGiftInterface roomGiftInterface) {
        super(R.layout.item_gift_main);
        this.roomGiftInterface = roomGiftInterface;
    }

    @Override
    public void convert(@NonNull P2pGIftMainViewHolder helper, GiftTyepData item) {
        helper.setData(item,roomGiftInterface);
    }
}
