/*
 * Lists the gifts of one page and keeps their counts in step with sends. Each instance registers
 * with GiftPackageEventUtil. On a send, it lowers the matching item's bag count, then either
 * removes the row or refreshes its holder. convert records which holder last showed each gift id,
 * so that refresh can reach the view directly.
 */
package com.jalrevo.live.view.room.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalrevo.common.utils.ConfigUtil;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GiftPackageItemAdapter extends BaseQuickAdapter<GiftItemData, GiftPackageItemViewHolder> {

    private List<Integer> giftSendList;
    private Map<Long,GiftPackageItemViewHolder> map = new HashMap<>();
    public RoomGiftInterface roomGiftInterface;

    public GiftPackageItemAdapter() {
        super(R.layout.item_gift_package);
        giftSendList = ConfigUtil.getList(Integer.class, "giftSendCount");
        // Falls back to 1, 9, 99, 199 when the config list is absent or empty. This way the count
        // cycling never takes a modulo by zero.
        if (giftSendList == null || giftSendList.size() == 0) {
            giftSendList = new ArrayList<>();
            giftSendList.add(1);
            giftSendList.add(9);
            giftSendList.add(99);
            giftSendList.add(199);
        }

        GiftPackageEventUtil.getInstance().addCallback(new GiftPackageEventUtil.Callback() {
            @Override
            public void decreaseItem(long giftId, int giftNumber) {
                List<GiftItemData> data = GiftPackageItemAdapter.this.getData();
                for (int i = 0; i < data.size(); i++) {
                    GiftItemData giftItemData = data.get(i);
                    if (giftItemData.id != giftId) {
                        continue;
                    }
                    giftItemData.bagGiftNum-=giftNumber;
                    // Only the first item with the id is changed. A count of zero or less removes
                    // the row instead of updating it; for example, 3 in the bag minus 5 sent drops
                    // the row.
                    if (giftItemData.bagGiftNum<=0) {
                        remove(i);
                        break;
                    }
                    // The chosen send count is capped at what is left. For example, 10 in the bag
                    // with 99 chosen, minus 4 sent, leaves a bag of 6 and a send count of 6.
                    if (giftItemData.bagGiftNum<giftItemData.sengGiftCnt) {
                        giftItemData.sengGiftCnt = giftItemData.bagGiftNum;
                    }
                    GiftPackageItemViewHolder giftPackageItemViewHolder = map.get(giftId);
                    if (giftPackageItemViewHolder!=null) {
                        giftPackageItemViewHolder.setData(giftItemData);
                    }
                    break;
                }
            }
        });
    }

    @Override
    public void convert(@NonNull GiftPackageItemViewHolder helper, GiftItemData item) {
        map.put(item.id,helper);
        helper.setData(item, giftSendList, roomGiftInterface);
    }

    public void setCallback(RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;
    }
}
