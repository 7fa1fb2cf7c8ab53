/*
 * Callbacks the gift cells use to report a chosen item. Each method's holder type identifies the
 * kind of cell, and GiftItemViewHolder calls the overload that takes itself.
 */
package com.jalrevo.live.view.room.adapter.gift;

import com.jalrevo.live.view.chat.gift.P2pGiftItemViewHolder;
import com.jalrevo.live.view.room.adapter.GiftPackageItemViewHolder;

public interface RoomGiftInterface {

    void clickItem(GiftItemData giftInfo, GiftPackageItemViewHolder holder);

    void clickItem(GiftItemData giftInfo, GiftItemViewHolder holder);

    void clickRedEnvelopeItem(GiftItemData giftInfo, RedEnvelopeViewHolder holder);

    void clickP2pItem(GiftItemData giftInfo, P2pGiftItemViewHolder holder);
}
