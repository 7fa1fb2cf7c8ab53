/*
 * Binds gift items to their cells, passing each one the click callback and a list of send counts.
 * The counts come from the cached config key giftSendCount, and fall back to 1, 9, 99 and 199 when
 * that list is missing or empty.
 */
package com.jalrevo.live.view.chat.gift;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;

import java.util.ArrayList;
import java.util.List;

public class P2pGiftItemAdapter extends BaseQuickAdapter<GiftItemData, P2pGiftItemViewHolder> {

    public RoomGiftInterface roomGiftInterface;

    private List<Integer> giftSendList;

    public P2pGiftItemAdapter() {
        super(R.layout.item_gift_p2p);

        giftSendList = ConfigUtil.getList(Integer.class, "giftSendCount");
        if (giftSendList == null || giftSendList.size() == 0) {
            giftSendList = new ArrayList<>();
            giftSendList.add(1);
            giftSendList.add(9);
            giftSendList.add(99);
            giftSendList.add(199);
        }
    }

    /**
     * Reads the callback at bind time, so setCallback must come before the data is set for the
     * bound cells to report clicks.
     */
    @Override
    public void convert(@NonNull P2pGiftItemViewHolder helper, GiftItemData item) {
        helper.setData(item, giftSendList, roomGiftInterface);
    }

    public void setCallback(RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;
    }
}
