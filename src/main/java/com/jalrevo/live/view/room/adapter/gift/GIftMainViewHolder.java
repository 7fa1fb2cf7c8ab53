/*
 * Binds one gift category (a GiftTyepData) to a ViewPager2 of gift pages with a dot indicator
 * below it. setData copies the category's gift list, cuts it into pages of at most eight, and
 * hands the pages and the click callback to a GiftSecondAdapter. The pager then jumps to the page
 * holding a selected gift. The indicator follows each page change through the callback registered
 * in the constructor.
 */
package com.jalrevo.live.view.room.adapter.gift;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jalrevo.live.R;
import com.jalrevo.live.view.room.data.GiftTyepData;
import com.rd.PageIndicatorView;
import com.rd.animation.type.AnimationType;

import java.util.ArrayList;
import java.util.List;

public class GIftMainViewHolder extends BaseViewHolder {

    private GiftSecondAdapter adapter;
    private ViewPager2 viewPager2;
    private PageIndicatorView pageIndicatorView;
    private RoomGiftInterface roomGiftInterface;

    public GIftMainViewHolder(View itemView) {
        super(itemView);
        viewPager2 = itemView.findViewById(R.id.viewpger);
        adapter = new GiftSecondAdapter();
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageIndicatorView.setSelection(position);
            }
        });
        pageIndicatorView = itemView.findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setAnimationType(AnimationType.THIN_WORM);
        pageIndicatorView.setRadius(4);
    }

    public void setData(GiftTyepData model, RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;
        // Items are removed from a copy of model.list while paging, so the model keeps its gifts
        // for later calls with the same model.
        List<GiftItemData> list = model.list == null ? null : new ArrayList<>(model.list);
        if (list == null || list.size() == 0) {
            return;
        }
        // Ceiling division into pages of eight: 19 gifts give 19 / 8 = 2 full pages plus one for
        // the remainder of 3, so the pages hold 8, 8 and 3.
        int numberPage = list.size() / 8;
        if (list.size() % 8 != 0) {
            numberPage += 1;
        }
        List<List<GiftItemData>> data = new ArrayList<>();
        int selectPage = 0;
        for (int i = 0; i < numberPage; i++) {
            List<GiftItemData> giftList = new ArrayList<>();
            for (int j = 0; j < 8; j++) {
                if (list.size() > 0) {
                    GiftItemData giftInfo = list.remove(0);
                    // If more than one gift is selected, the last one wins, because later pages
                    // overwrite selectPage.
                    if (giftInfo.select) {
                        selectPage = i;
                    }
                    giftList.add(giftInfo);
                }
            }
            data.add(giftList);
        }
        adapter.setCallback(roomGiftInterface);
        adapter.setNewData(data);
        // Keeping every page alive avoids rebinding pages while swiping; the list is non-empty
        // here, so the limit is at least 1.
        viewPager2.setOffscreenPageLimit(data.size());
        // Jumps without smooth scrolling to the selected gift's page, or to page 0 when none is
        // selected.
        viewPager2.setCurrentItem(selectPage, false);
        pageIndicatorView.setCount(data.size());
    }
}
