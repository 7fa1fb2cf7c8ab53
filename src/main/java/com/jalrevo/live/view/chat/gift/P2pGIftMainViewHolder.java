/*
 * Binds one gift category as a paged grid. setData copies the category's gifts, cuts them into
 * pages of at most eight, and hands the pages and the click callback to the page adapter. It then
 * sizes the dot indicator to match, while the constructor wires the pager, adapter and indicator
 * once.
 */
package com.jalrevo.live.view.chat.gift;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.adapter.gift.GiftItemData;
import com.jalrevo.live.view.room.adapter.gift.RoomGiftInterface;
import com.jalrevo.live.view.room.data.GiftTyepData;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.ArrayList;
import java.util.List;

public class P2pGIftMainViewHolder extends BaseViewHolder {


    private ViewPager2 viewPager2;
    private P2pGiftSecondAdapter adapter;
    private PageIndicatorView pageIndicatorView;
    private RoomGiftInterface roomGiftInterface;

    public P2pGIftMainViewHolder(View view) {
        super(view);
        viewPager2 = view.findViewById(R.id.viewpger);
        adapter = new P2pGiftSecondAdapter();
        viewPager2.setAdapter(adapter);

        pageIndicatorView = (PageIndicatorView) view.findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setAnimationType(AnimationType.THIN_WORM);
        pageIndicatorView.setRadius(4);

    }

    public void setData(GiftTyepData item, RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;

        // The loop below removes from this list, so it is a copy and item.list is left intact.
        List<GiftItemData> items = item.list == null ? null : new ArrayList<>(item.list);
        if (items == null || items.size() == 0)
            return;

        // 每页 8 个礼物
        int plate = (items.size() / 8) + ((items.size() % 8 == 0) ? 0 : 1);

        // The page count is the size divided by eight, rounded up: 19 gifts give 19 / 8 = 2, plus
        // 1 for the remainder of 3, so three pages holding 8, 8 and 3.
        List<List<GiftItemData>> sumList = new ArrayList<>();
        for (int i = 0; i < plate; i++) {

            List<GiftItemData> cutList = new ArrayList<>();
            for (int j = 0; j < 8; j++) {
                if (items.size() > 0)
                    cutList.add(items.remove(0));
            }

            sumList.add(cutList);
        }

        // The callback is set before setNewData so the pages bound from the new data already carry
        // it.
        adapter.setCallback(roomGiftInterface);
        adapter.setNewData(sumList);
        // A limit equal to the page count keeps every page built offscreen.
        viewPager2.setOffscreenPageLimit(sumList.size());
        pageIndicatorView.setCount(sumList.size());
    }
}
