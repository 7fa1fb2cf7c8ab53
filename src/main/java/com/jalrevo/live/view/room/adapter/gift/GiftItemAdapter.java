/*
 * Renders each gift of a page, choosing the layout by GiftItemData.getItemType: red envelope items
 * use item_red_envelope and normal gifts use item_gift. Every bind wraps the recycled item view in
 * a fresh RedEnvelopeViewHolder or GiftItemViewHolder. It then passes that holder the data and the
 * callback set through setCallback.
 */
package com.jalrevo.live.view.room.adapter.gift;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;

import java.util.ArrayList;
import java.util.List;

public class GiftItemAdapter extends BaseMultiItemQuickAdapter<GiftItemData, BaseViewHolder> {

    /**
     * Send-count choices of the gift bound last; each gift bind overwrites it.
     */
    private List<Integer> giftSendList;
    public RoomGiftInterface roomGiftInterface;

    public GiftItemAdapter() {
        super(new ArrayList<>());
        addItemType(GiftItemData.TYPE_RED_ENVELOPE, R.layout.item_red_envelope);
        addItemType(GiftItemData.TYPE_GIFT, R.layout.item_gift);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GiftItemData giftInfo) {
        switch (giftInfo.getItemType()) {
            case GiftItemData.TYPE_RED_ENVELOPE:
                RedEnvelopeViewHolder redEnvelopeViewHolder = new RedEnvelopeViewHolder(holder.itemView);
                redEnvelopeViewHolder.setData(giftInfo, roomGiftInterface);
                break;
            case GiftItemData.TYPE_GIFT:
                GiftItemViewHolder viewHolder = new GiftItemViewHolder(holder.itemView);
                // A non-empty hitConfig gives the send-count choices; otherwise the configured
                // giftSendCount, as GiftModel sends them, or failing that 1,
                // 9, 99 and 199. Either way the list passed on is never empty.
                if (giftInfo.hitConfig != null && giftInfo.hitConfig.size() > 0) {
                    giftSendList = giftInfo.hitConfig;
                } else if ((giftSendList = com.jalrevo.common.utils.ConfigUtil.getList(Integer.class, "giftSendCount")).isEmpty()) {
                    giftSendList = new ArrayList<>();
                    giftSendList.add(1);
                    giftSendList.add(9);
                    giftSendList.add(99);
                    giftSendList.add(199);
                }
                // The view holder wraps the gift's index with a modulo, so an index beyond this
                // list's size still picks a valid choice.
                viewHolder.setData(giftInfo, giftSendList, roomGiftInterface);
                break;
        }
    }

    public void setCallback(RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;
    }
}
