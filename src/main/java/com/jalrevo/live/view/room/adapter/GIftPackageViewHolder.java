/*
 * Turns one gift category into swipeable pages of eight items each. setData copies the category
 * list, cuts it into pages and hands them to the ViewPager2 adapter. It then jumps to the page
 * holding the selected gift. A page-change callback keeps the dot indicator in step with the
 * pager.
 */
package com.jalrevo.live.view.room.adapter;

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

public class GIftPackageViewHolder extends BaseViewHolder {

    private ViewPager2 viewPager2;
    private GiftPackageSecondAdapter adapter;
    private RoomGiftInterface roomGiftInterface;
    private PageIndicatorView pageIndicatorView;

    public GIftPackageViewHolder(View view) {
        super(view);
        viewPager2 = view.findViewById(R.id.viewpger);
        adapter = new GiftPackageSecondAdapter();
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                pageIndicatorView.setSelection(position);
            }
        });
        pageIndicatorView = view.findViewById(R.id.pageIndicatorView);
        pageIndicatorView.setAnimationType(AnimationType.THIN_WORM);
        pageIndicatorView.setRadius(4);
    }


    /**
     * item.list is left as it is: items are removed from the front of a copy as they are paged.
     */
    public void setData(GiftTyepData item, RoomGiftInterface roomGiftInterface) {
        this.roomGiftInterface = roomGiftInterface;
        List<GiftItemData> list = new ArrayList<>(item.list);
        int pageIndex = 0;
        // The page count is the ceiling of size divided by 8. For example, 17 items give 2 full
        // pages plus 1, so 3 pages, and the last page holds one item. An empty list gives no
        // pages.
        int pageSize = list.size() / 8;
        if (list.size() % 8 != 0) {
            pageSize += 1;
        }
        List<List<GiftItemData>> resultList = new ArrayList<>();
        for (int index = 0; index < pageSize; index++) {
            List<GiftItemData> pageList = new ArrayList<>();
            for (int i = 0; i < 8; i++) {
                // This guard only matters on the last page, which may hold fewer than eight items.
                if (list.size() > 0) {
                    GiftItemData remove = list.remove(0);
                    // If several items are selected, the page of the last one wins. With none
                    // selected, the pager stays on page 0.
                    if (remove.select) {
                        pageIndex = index;
                    }
                    pageList.add(remove);
                }
            }
            resultList.add(pageList);
        }
        adapter.setCallback(roomGiftInterface);
        adapter.setNewData(resultList);
        viewPager2.setOffscreenPageLimit(4);
        // The jump is made without a smooth scroll. The indicator count is set afterwards, so it
        // matches the pages just built.
        viewPager2.setCurrentItem(pageIndex, false);
        pageIndicatorView.setCount(resultList.size());
    }
}
